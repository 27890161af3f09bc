// Stand-in for Media3's Tracks, not the library: the track groups
// of the current stream with their selection.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TrackInfo {
    public static final TrackInfo EMPTY = new TrackInfo(Collections.emptyList());
    public final List<TrackGroupInfo> groups;

    public TrackInfo(List<TrackGroupInfo> groups) {
        this.groups = Collections.unmodifiableList(groups);
    }
}
