/*
 * Wraps a single packed colour long (Compose's Color: an sRGB ARGB in the high 32 bits) as an
 * immutable value.
 */
package unnamed;

public final class ColorValue {
   public static final long black = 0xFF000000L << 32;
   public static final long white = 0xFFFFFFFFL << 32;
   public static final long transparent = 0L;
   /** Color.Unspecified: the packed value Compose reserves for "no colour". */
   public static final long unspecified = 16L;

   public final long value;

   public ColorValue(long value) {
      this.value = value;
   }
}
