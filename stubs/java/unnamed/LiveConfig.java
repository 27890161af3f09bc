// Stand-in for Media3's MediaItem.LiveConfiguration, not the library; the app sets no live offsets.
package unnamed;

public final class LiveConfig {
    public LiveConfig(LiveBuilder builder) {
    }
}
