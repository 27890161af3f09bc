// Stand-in for Media3's MediaItem.LocalConfiguration, not the library.
package unnamed;

import android.net.Uri;

import java.util.List;

public final class LocalConfig {
    public final Uri uri;
    /** "application/x-mpegURL" for HLS; null leaves the format to the player (a progressive stream). */
    public final String mimeType;

    public LocalConfig(Uri uri, String mimeType, Object drm, List streamKeys, List subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
