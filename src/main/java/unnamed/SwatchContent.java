/*
 * Draws the inside of the swatch at position index, adding an 18-unit white check icon only when
 * the choice state holds that same index.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A colour swatch's content: a check mark on the chosen one. */
public final class SwatchContent implements Function3 {
    public final int index;
    public final MutableState choice;

    public SwatchContent(int index, MutableState choice) {
        this.index = index;
        this.choice = choice;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // choice is read as a Number and compared by its int value. For index 2, a state of 2
        // shows the check and a state of 3 does not.
        boolean chosen = ((Number) choice.getValue()).intValue() == index;
        // The group key follows the branch, 1 with the icon and 0 without, so the two layouts stay
        // in separate groups.
        composer.startReplaceGroup(chosen ? 1 : 0);
        if (chosen) {
            IconKt.icon(CheckIconKt.getCheck(), null, SizeKt.size(EmptyModifier.INSTANCE, 18.0F), ColorValue.white, composer, 0, 0);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
