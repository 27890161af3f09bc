// Stand-in for Media3's PlayerId, not the library: UNSET.name is the name under which the load
// control's target buffer size is kept.
package androidx.media3.exoplayer.analytics;

public final class PlayerId {
    public static final PlayerId UNSET = new PlayerId("");
    public final String name;

    public PlayerId(String name) {
        this.name = name;
    }
}
