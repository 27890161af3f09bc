/*
 * A view outline provider whose shape depends on kind. Kinds 0 and 1 give a full-size rectangle
 * with zero alpha. Kind 2 copies a LayerView's stored outline and shifts it by the layer's
 * offsets. Any other kind throws.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineProvider extends ViewOutlineProvider {
    public final byte kind;

    public OutlineProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                // An outline alpha of 0 makes any shadow cast from this outline fully transparent.
                outline.setAlpha(0.0f);
                break;
            case 1:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                break;
            case 2:
                // Views that are not LayerView, or that have no stored outline, leave the given
                // outline untouched.
                if (view instanceof LayerView) {
                    LayerView layerView = (LayerView) view;
                    Outline layerOutline = layerView.outline;
                    if (layerOutline != null) {
                        outline.set(layerOutline);
                        float offsetX = layerView.offsetX;
                        if (offsetX != 0.0f || layerView.offsetY != 0.0f) {
                            // The int casts truncate toward zero, so an offset of 2.7 moves by 2
                            // and -1.5 moves by -1.
                            outline.offset((int) offsetX, (int) layerView.offsetY);
                            break;
                        }
                    }
                }
                break;
            default:
                // The view is dereferenced first, so a null view throws NullPointerException
                // instead of ClassCastException.
                view.getClass();
                throw new ClassCastException();
        }
    }
}
