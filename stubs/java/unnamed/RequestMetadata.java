// Stand-in for Media3's MediaItem.RequestMetadata, not the library; the app gives none.
package unnamed;

public final class RequestMetadata {
    public static final RequestMetadata EMPTY = new RequestMetadata();
}
