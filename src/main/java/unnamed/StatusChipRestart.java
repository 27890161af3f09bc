/*
 * Stores every argument of one TvComponents.StatusChip call, including the defaults mask, so
 * invoke can repeat the call with a later composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.StatusChip. */
public final class StatusChipRestart implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public StatusChipRestart(String label, boolean selected, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The caller's flags are ignored. Only the changed mask gets bit 0 set, and defaults is
        // passed on unchanged.
        TvComponents.StatusChip(label, selected, onClick, modifier, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
