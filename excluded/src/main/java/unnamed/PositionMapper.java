/*
 * Clamps positions and converts them between an outer and an inner coordinate space, then queries
 * axis with the result. A position is a long packing two float bit patterns, x in the high 32 bits
 * and y in the low 32. containsPosition and getIndexForPosition chain clamping, mapping and axis
 * lookups in that order. inner starts null, and while inner or outer is null or its W() is false,
 * the mappings return the position unchanged.
 */
package unnamed;

public final class PositionMapper {
    public final c73 axis;
    public gb1 inner;
    public gb1 outer;

    public PositionMapper(c73 axis, gb1 outer) {
        this.axis = axis;
        this.inner = null;
        this.outer = outer;
    }

    /**
     * Bounds default to lg2.e. When inner exists, inner.W() is true and outer is set, the
     * rectangle becomes outer.I(inner, true); a null result keeps lg2.e. x is held within a..c and
     * y within b..d, so with a=0 and c=100, x=-5 becomes 0 and x=150 becomes 100.
     */
    public final long clampPosition(long position) {
        gb1 innerCoordinates = this.inner;
        lg2 bounds = lg2.e;
        if (innerCoordinates != null) {
            lg2 visible;
            if (innerCoordinates.W()) {
                gb1 outerCoordinates = this.outer;
                visible = outerCoordinates != null ? outerCoordinates.I(innerCoordinates, true) : null;
            } else {
                visible = bounds;
            }
            if (visible != null) {
                bounds = visible;
            }
        }
        float x = Float.intBitsToFloat((int) (position >> 32));
        float clampedX = bounds.a;
        // The negated comparisons leave a NaN coordinate unchanged, because NaN fails both tests.
        if (!(x < clampedX)) {
            clampedX = bounds.c;
            if (!(x > clampedX)) {
                clampedX = x;
            }
        }
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        float clampedY = bounds.b;
        if (!(y < clampedY)) {
            clampedY = bounds.d;
            if (!(y > clampedY)) {
                clampedY = y;
            }
        }
        // Masking y's bits keeps its sign extension out of the high half, rebuilding the same
        // packing the input used.
        return ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(clampedY) & 4294967295L);
    }

    /**
     * Clamps, maps into inner space, then accepts x only within the inclusive range axis.d(line)
     * to axis.e(line), where line is what axis.b.e returns for y.
     */
    public final boolean containsPosition(long position) {
        long innerPosition = toInnerPosition(clampPosition(position));
        float y = Float.intBitsToFloat((int) (innerPosition & 4294967295L));
        c73 axis = this.axis;
        int line = axis.b.e(y);
        float x = Float.intBitsToFloat((int) (innerPosition >> 32));
        return x >= axis.d(line) && x <= axis.e(line);
    }

    /**
     * clamp decides whether the position is first held inside the bounds before it is mapped and
     * passed to axis.b.g.
     */
    public final int getIndexForPosition(long position, boolean clamp) {
        return this.axis.b.g(toInnerPosition(clamp ? clampPosition(position) : position));
    }

    /**
     * Calls inner.s(outer, position) only when both spaces are set and both report W() true.
     */
    public final long toInnerPosition(long position) {
        gb1 innerCoordinates = this.inner;
        if (innerCoordinates != null) {
            if (!innerCoordinates.W()) {
                innerCoordinates = null;
            }
            if (innerCoordinates != null) {
                gb1 outerCoordinates = this.outer;
                if (outerCoordinates == null) {
                    return position;
                }
                if (!outerCoordinates.W()) {
                    outerCoordinates = null;
                }
                if (outerCoordinates != null) {
                    return innerCoordinates.s(outerCoordinates, position);
                }
            }
        }
        return position;
    }

    /**
     * Mirrors toInnerPosition with the roles swapped, calling outer.s(inner, position).
     */
    public final long toOuterPosition(long position) {
        gb1 innerCoordinates = this.inner;
        if (innerCoordinates != null) {
            if (!innerCoordinates.W()) {
                innerCoordinates = null;
            }
            if (innerCoordinates != null) {
                gb1 outerCoordinates = this.outer;
                if (outerCoordinates == null) {
                    return position;
                }
                if (!outerCoordinates.W()) {
                    outerCoordinates = null;
                }
                if (outerCoordinates != null) {
                    return outerCoordinates.s(innerCoordinates, position);
                }
            }
        }
        return position;
    }
}
