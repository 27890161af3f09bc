/*
 * Runs one of three actions on an embedded Android view holder and its layout node, chosen by the
 * kind byte fixed at construction. Kind 0 handles a new placement: it lays the holder out, flags
 * the host view for layout and sends window insets again when the view has moved. Kind 1 registers
 * the holder in both lookup maps of a ComposeHostView owner when it is given one, and sets up
 * accessibility. It then makes the holder the view's parent. Any other kind only lays the holder
 * out again.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class AndroidViewLayoutApplier implements UnaryFunction {
    public final byte kind;
    public final EmbeddedViewHolder viewHolder;
    public final UiNode layoutNode;

    public AndroidViewLayoutApplier(EmbeddedViewHolder viewHolder, UiNode layoutNode, byte kind) {
        this.kind = kind;
        this.viewHolder = viewHolder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.value;
        UiNode layoutNode = this.layoutNode;
        EmbeddedViewHolder viewHolder = this.viewHolder;
        switch (kind) {
            case 0: {
                PlacedCoordinates coordinates = (PlacedCoordinates) obj;
                ViewLayoutUtils.layoutAccordingTo(viewHolder, layoutNode);
                ((ComposeHostView) viewHolder.owner).hasPendingLayout = true;
                // The location array is reused, so x and y are read before getLocationOnScreen
                // overwrites it; they therefore hold the previous screen position.
                int[] location = viewHolder.location;
                int x = location[0];
                int y = location[1];
                View view = viewHolder.view;
                view.getLocationOnScreen(location);
                long previousPosition = viewHolder.lastPosition;
                long position = viewHolder.lastPosition = coordinates.position();
                InsetsCompat insets = viewHolder.insets;
                // Insets are sent again only when some exist and either the screen position or the
                // stored placement changed, so a view that has not moved skips the dispatch.
                if (insets != null && (x != location[0] || y != location[1] || !PositionUtils.same(previousPosition, position))) {
                    WindowInsets windowInsets = viewHolder.insetsForChild(insets).toWindowInsets();
                    if (windowInsets != null) {
                        view.dispatchApplyWindowInsets(windowInsets);
                    }
                }
                return unit;
            }
            case 1: {
                View view = viewHolder.view;
                NodeOwner nodeOwner = (NodeOwner) obj;
                ComposeHostView hostView;
                if (nodeOwner instanceof ComposeHostView) {
                    hostView = (ComposeHostView) nodeOwner;
                } else {
                    hostView = null;
                }
                if (hostView != null) {
                    hostView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(viewHolder, layoutNode);
                    hostView.getAndroidViewsHandler$ui().addView(viewHolder);
                    hostView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNode, viewHolder);
                    viewHolder.setImportantForAccessibility(1);
                    ViewCompatHelpers.setAccessibilityDelegate(viewHolder, new NodeAccessibilityDelegate(hostView, layoutNode, hostView));
                }
                // The view is added only when the holder is not already its parent, so a repeated
                // attach does not add it twice.
                if (view.getParent() != viewHolder) {
                    viewHolder.addView(view);
                }
                return unit;
            }
            default: {
                NodeEvent event = (NodeEvent) obj;
                ViewLayoutUtils.layoutAccordingTo(viewHolder, layoutNode);
                return unit;
            }
        }
    }
}
