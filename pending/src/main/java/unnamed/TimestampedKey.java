/*
 * Extends ListUtils with one mutable long field, invalidValue.
 */
package unnamed;

public final class TimestampedKey extends ListUtils {
   public long invalidValue;
}
