// Stand-in for Media3's Tracks.Group, not the library: a group of tracks the stream declares.
package unnamed;

public final class TrackGroupInfo {
    public final MediaTrackGroup trackGroup;

    public TrackGroupInfo(MediaTrackGroup trackGroup) {
        this.trackGroup = trackGroup;
    }

    /** The stand-in decodes nothing, so it turns no format down. */
    public boolean isSupported() {
        return true;
    }
}
