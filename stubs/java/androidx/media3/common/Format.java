// Stand-in for Media3's Format, not the library. -1 marks a value the
// stream does not declare. Formats of the same values are equal.
package androidx.media3.common;

import java.util.Objects;

/**
 * Keeps eight of Media3's Format fields behind a public constructor, where Media3 builds one
 * through Format.Builder; equals and hashCode look only at these eight.
 */
public final class Format {
    public final String label;
    public final String language;
    public final String sampleMimeType;
    public final int bitrate;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int channelCount;

    public Format(String label, String language, String sampleMimeType, int bitrate, int width, int height,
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

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Format)) {
            return false;
        }
        Format f = (Format) o;
        return Objects.equals(label, f.label) && Objects.equals(language, f.language) && Objects.equals(sampleMimeType, f.sampleMimeType)
                && bitrate == f.bitrate && width == f.width && height == f.height && Float.compare(frameRate, f.frameRate) == 0
                && channelCount == f.channelCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, language, sampleMimeType, bitrate, width, height, frameRate, channelCount);
    }
}
