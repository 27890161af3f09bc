// Stand-in for Media3's media-source factory, not the library: it pairs a media item with the HTTP
// settings the player opens it with.
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.extractor.ExtractorsFactory;

public final class StreamSourceFactory {
    public final OkHttpDataSource.Factory http;
    public final ExtractorsFactory extractors;

    public StreamSourceFactory(OkHttpDataSource.Factory http, ExtractorsFactory extractors) {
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
