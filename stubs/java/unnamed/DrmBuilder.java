// Stand-in for Media3's MediaItem.DrmConfiguration.Builder, not the library;
// the app sets nothing on it.
package unnamed;

public final class DrmBuilder {
}
