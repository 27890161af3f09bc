/*
 * Re-runs TvComponents.LogoPlaceholder with the size and modifier captured from its first call,
 * each time the composer invokes it with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.LogoPlaceholder. */
public final class LogoPlaceholderRestart implements Function2 {
    public final float size;
    public final Modifier modifier;
    public final int changed;

    public LogoPlaceholderRestart(float size, Modifier modifier, int changed) {
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The saved changed flags go back with bit 0 set; the incoming flags argument is ignored.
        TvComponents.LogoPlaceholder(size, modifier, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
