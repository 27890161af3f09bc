// Stand-in for Media3's Format (the app also calls it qs0), not the library. -1 marks a value the
// stream does not declare.
package unnamed;

public final class TrackFormat {
    public final String label;
    public final String language;
    public final String sampleMimeType;
    public final int bitrate;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int channelCount;

    public TrackFormat(String label, String language, String sampleMimeType, int bitrate, int width, int height,
            float frameRate, int channelCount) {
        this.label = label;
        this.language = language;
        this.sampleMimeType = sampleMimeType;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.channelCount = channelCount;
    }
}
