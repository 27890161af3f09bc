/*
 * Moves a text cursor by dragging its handle, updating the owning SelectionManager in place.
 * onDragStart anchors the drag at the handle's outer position and marks the cursor handle as the
 * one being dragged. Each onDrag adds its delta to a running total, maps anchor plus total to a
 * text offset and emits a collapsed selection there. onEnd and onDismiss clear the dragged handle
 * and the drag position.
 */
package unnamed;

public final class SelectionGestureHandler implements GestureCallbacks {
    public final SelectionManager owner;

    public SelectionGestureHandler(SelectionManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onDragStart(long startPoint, Action2 adjustment) {
        SelectionManager manager = this.owner;
        // The start comes from getHandlePosition(true) and is converted to outer coordinates;
        // without field state or a layout the drag is not started.
        long handlePosition = PositionUtils.resolve(manager.getHandlePosition(true));
        FieldState state = manager.state;
        if (state == null) {
            return;
        }
        TextLayoutWrapper layout = state.layoutResult();
        if (layout == null) {
            return;
        }
        long outerPosition = layout.toOuterPosition(handlePosition);
        manager.dragBeginPosition = outerPosition;
        Offset offset = new Offset(outerPosition);
        manager.setCurrentDragPosition(offset);
        // Resets the accumulated distance so onDrag measures from this anchor.
        manager.dragTotalDistance = 0L;
        Handle cursor = Handle.Cursor;
        manager.setDraggingHandle(cursor);
        manager.updateFloatingToolbar(false);
    }

    @Override
    public final void onDrag(long delta) {
        SelectionManager manager = this.owner;
        // Deltas are summed before the null checks, so movement while the layout is absent still
        // counts. Example: anchor (100, 20) with deltas (5, 0) and (7, 0) gives a position of
        // (112, 20).
        manager.dragTotalDistance = Offset.plus(manager.dragTotalDistance, delta);
        FieldState state = manager.state;
        if (state == null) {
            return;
        }
        TextLayoutWrapper layout = state.layoutResult();
        if (layout == null) {
            return;
        }
        long outerPosition = Offset.plus(manager.dragBeginPosition, manager.dragTotalDistance);
        Offset offset = new Offset(outerPosition);
        manager.setCurrentDragPosition(offset);
        OffsetMapping offsetMapping = manager.offsetMapping;
        Offset dragPosition = manager.getCurrentDragPosition();
        // The layout index is mapped back to the original text, and start equals end, so the
        // result is a caret rather than a range.
        int rangeStart = offsetMapping.toOriginal(layout.getIndexForPosition(dragPosition.packedValue, true));
        long ranges = KeyCodes.packRange(rangeStart, rangeStart);
        // Returns early when the caret would not move, which also skips the haptic pulse and the
        // value callback.
        if (TextRange.packedEquals(ranges, manager.getFieldValue().selection)) {
            return;
        }
        FieldState currentState = manager.state;
        // Haptic feedback fires when the state is missing or in touch mode.
        if (currentState == null || (Boolean) currentState.inTouchMode.getValue()) {
            HapticFeedback feedback = manager.hapticFeedback;
            if (feedback != null) {
                ((PlatformHaptics) feedback).perform(9);
            }
        }
        manager.onValueChange.accept(SelectionManager.createValue(manager.getFieldValue().text, ranges));
        manager.previousSelection = new TextRange(ranges);
    }

    @Override
    public final void onEnd() {
        SelectionManager manager = this.owner;
        manager.setDraggingHandle(null);
        manager.setCurrentDragPosition(null);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onTapUp() {
    }

    @Override
    public final void onDismiss() {
        SelectionManager manager = this.owner;
        manager.setDraggingHandle(null);
        manager.setCurrentDragPosition(null);
    }
}
