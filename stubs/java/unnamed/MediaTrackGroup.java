// Stand-in for Media3's TrackGroup, not the library: tracks of one type (1 audio, 2 video, 3 text)
// that a player chooses among; groups of the same type and formats are equal, as Media3's are.
package unnamed;

import java.util.Arrays;

public final class MediaTrackGroup {
    public final int type;
    public final TrackFormat[] formats;

    public MediaTrackGroup(int type, TrackFormat... formats) {
        this.type = type;
        this.formats = formats;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaTrackGroup && ((MediaTrackGroup) o).type == type && Arrays.equals(((MediaTrackGroup) o).formats, formats);
    }

    @Override
    public int hashCode() {
        return 31 * type + Arrays.hashCode(formats);
    }
}
