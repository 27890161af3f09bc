/*
 * A Clock whose reported time, in microseconds, is the single value given at construction and
 * never changes.
 */
package unnamed;

public final class FixedTimestamp implements Clock {
   public final long timestampUs;

   public FixedTimestamp(long timestampUs) {
      this.timestampUs = timestampUs;
   }

   @Override
   public final long getTimestampUs() {
      return this.timestampUs;
   }
}
