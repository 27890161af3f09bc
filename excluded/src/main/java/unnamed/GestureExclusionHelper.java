package unnamed;

import android.graphics.Rect;

public class GestureExclusionHelper extends SystemGestureSupport {
    public GestureExclusionHelper(byte b) {
        super(b);
    }

    @Override
    public final void applySystemGestureExclusion(PlayerController nativePlayer, int i, int i2) {
        // Excludes exactly one rectangle, from (0, 0) to (i, i2).
        nativePlayer.setSystemGestureExclusionRects(CollectionUtils.listOf(new Rect[]{new Rect(0, 0, i, i2)}));
    }
}
