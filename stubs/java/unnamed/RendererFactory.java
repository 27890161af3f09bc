// Stand-in for Media3's DefaultRenderersFactory, not the library: it holds the app's settings; the
// stand-in player decodes and renders nothing.
package unnamed;

import android.content.Context;

public final class RendererFactory {
    public final Context context;
    /** The app's codec selector (hardware or software decoders). */
    public Object selector;
    public boolean fallbackEnabled;
    public boolean extensionsEnabled;

    public RendererFactory(Context context) {
        this.context = context;
    }
}
