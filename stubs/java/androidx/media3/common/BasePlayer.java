// Stand-in for Media3's BasePlayer, not the library: play and seek helpers over a player's core,
// extended by the ExoPlayerImpl stand-in and by the app's VLC wrapper.
package androidx.media3.common;

import androidx.media3.exoplayer.ExoPlayerImpl;

public abstract class BasePlayer implements Player {
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public abstract int getPlaybackState();

    public abstract boolean getPlayWhenReady();

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract int getCurrentItemIndex();

    /** command 4 seeks to the default position, 5 within the item; TIME_UNSET means the default position. */
    public abstract void seekTo(int itemIndex, int command, long positionMs, boolean repeatingCurrentItem);

    public boolean isPlaying() {
        return getPlaybackState() == 3 && getPlayWhenReady();
    }

    public final void seekWithCommand(int command, long positionMs) {
        seekTo(getCurrentItemIndex(), command, positionMs, false);
    }
}
