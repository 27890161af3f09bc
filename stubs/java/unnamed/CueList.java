// Stand-in for Media3's CueGroup, not the library: the subtitle cues on screen; the stand-in
// player shows none.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CueList {
    public static final CueList empty = new CueList(Collections.emptyList());
    public final List cues;

    public CueList(List cues) {
        this.cues = cues;
    }
}
