// Stand-in for Media3's PlayerView, not the library: an empty frame that holds its player and resize
// mode (0 fit, 3 fill, 4 zoom); nothing is drawn in it.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.PlayerApi;

public class PlayerView extends FrameLayout {
    private PlayerApi player;
    private int resizeMode;

    public PlayerView(Context context) {
        super(context);
    }

    public void setPlayer(PlayerApi player) {
        this.player = player;
    }

    public PlayerApi getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }
}
