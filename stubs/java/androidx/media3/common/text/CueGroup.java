// Stand-in for Media3's CueGroup, not the library: the subtitle cues on screen; the stand-in
// player shows none.
package androidx.media3.common.text;

import java.util.Collections;
import java.util.List;

public final class CueGroup {
    public static final CueGroup empty = new CueGroup(Collections.emptyList());
    public final List cues;

    public CueGroup(List cues) {
        this.cues = cues;
    }
}
