/*
 * Inverts the Boolean held in a MutableState each time it is invoked, so false becomes true and
 * true becomes false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Flips a Boolean state (kind 11: the profile dialog's kids toggle). */
public final class StateToggle implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The cast and unboxing need the state to hold a non-null Boolean, and a null value
        // throws.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
