// Stand-in for Media3's MediaMetadata, not the library; the app gives none.
package androidx.media3.common;

public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata();
}
