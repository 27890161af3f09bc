/*
 * Re-runs ProfileScreensKt.ActionButton with the icon, label and click handler captured from its
 * first call, each time the composer invokes it with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block (kind 1) of ProfileScreensKt.ActionButton. */
public final class IconLabelRestart implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public IconLabelRestart(ImageVector icon, String label, Function0 onClick, int changed, byte kind) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The saved changed flags go back with bit 0 set, and the incoming flags argument is
        // ignored.
        ProfileScreensKt.ActionButton(icon, label, onClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
