// Stand-in for Media3's MediaItem.ClippingConfiguration.Builder, not the library;
// the app sets nothing on it.
package unnamed;

public final class ClippingBuilder {
}
