/*
 * Source of time-indexed values tied to a clock; isDue holds once the given time reaches
 * nextTime().
 */
package unnamed;

public interface ScheduledValueSource {
    Object currentValue();

    ClockSource getClock();

    boolean isReady();

    long nextTime();

    ValueSlice sliceAt(long time);

    Object valueAt(long time);

    default boolean isDue(long time) {
        return time >= nextTime();
    }
}
