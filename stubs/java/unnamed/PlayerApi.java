// Stand-in for Media3's Player interface, not the library. Engine and the app's VLC wrapper
// implement it.
package unnamed;

public interface PlayerApi {
    void addListener(PlayerEventListener listener);

    void removeListener(PlayerEventListener listener);

    void prepare();

    long getCurrentPosition();

    /** Milliseconds, or StreamProbe.TIME_UNSET when the length is not known (live). */
    long getDuration();

    void release();
}
