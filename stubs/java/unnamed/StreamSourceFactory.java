// Stand-in for Media3's media-source factory, not the library: it pairs a media item with the HTTP
// settings the player opens it with.
package unnamed;

import androidx.media3.common.MediaItem;

public final class StreamSourceFactory {
    public final HttpSourceFactory http;
    public final ExtractorsFactory extractors;

    public StreamSourceFactory(HttpSourceFactory http, ExtractorsFactory extractors) {
        this.http = http;
        this.extractors = extractors;
    }

    public Source createMediaSource(MediaItem item) {
        return new Source(this, item);
    }

    /** Stand-in for a Media3 MediaSource: one item, opened over HTTP. */
    public static final class Source {
        public final StreamSourceFactory factory;
        public final MediaItem item;

        Source(StreamSourceFactory factory, MediaItem item) {
            this.factory = factory;
            this.item = item;
        }
    }
}
