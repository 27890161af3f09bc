// Stand-in for Media3's Tracks, not the library: the track groups
// of the current stream with their selection.
package androidx.media3.common;

import java.util.Collections;
import java.util.List;

public final class Tracks {
    public static final Tracks EMPTY = new Tracks(Collections.emptyList());
    public final List<Group> groups;

    public Tracks(List<Group> groups) {
        this.groups = Collections.unmodifiableList(groups);
    }

    /** Stand-in for Tracks.Group: a group of tracks the stream declares. */
    public static final class Group {
        public final TrackGroup trackGroup;

        public Group(TrackGroup trackGroup) {
            this.trackGroup = trackGroup;
        }

        /** The stand-in decodes nothing, so it turns no format down. */
        public boolean isSupported() {
            return true;
        }
    }
}
