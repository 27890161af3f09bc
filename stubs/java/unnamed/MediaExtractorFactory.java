// Stand-in for Media3's DefaultExtractorsFactory, not the library (the library's own body is in
// excluded/): the extractor flags the app sets; the stand-in player runs no extractors.
package unnamed;

import androidx.media3.extractor.ExtractorsFactory;

public final class MediaExtractorFactory implements ExtractorsFactory {
    public int flags;
}
