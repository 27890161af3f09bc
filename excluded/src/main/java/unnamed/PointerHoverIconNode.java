/*
 * Applies a hover pointer icon to the host view supplied through the pointer-icon composition
 * local, substituting a default for a null icon. If no host is provided, it does nothing.
 */
package unnamed;

public final class PointerHoverIconNode extends PointerIconNodeBase {
    @Override
    public final void applyPointerIcon(PointerIconSpec icon) {
        PointerIconHost local = (PointerIconHost) Log.currentValueOf(this, CompositionLocals.POINTER_ICON_SERVICE);
        if (local != null) {
            HostView host = (HostView) local;
            // A null icon is replaced by CollectionUtils.defaultPointerIcon rather than passed on.
            if (icon == null) {
                PointerIconSpec.Companion.getClass();
                icon = CollectionUtils.defaultPointerIcon;
            }
            PointerIconApplier.INSTANCE.apply(host.view, icon);
        }
    }

    public PointerHoverIconNode(PointerIconValue iconValue, DescendantPolicy overrideDescendants) {
        super(iconValue, overrideDescendants);
    }

    @Override
    public final Object getTypeName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
}
