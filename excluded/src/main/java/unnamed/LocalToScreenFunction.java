/*
 * Function object that transforms a TransformMatrix's values in place through the node's layout
 * coordinates.
 */
package unnamed;

public final class LocalToScreenFunction extends FunctionReferenceBase implements Consumer {
    public final TextInputNode node;

    public LocalToScreenFunction(TextInputNode textInputNode) {
        super(1, Log.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = textInputNode;
    }

    @Override
    public final Object invoke(Object obj) {
        float[] values = ((TransformMatrix) obj).values;
        Coordinates coordinates = (Coordinates) this.node.layoutCoordinates.getValue();
        // The matrix is left unchanged when the node has no coordinates or when they are no longer
        // attached.
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.localToScreen(values);
            }
        }
        return Unit.INSTANCE;
    }
}
