/*
 * Marks the popup's whole area as excluded from system gestures by overriding the
 * SystemGestureSupport hook; the byte argument is only passed to the parent constructor.
 */
package unnamed;

import android.graphics.Rect;

public class GestureExclusionHelper extends SystemGestureSupport {
    public GestureExclusionHelper(byte b) {
        super(b);
    }

    @Override
    public final void applySystemGestureExclusion(PopupLayout popupLayout, int width, int height) {
        // Excludes exactly one rectangle, from (0, 0) to (width, height).
        popupLayout.setSystemGestureExclusionRects(CollectionUtils.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
