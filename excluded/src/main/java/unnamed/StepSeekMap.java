/*
 * Seek map that always reports seekable. It turns a time into a position by taking a value from
 * index and passing it, together with 0, the data bounds, the bitrate and the frame size, to
 * SeekMath.interpolate.
 */
package unnamed;

public final class StepSeekMap implements SeekMapLike {
    public final SeekSource index;
    public final long durationUs;
    public final long dataStart;
    public final long dataEnd;
    public final long averageBitrate;
    public final long frameSize;

    /**
     * firstSamplePosition and lastSamplePosition are stored as dataStart and dataEnd.
     */
    public StepSeekMap(SeekSource index, long durationUs, long firstSamplePosition, long lastSamplePosition,
                long averageBitrate, long frameSize) {
        this.index = index;
        this.durationUs = durationUs;
        this.dataStart = firstSamplePosition;
        this.dataEnd = lastSamplePosition;
        this.averageBitrate = averageBitrate;
        this.frameSize = frameSize;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        long index = this.index.positionForTime(timeUs);
        long position =
                SeekMath.interpolate(
                        index,
                        0L,
                        dataStart,
                        dataEnd,
                        averageBitrate,
                        frameSize);
        SeekPointHolder seekPoint = new SeekPointHolder(timeUs, position);
        // The same point serves as both neighbours, so callers get one exact target and no choice
        // to make.
        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
