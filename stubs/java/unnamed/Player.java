// Stand-in for Media3's ExoPlayer.Builder (the app's name is Player), not the library: what
// createPlayer sets, taken by new Engine(builder).
package unnamed;

import android.content.Context;

public final class Player {
    public final Context context;
    public final RendererFactory renderers;
    public boolean built;
    public LoadControlSupplier loadControlSupplier;

    public Player(Context context, RendererFactory renderers) {
        this.context = context;
        this.renderers = renderers;
    }
}
