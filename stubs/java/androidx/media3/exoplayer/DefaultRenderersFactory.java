// Stand-in for Media3's DefaultRenderersFactory, not the library: it holds the app's settings; the
// stand-in player decodes and renders nothing.
package androidx.media3.exoplayer;

import android.content.Context;

public final class DefaultRenderersFactory {
    public final Context context;
    /** The app's codec selector (hardware or software decoders). */
    public Object selector;
    public boolean fallbackEnabled;
    public boolean extensionsEnabled;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
