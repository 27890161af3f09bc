// Stand-in for Media3's TrackGroup, not the library: tracks of one type (1 audio, 2 video, 3 text)
// that a player chooses among; groups of the same type and formats are equal, as Media3's are.
package androidx.media3.common;

import java.util.Arrays;

public final class TrackGroup {
    public final int type;
    public final Format[] formats;

    public TrackGroup(int type, Format... formats) {
        this.type = type;
        this.formats = formats;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TrackGroup && ((TrackGroup) o).type == type && Arrays.equals(((TrackGroup) o).formats, formats);
    }

    @Override
    public int hashCode() {
        return 31 * type + Arrays.hashCode(formats);
    }
}
