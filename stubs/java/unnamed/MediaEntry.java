// Stand-in for Media3's MediaItem, not the library: the players read the local configuration's URI
// and MIME type.
package unnamed;

public final class MediaEntry {
    public final String mediaId;
    public final LocalConfig localConfig;

    public MediaEntry(String mediaId, ClippingProps clipping, LocalConfig localConfig, LiveConfig live,
            MediaMeta metadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.localConfig = localConfig;
    }
}
