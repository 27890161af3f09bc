/*
 * Defines a value type whose four outsets are all fixed at zero, with one shared ZERO instance
 * built when the class loads.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets ZERO;

    static {
        LayerOutsets outsets = new LayerOutsets();
        // The check compares only constants, so it gives the same outcome every time the class
        // loads.
        if (DpValues.compare(0.0F, 0.0F) < 0 || DpValues.compare(0.0F, 0.0F) < 0 || DpValues.compare(0.0F, 0.0F) < 0 || DpValues.compare(0.0F, 0.0F) < 0) {
            Requirements.fail("Layer outsets must be non-negative");
        }
        ZERO = outsets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LayerOutsets) {
            // Only constants are compared, so any two LayerOutsets instances are equal, and
            // hashCode and toString give the same result for all of them.
            if (DpValues.equal(0.0f, 0.0f) && DpValues.equal(0.0f, 0.0f) && DpValues.equal(0.0f, 0.0f) && DpValues.equal(0.0f, 0.0f)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + MessageBuilder.mixHash(0.0f, MessageBuilder.mixHash(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String left = DpValues.format(0.0f);
        String top = DpValues.format(0.0f);
        String right = DpValues.format(0.0f);
        String bottom = DpValues.format(0.0f);
        return MessageBuilder.stringPairBuilder("LayerOutsets(left=", left, ", top=", top, ", right=").append(right).append(", bottom=").append(bottom)
                .append(")").toString();
    }
}
