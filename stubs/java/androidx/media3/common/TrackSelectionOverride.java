// Stand-in for Media3's TrackSelectionOverride, not the library: one track of a group, chosen by
// the app.
package androidx.media3.common;

public final class TrackSelectionOverride {
    public final TrackGroup trackGroup;
    public final int trackIndex;

    public TrackSelectionOverride(TrackGroup trackGroup, int trackIndex) {
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
    }
}
