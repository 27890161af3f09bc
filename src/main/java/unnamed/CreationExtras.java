/*
 * Wraps an insertion-ordered map of extras, and takes equality, hash code and text form from that
 * map alone. Because equals tests instanceof rather than the exact class, instances of different
 * subclasses with equal maps compare equal, and null is never equal.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
   public final LinkedHashMap extras = new LinkedHashMap<>();

   @Override
   public final boolean equals(Object other) {
      return other instanceof CreationExtras ? this.extras.equals(((CreationExtras) other).extras) : false;
   }

   @Override
   public final int hashCode() {
      return this.extras.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CreationExtras(extras=");
      builder.append(this.extras);
      builder.append(')');
      return builder.toString();
   }
}
