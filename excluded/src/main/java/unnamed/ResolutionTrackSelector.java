package unnamed;

import android.graphics.Point;

/**
 * Builds one VideoTrackInfo for each format in a group and flags which formats are within size. A
 * viewport comes from maxSize or from the parameters. A format is flagged when its pixel count is
 * at or below the smallest format that fills nearly all of the viewport.
 */
public final class ResolutionTrackSelector implements TrackInfoFactory {
    public final SelectorParameters params;
    public final String mimeType;
    public final int[] bitrates;
    public final Point maxSize;

    public ResolutionTrackSelector(SelectorParameters parameters, String str, int[] iArr, Point point) {
        this.params = parameters;
        this.mimeType = str;
        this.bitrates = iArr;
        this.maxSize = point;
    }

    @Override
    public final FrozenList create(int i, FormatGroup group, int[] supports) {
        // Each group index i has its own bitrate entry, and supports holds one entry per format.
        int bitrate = this.bitrates[i];
        SelectorParameters parameters = this.params;
        Point point = this.maxSize;
        int maxWidth = point != null ? point.x : parameters.viewportWidth;
        int maxHeight = point != null ? point.y : parameters.viewportHeight;
        boolean orientationMayChange = parameters.orientationMayChange;
        int minPixels = Integer.MAX_VALUE;
        // With an unbounded viewport, minPixels stays at MAX_VALUE and every format is flagged.
        if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            minPixels = Integer.MAX_VALUE;
            for (int index = 0; index < group.length; index++) {
                VideoFormat format = group.formats[index];
                int width = format.width;
                int height = format.height;
                if (width > 0 && height > 0) {
                    // The viewport may be rotated to match the format's orientation
                    int viewWidth;
                    int viewHeight;
                    // The viewport is swapped when its orientation and the format's orientation
                    // differ. For example, a 1080x1920 portrait viewport becomes 1920x1080 for a
                    // landscape format.
                    if (orientationMayChange && ((width > height) != (maxWidth > maxHeight))) {
                        viewWidth = maxHeight;
                        viewHeight = maxWidth;
                    } else {
                        viewHeight = maxHeight;
                        viewWidth = maxWidth;
                    }
                    int scaledWidth = width * viewHeight;
                    int scaledHeight = height * viewWidth;
                    Point fitted;
                    // This compares width/height with viewWidth/viewHeight without dividing. A
                    // wider format is pinned to the viewport width, and a taller one to the
                    // viewport height.
                    if (scaledWidth >= scaledHeight) {
                        fitted = new Point(viewWidth, Tags.ceilDivide(scaledHeight, width));
                    } else {
                        fitted = new Point(Tags.ceilDivide(scaledWidth, height), viewHeight);
                    }
                    int pixels = format.width * height;
                    // A format qualifies when it reaches 98% of its fitted size. With a 1920x1080
                    // viewport, 1280x720 fits to 1920 by 1080, because 1382400/1280 is 1080. It
                    // fails, since 1280 is less than 1881. A 1920x1080 format sets minPixels to
                    // 2073600, and 3840x2160 also qualifies but does not lower it.
                    if (format.width >= ((int) (fitted.x * 0.98f)) && height >= ((int) (fitted.y * 0.98f)) && pixels < minPixels) {
                        minPixels = pixels;
                    }
                }
            }
        }
        FrozenListBuilder builder = FrozenLists.builder();
        for (int index = 0; index < group.length; index++) {
            VideoFormat format = group.formats[index];
            int width = format.width;
            int height;
            int pixels = (width == -1 || (height = format.height) == -1) ? -1 : width * height;
            // With minPixels at 2073600, 1280x720 and 1920x1080 are flagged and 3840x2160 is not.
            // A format whose size is unknown (-1) is flagged only when no minimum was found.
            boolean withinSize = minPixels == Integer.MAX_VALUE || (pixels != -1 && pixels <= minPixels);
            builder.add(new VideoTrackInfo(i, group, index, this.params, supports[index], this.mimeType, bitrate, withinSize));
        }
        return builder.build();
    }
}
