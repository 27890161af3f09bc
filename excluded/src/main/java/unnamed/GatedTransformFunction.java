/*
 * Draws the layer's own content on every pass, then adds the captured content on top only when the
 * gate returns true. With the mirror flag set, the canvas is saved, flipped on the x axis around
 * the center of the draw area, drawn into, and then restored in a finally block. The flip
 * therefore does not carry into later drawing, even if drawing the capture throws.
 */
package unnamed;

/** Branch 0 of GatedTransformFunction (the rest is app code in the build): a Compose draw-with-cache layer that mirrors captured content. */
public final class GatedTransformFunction {
    // Branch 0: draws the captured content when the gate allows it, mirrored horizontally when the flag is set
    public GatedTransformFunction(Action transformGate, boolean mirrored, LayerCapture captureNode, DrawCallback parentOnDraw) {
        this.branchId = 0;
        this.primary = transformGate;
        this.flag = mirrored;
        this.secondary = captureNode;
        this.tertiary = parentOnDraw;
    }

    public final Object invoke(Object input) {
        switch (b) {
            case 0:
                Action action = (Action) param0;
                LayerCapture captureNode = (LayerCapture) param2;
                DrawCallback parentOnDraw = (DrawCallback) param3;
                DrawContentScope scope = (DrawContentScope) input;
                scope.drawContent();
                DrawingScope drawScope = scope.drawScope;
                if (((Boolean) action.invoke()).booleanValue()) {
                    if (param1) {
                        // Scaling by -1 around the center maps x to 2·cx − x, so content stays in
                        // place and only reverses: with a width of 100, a point at x 10 lands at
                        // 90.
                        long pivot = drawScope.getCenter();
                        DrawingContext drawContext = drawScope.drawContext;
                        // The size is kept so that restoreCanvas can reset it along with the saved
                        // canvas state.
                        long previousSize = drawContext.getSize();
                        drawContext.getCanvas().save();
                        try {
                            TransformScope transform = (TransformScope) drawContext.transform;
                            transform.scale(-1.0f, 1.0f, pivot);
                            InternalStreamedBlockHeader.drawCaptured(scope, captureNode, parentOnDraw);
                        } finally {
                            MessageBuilder.restoreCanvas(drawContext, previousSize);
                        }
                    } else {
                        InternalStreamedBlockHeader.drawCaptured(scope, captureNode, parentOnDraw);
                    }
                }
                return unit;
        }
    }
}
