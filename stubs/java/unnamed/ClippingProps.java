// Stand-in for Media3's MediaItem.ClippingProperties, not the library; the app never clips.
package unnamed;

public final class ClippingProps {
    public ClippingProps(ClippingBuilder builder) {
    }
}
