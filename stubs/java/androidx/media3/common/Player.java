// Stand-in for Media3's Player interface, not the library. ExoPlayerImpl and the app's VLC wrapper
// implement it.
package androidx.media3.common;

import androidx.media3.exoplayer.ExoPlayerImpl;


public interface Player {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    void prepare();

    long getCurrentPosition();

    /** Milliseconds, or StreamProbe.TIME_UNSET when the length is not known (live). */
    long getDuration();

    void release();

    /** Stand-in for Player.Listener. The players call these on their application looper. */
    interface Listener {
        /** 1 idle, 2 buffering, 3 ready, 4 ended. */
        default void onPlaybackStateChanged(int state) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        /** Called once the stream's data has come, where a real player shows its first frame. */
        default void onRenderedFirstFrame() {
        }
    }
}
