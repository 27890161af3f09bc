/*
 * Packs a 2D offset into one long, with the raw bits of x in the high 32 bits and those of y in
 * the low 32. Static helpers work on the packed long directly: copy with a new y, compare, length,
 * subtract, add, scale and format. The instance wraps a single packed value for equals, hashCode
 * and toString.
 */
package unnamed;

public final class Offset {

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Mask bit 1 keeps x from value and otherwise sets x to 0; bit 2 keeps y and otherwise uses
     * newY. Mask 1 on (3, 4) with newY 9 gives (3, 9), and mask 0 gives (0, 9).
     */
    public static long a(long value, float newY, int mask) {
        float x;
        float y;
        if ((mask & 1) != 0) {
            x = Float.intBitsToFloat((int) (value >> 32));
        } else {
            x = 0.0f;
        }
        if ((mask & 2) != 0) {
            y = Float.intBitsToFloat((int) (value & 4294967295L));
        } else {
            y = newY;
        }
        // Masking y's bits stops a negative pattern from sign-extending into the x half.
        return (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
    }

    /**
     * Comparison is by bit pattern, so 0.0 and -0.0 differ, and identical NaN bits compare equal.
     */
    public static final boolean b(long value, long other) {
        return value == other;
    }

    public static final float c(long value) {
        float x = Float.intBitsToFloat((int) (value >> 32));
        float y = Float.intBitsToFloat((int) (value & 4294967295L));
        // Euclidean length: (3, 4) gives 5.
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static final long d(long value, long other) {
        // Subtracts component-wise: each half is unpacked, the halves are subtracted as floats,
        // and the results are repacked; e (add) works the same way.
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (value & 4294967295L)) - Float.intBitsToFloat((int) (other & 4294967295L))) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (value >> 32)) - Float.intBitsToFloat((int) (other >> 32))) << 32);
    }

    public static final long e(long value, long other) {
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (other & 4294967295L)) + Float.intBitsToFloat((int) (value & 4294967295L))) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (value >> 32))) << 32);
    }

    /**
     * Scales both components: factor 2 on (1.5, -3) gives (3, -6).
     */
    public static final long f(float factor, long value) {
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (value & 4294967295L)) * factor) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (value >> 32)) * factor) << 32);
    }

    public static String g(long value) {
        // Clearing both sign bits before comparing with 9205357640488583168L makes either sign of
        // each half print as Offset.Unspecified.
        if ((value & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return "Offset(" + dc3.m0(Float.intBitsToFloat((int) (value >> 32))) + ", " + dc3.m0(Float.intBitsToFloat((int) (value & 4294967295L))) + ')';
        }
        return "Offset.Unspecified";
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Offset) || this.packedValue != ((Offset) obj).packedValue) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return g(this.packedValue);
    }
}
