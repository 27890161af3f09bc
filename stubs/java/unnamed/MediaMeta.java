// Stand-in for Media3's MediaMetadata, not the library; the app gives none.
package unnamed;

public final class MediaMeta {
    public static final MediaMeta EMPTY = new MediaMeta();
}
