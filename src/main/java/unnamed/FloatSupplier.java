/*
 * In every mode, invoke returns the stored Float itself. The floatValue() call only unboxes it, so
 * a null value throws NullPointerException instead of returning null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0<Object> {
    public final byte mode;
    public final Float value;

    public FloatSupplier(Float value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Float value = this.value;
        switch (this.mode) {
            case 0:
                value.floatValue();
                return value;
            default:
                value.floatValue();
                return value;
        }
    }
}
