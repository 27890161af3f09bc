/*
 * Draws the captured icon in white, with the label as its content description, each time the
 * composer invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** An icon button's content (kind 1): the icon, described by the button's label. */
public final class IconLabelContent implements Function3 {
    public final ImageVector icon;
    public final String label;
    public final byte kind;

    public IconLabelContent(ImageVector icon, String label, byte kind) {
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        // Of the three arguments, only the composer is used, cast to Composer; the scope and flags
        // are ignored.
        IconKt.icon(icon, label, null, ColorValue.white, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
