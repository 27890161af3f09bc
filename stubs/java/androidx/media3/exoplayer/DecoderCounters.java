// Stand-in for Media3's DecoderCounters, not the library. The stand-in
// player decodes nothing, so it never makes one and its counter fields stay null.
package androidx.media3.exoplayer;

public final class DecoderCounters {
    public int initCount;
    public int inputCount;
    public int renderedCount;
    public int skippedCount;
    public int droppedCount;

    public long getRenderedFrames() {
        return renderedCount;
    }

    public long getSkippedFrames() {
        return skippedCount;
    }

    public long getDroppedFrames() {
        return droppedCount;
    }
}
