package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Selects an index (kind 1: a colour swatch of the profile dialog sets the chosen palette index). */
public final class IndexSelector implements Function0 {
    public final int index;
    public final MutableState choice;
    public final byte kind;

    public IndexSelector(int index, MutableState choice, byte kind) {
        this.index = index;
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        choice.setValue(index);
        return Unit.INSTANCE;
    }
}
