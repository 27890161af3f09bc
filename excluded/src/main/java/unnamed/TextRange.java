package unnamed;

/**
 * Wraps a range packed into one long, with the first endpoint in the high 32 bits and the second
 * in the low 32 bits. Static helpers work on the raw long, and the instance methods delegate to
 * them.
 */
public final class TextRange {
    public static final int DEFAULT_INDEX = 0;
    public static final long ZERO = KeyCodes.packRange(0, 0);
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsImpl(long arg0, Object other) {
        // A TextRange equals only another TextRange holding the same packed long; a boxed Long is
        // never equal.
        if (!(other instanceof TextRange)) {
            return false;
        }
        return arg0 == ((TextRange) other).packedValue;
    }

    public static final boolean packedEquals(long arg0, long other) {
        return arg0 == other;
    }

    public static final boolean isCollapsed(long arg0) {
        // A range is collapsed when both endpoints are equal, for example 4 and 4.
        return ((int) (arg0 >> 32)) == ((int) (arg0 & 4294967295L));
    }

    public static final int getLength(long j) {
        return getMax(j) - getMin(j);
    }

    public static final int getMax(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final int getMin(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    /**
     * A range is reversed when the first endpoint is greater than the second. For 5 and 2, this is
     * true, getMin gives 2, getMax gives 5 and getLength gives 3.
     */
    public static final boolean isReversed(long arg0) {
        return ((int) (arg0 >> 32)) > ((int) (arg0 & 4294967295L));
    }

    public static String toStringImpl(long arg0) {
        return TextFormat.concat("TextRange(", (int) (arg0 >> 32), ", ", (int) (arg0 & 4294967295L), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
