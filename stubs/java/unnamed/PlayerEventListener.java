// Stand-in for Media3's Player.Listener, not the library. The players call these on their
// application looper.
package unnamed;

public interface PlayerEventListener {
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void onPlaybackStateChanged(int state) {
    }

    default void onTracksChanged(TrackInfo tracks) {
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    default void onPlayerError(PlayerError error) {
    }

    /** Called once the stream's data has come, where a real player shows its first frame. */
    default void onRenderedFirstFrame() {
    }
}
