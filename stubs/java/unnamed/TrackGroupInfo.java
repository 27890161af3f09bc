// Stand-in for Media3's Tracks.Group, not the library: a group and which of its tracks are selected.
package unnamed;

public final class TrackGroupInfo {
    public final MediaTrackGroup trackGroup;
    private final boolean[] selected;

    public TrackGroupInfo(MediaTrackGroup trackGroup, boolean[] selected) {
        this.trackGroup = trackGroup;
        this.selected = selected;
    }

    /** The stand-in decodes nothing, so it turns no format down. */
    public boolean isSupported() {
        return true;
    }

    public boolean isTrackSelected(int index) {
        return selected[index];
    }

    public boolean isSelected() {
        for (boolean s : selected) {
            if (s) {
                return true;
            }
        }
        return false;
    }
}
