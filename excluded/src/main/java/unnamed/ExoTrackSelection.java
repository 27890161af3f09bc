/*
 * Declares what a track-selection object must offer: formats looked up by index within a track
 * group, buffered and read counts, per-chunk updates, playback controls and release. Only three
 * methods have defaults, and those do nothing or refuse.
 */
package unnamed;

import java.util.List;

public interface ExoTrackSelection {
    boolean canSkipTo(int i, long j);

    /**
     * Returns false whatever it is given, unless an implementation overrides it.
     */
    default boolean canAppendSample(long read, SampleFlags metadata, List mediaChunks) {
        return false;
    }

    int countSkippable(long positionUs, List queue);

    FormatInfo getFormatAt(int index);

    int getBufferedCount();

    int getReadIndex();

    Object getStream();

    FormatInfo getSelectedFormat();

    int length();

    TrackGroup getTrackGroup();

    int getFirstIndex();

    int advanceTo(int typeIndex);

    default void onStarted() {
    }

    default void onStopped() {
    }

    void flushBuffer();

    int findFormatIndex(int i);

    void updateRenderer(long positionUs, long playbackPositionUs, long durationUs, List queue, MediaChunk[] chunks);

    void release();

    void setPaused(boolean paused);

    void setVolume(float volume);

    boolean hasFormatAt(int index, long positionUs);
}
