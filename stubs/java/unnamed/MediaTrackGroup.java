// Stand-in for Media3's TrackGroup, not the library: tracks of one type (1 audio, 2 video, 3 text)
// that a player chooses among.
package unnamed;

public final class MediaTrackGroup {
    public final int type;
    public final TrackFormat[] formats;

    public MediaTrackGroup(int type, TrackFormat... formats) {
        this.type = type;
        this.formats = formats;
    }
}
