package unnamed;

/**
 * Builds a draw step that outlines the area with a corner radius of half the float packed in the
 * high 32 bits of the context size, then applies the tint and, if the flag is set, the clip around
 * the content. For example, 120 there gives a radius of 60.
 */
public final class ClipAndDrawAction implements UnaryFunction {
    public final long color;
    public final Action content;
    public final boolean clipToBounds;

    public ClipAndDrawAction(long color, Action content, boolean clipToBounds) {
        this.color = color;
        this.content = content;
        this.clipToBounds = clipToBounds;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawCacheScope drawScope = (DrawCacheScope) obj;
        OutlinePath outline = ShapeHelpers.outlineWithRadius(drawScope, Float.intBitsToFloat((int) (drawScope.context.size() >> 32)) / 2.0f);
        TintSpec tint = new TintSpec(5, this.color);
        return drawScope.onDraw(new GatedTransformFunction(this.content, this.clipToBounds, outline, tint));
    }
}
