package unnamed;

/**
 * One class serves two unrelated callbacks. branchId picks which constructor's fields invoke
 * reads.
 */
public final class GatedTransformFunction implements SingleArgFunction {
    public final byte branchId;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    public final Object tertiary;

    // Branch 1: toggles playback unless the flag is set
    public GatedTransformFunction(boolean flag, AutoHideTimer wrapper, MutableStateValue isBuffering, FocusState focusState) {
        this.branchId = 1;
        this.flag = flag;
        this.primary = wrapper;
        this.secondary = isBuffering;
        this.tertiary = focusState;
    }

    // Branch 0: draws the captured content when the gate allows it, mirrored horizontally when the flag is set
    public GatedTransformFunction(Action transformGate, boolean mirrored, LayerCapture captureNode, DrawCallback parentOnDraw) {
        this.branchId = 0;
        this.primary = transformGate;
        this.flag = mirrored;
        this.secondary = captureNode;
        this.tertiary = parentOnDraw;
    }

    @Override
    public final Object invoke(Object input) {
        byte b = this.branchId;
        Unit unit = Unit.INSTANCE;
        Object param3 = this.tertiary;
        Object param2 = this.secondary;
        Object param0 = this.primary;
        boolean param1 = this.flag;
        switch (b) {
            case 0:
                Action action = (Action) param0;
                LayerCapture captureNode = (LayerCapture) param2;
                DrawCallback parentOnDraw = (DrawCallback) param3;
                DrawContentScope scope = (DrawContentScope) input;
                // Own content is always drawn first. The captured layer is drawn on top only when
                // the gate returns true.
                scope.drawContent();
                DrawingScope drawScope = scope.drawScope;
                if (((Boolean) action.invoke()).booleanValue()) {
                    if (param1) {
                        long pivot = drawScope.getCenter();
                        DrawingContext drawContext = drawScope.drawContext;
                        long previousSize = drawContext.getSize();
                        // The canvas is saved before the mirror transform and restored in finally,
                        // so a throwing draw cannot leave later drawing flipped.
                        drawContext.getCanvas().save();
                        try {
                            TransformScope transform = (TransformScope) drawContext.transform;
                            // Scaling x by -1 around the centre mirrors horizontally while keeping
                            // the content inside the same bounds.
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
            // Any branchId other than 0 lands here. The tap offset is ignored, and playback
            // toggles only when flag is false.
            default:
                AutoHideTimer wrapper = (AutoHideTimer) param0;
                MutableStateValue isBuffering = (MutableStateValue) param2;
                FocusState focusState = (FocusState) param3;
                Offset offset = (Offset) input;
                if (!param1) {
                    PlayerScreenKt.togglePlayback(wrapper, isBuffering, focusState);
                }
                return unit;
        }
    }
}
