/*
 * Wraps a fixed value: a() always returns true, getValue returns the constructor argument, and
 * toString uses String.valueOf, so a null value prints as null.
 */
package unnamed;

import java.io.Serializable;

public final class ConstantValue implements sc1, Serializable {
    public final Object value;

    public ConstantValue(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
