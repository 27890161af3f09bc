/*
 * Re-runs one of two text composables with the text, modifier and flags captured from the first
 * call, each time the composer invokes it with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.SectionHeader (kind 0) and TextLabel (kind 1). */
public final class HeaderLabelRestart implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public HeaderLabelRestart(String text, Modifier modifier, int changed, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // Kind 0 re-runs SectionHeader; any other value, not just 1, re-runs TextLabel.
        if (kind == 0) {
            // The saved changed flags are passed back with bit 0 set; the incoming flags argument
            // is ignored.
            TvComponents.SectionHeader(text, modifier, composer, changed | 1);
        } else {
            TvComponents.TextLabel(text, modifier, composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
