// Stand-in for Media3's ExoPlayer interface, not the library; the working player is ExoPlayerImpl.
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.Player;

import unnamed.LoadControlSupplier;

public interface ExoPlayer extends Player {

    /** Stand-in for ExoPlayer.Builder: what createPlayer sets, taken by new ExoPlayerImpl(builder). */
    final class Builder {
        public final Context context;
        public final DefaultRenderersFactory renderers;
        public boolean built;
        public LoadControlSupplier loadControlSupplier;

        public Builder(Context context, DefaultRenderersFactory renderers) {
            this.context = context;
            this.renderers = renderers;
        }
    }
}
