/*
 * Layout parameters that extend xg2 with a mutable cv2 constraints field; each of the four
 * constructors passes straight to xg2 and leaves constraints null.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ViewLayoutParams extends xg2 {

    public cv2 constraints;

    public ViewLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ViewLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ViewLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ViewLayoutParams(int width, int height) {
        super(width, height);
    }
}
