/*
 * Immutable value holding a long start and end plus a reversed flag, with no check that start
 * precedes end.
 */
package unnamed;

public final class RangeWithFlag {
    public final long start;
    public final long end;
    public final boolean reversed;

    public RangeWithFlag(long start, long end, boolean reversed) {
        this.start = start;
        this.end = end;
        this.reversed = reversed;
    }
}
