package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the profile dialog: kind 4 on the given profile (target), kind 5 on a new profile (id 0,
 * blank name, the next avatar colour) after the profiles in the target state. arg is the dialog's
 * editing state.
 */
public final class StateAction implements Function0 {
    public final Object target;
    public final Object arg;
    public final byte kind;

    public StateAction(Object target, Object arg, byte kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MutableState editing = (MutableState) arg;
        if (kind == 4) {
            editing.setValue(target);
        } else {
            editing.setValue(new Profile(0L, "", ((List) ((State) target).getValue()).size(), false));
        }
        return Unit.INSTANCE;
    }
}
