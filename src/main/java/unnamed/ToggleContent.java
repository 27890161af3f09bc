/*
 * Draws the kids toggle's label from the kids_profile string resource and, while the toggle state
 * is true, a white check icon after that label.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.tivanta.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The kids toggle's content (kind 0): its label and a check mark while it is on. */
public final class ToggleContent implements Function3 {
    public final MutableState toggle;
    public final byte kind;

    public ToggleContent(MutableState toggle, byte kind) {
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        TextKt.text(ResourcesKt.stringResource(R.string.kids_profile, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 0);
        // Unboxing needs the toggle state to hold a non-null Boolean, and a null value throws.
        boolean on = (Boolean) toggle.getValue();
        // Key 1 marks the branch with the icon and key 0 the branch without it, and the matching
        // end closes either one.
        composer.startReplaceGroup(on ? 1 : 0);
        if (on) {
            IconKt.icon(CheckIconKt.getCheck(), null, null, ColorValue.white, composer, 0, 0);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
