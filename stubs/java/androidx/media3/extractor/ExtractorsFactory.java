// Stand-in for Media3's ExtractorsFactory interface, not the library: the stand-in player runs no
// extractors.
package androidx.media3.extractor;

public interface ExtractorsFactory {
}
