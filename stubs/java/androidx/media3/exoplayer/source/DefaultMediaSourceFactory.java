// Stand-in for Media3's DefaultMediaSourceFactory, not the library: it pairs a media item with the
// HTTP settings the player opens it with.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.extractor.ExtractorsFactory;

public final class DefaultMediaSourceFactory {
    public final OkHttpDataSource.Factory http;
    public final ExtractorsFactory extractors;

    public DefaultMediaSourceFactory(OkHttpDataSource.Factory http, ExtractorsFactory extractors) {
        this.http = http;
        this.extractors = extractors;
    }

    public MediaSource createMediaSource(MediaItem item) {
        return new MediaSource(this, item);
    }
}
