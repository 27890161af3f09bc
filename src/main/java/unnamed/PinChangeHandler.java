package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The PIN field's onValueChange: the text takes the typed value and the wrong-PIN line hides. */
public final class PinChangeHandler implements Function1 {
    public final MutableState text;
    public final MutableState error;
    public final Function1 onConfirm;

    public PinChangeHandler(MutableState text, MutableState error, Function1 onConfirm) {
        this.text = text;
        this.error = error;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object value) {
        text.setValue(value);
        error.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
