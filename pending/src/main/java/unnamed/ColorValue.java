/*
 * Wraps a single packed ARGB long as an immutable PackedValue.
 */
package unnamed;

public final class ColorValue implements PackedValue {
   public final long argb;

   public ColorValue(long argb) {
      this.argb = argb;
   }
}
