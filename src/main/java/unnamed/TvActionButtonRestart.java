/*
 * Carries every argument of one TvComponents.ActionButton call, so invoke can replay it with a
 * later composer. These are the label, click handler, modifier, primary flag, optional icon and
 * both masks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.ActionButton. */
public final class TvActionButtonRestart implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean primary;
    public final Function2 icon;
    public final int changed;
    public final int defaults;

    public TvActionButtonRestart(String label, Function0 onClick, Modifier modifier, boolean primary, Function2 icon, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.primary = primary;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The caller's flags are ignored. changed is sent with bit 0 set, and defaults is sent
        // unchanged.
        TvComponents.ActionButton(label, onClick, modifier, primary, icon, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
