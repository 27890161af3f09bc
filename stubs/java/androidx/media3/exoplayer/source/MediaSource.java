// Stand-in for Media3's MediaSource, not the library: one item, opened over HTTP.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

public final class MediaSource {
    public final DefaultMediaSourceFactory factory;
    public final MediaItem item;

    MediaSource(DefaultMediaSourceFactory factory, MediaItem item) {
        this.factory = factory;
        this.item = item;
    }
}
