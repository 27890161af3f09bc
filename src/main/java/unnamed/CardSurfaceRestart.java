/*
 * Keeps every argument of one TvComponents.CardSurface call, so that invoke can run the same call
 * again with the Composer it is given. The changed flags go back with their lowest bit set, and
 * defaults goes back unchanged. invoke ignores its second argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.CardSurface. */
public final class CardSurfaceRestart implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final long focusedContainerColor;
    public final float scale;
    public final Function0 onLongClick;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public CardSurfaceRestart(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long focusedContainerColor, float scale, Function0 onLongClick, ComposableLambda content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.focusedContainerColor = focusedContainerColor;
        this.scale = scale;
        this.onLongClick = onLongClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 with changed | 1 gives the same result however often it runs: for example,
        // 20 becomes 21, and 21 stays 21.
        TvComponents.CardSurface(onClick, modifier, shape, containerColor, focusedContainerColor, scale, onLongClick, content, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
