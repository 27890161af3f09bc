/*
 * Draws an action button's inside: the optional icon composable first, then the label with 12
 * units of padding, always in white.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** TvComponents.ActionButton's content: the icon, when there is one, and the label. */
public final class TvActionButtonContent implements Function3 {
    public final Function2 icon;
    public final String label;
    public final boolean primary;

    public TvActionButtonContent(Function2 icon, String label, boolean primary) {
        this.icon = icon;
        this.label = label;
        this.primary = primary;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The group key records whether an icon exists, 1 or 0, so a button that gains or loses
        // its icon moves to a different group.
        composer.startReplaceGroup(icon != null ? 1 : 0);
        if (icon != null) {
            // The icon is invoked with the same composer and a changed value of 0.
            icon.invoke(composer, 0);
        }
        composer.end(false);
        TextKt.text(label, PaddingUtils.padding(EmptyModifier.INSTANCE, 12.0F), ColorValue.white, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
