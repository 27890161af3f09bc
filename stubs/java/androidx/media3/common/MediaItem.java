// Stand-in for Media3's MediaItem, not the library: the players read the local configuration's URI
// and MIME type.
package androidx.media3.common;

import android.net.Uri;

import java.util.List;

public final class MediaItem {
    public final String mediaId;
    public final LocalConfiguration localConfiguration;

    public MediaItem(String mediaId, ClippingProperties clipping, LocalConfiguration localConfiguration, LiveConfiguration live,
            MediaMetadata metadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }

    /** Stand-in for MediaItem.ClippingConfiguration; the app sets nothing on its Builder. */
    public static class ClippingConfiguration {
        public static final class Builder {
        }
    }

    /** Stand-in for MediaItem.ClippingProperties; the app never clips. */
    public static final class ClippingProperties extends ClippingConfiguration {
        public ClippingProperties(ClippingConfiguration.Builder builder) {
        }
    }

    /** Stand-in for MediaItem.DrmConfiguration; the app sets nothing on its Builder. */
    public static final class DrmConfiguration {
        public static final class Builder {
        }
    }

    /** Stand-in for MediaItem.LiveConfiguration; the app sets no live offsets. */
    public static final class LiveConfiguration {
        public LiveConfiguration(Builder builder) {
        }

        public static final class Builder {
        }
    }

    /** Stand-in for MediaItem.LocalConfiguration. */
    public static final class LocalConfiguration {
        public final Uri uri;
        /** "application/x-mpegURL" for HLS; null leaves the format to the player (a progressive stream). */
        public final String mimeType;

        public LocalConfiguration(Uri uri, String mimeType, Object drm, List streamKeys, List subtitles, long imageDurationMs) {
            this.uri = uri;
            this.mimeType = mimeType;
        }
    }

    /** Stand-in for MediaItem.RequestMetadata; the app gives none. */
    public static final class RequestMetadata {
        public static final RequestMetadata EMPTY = new RequestMetadata();
    }
}
