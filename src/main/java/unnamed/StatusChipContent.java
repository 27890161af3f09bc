/*
 * Draws a status chip's label with 8 units of padding around it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** TvComponents.StatusChip's content: its label. */
public final class StatusChipContent implements Function3 {
    public final String label;
    public final boolean selected;

    public StatusChipContent(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        // A selected chip's text is white, and an unselected chip's text uses AppColors.mutedText.
        TextKt.text(label, PaddingUtils.padding(EmptyModifier.INSTANCE, 8.0F), selected ? ColorValue.white : AppColors.mutedText, 0L, null,
                0L, null, 0L, 0, false, 1, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
