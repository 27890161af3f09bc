/*
 * Gathers a player's parts from a context and a factory: a j80 from the factory, three oh objects
 * built from the context with different variant bytes, a p80, a looper, audio attributes, a video
 * sink, an e80 pair and a stream type. All fields are set in the constructor; only loadControl and
 * initialized can be reassigned.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerBuilder {
    public final dp2 audioAttributes;
    public final Context context;
    public boolean initialized;
    public final Looper playbackLooper;
    public f13 loadControl;

    public PlayerBuilder(Context context, s80 trackSelectorFactory) {
        j80 trackSelector = new j80(trackSelectorFactory, (byte) 2);
        oh renderersFactory = new oh(context, (byte) 1);
        oh mediaSourceFactory = new oh(context, (byte) 2);
        p80 loadControl = new p80((byte) 1);
        oh bandwidthFactory = new oh(context, (byte) 3);

        context.getClass();

        this.context = context;
        this.renderersFactory = renderersFactory;
        this.mediaSourceFactory = mediaSourceFactory;
        this.loadControl = loadControl;
        this.bandwidthFactory = bandwidthFactory;
        this.trackSelector = trackSelector;
        String staticText = xd3.a;
        Looper myLooper = Looper.myLooper();
        // The calling thread's looper is used when it has one; otherwise the main looper is used,
        // so a builder made on a thread without a looper still gets one.
        this.playbackLooper = myLooper == null ? Looper.getMainLooper() : myLooper;
        eh sharedInstance = eh.b;
        this.audioAttributes = dp2.d;
        this.videoSink = xo2.b;
        // Both values pass through xd3.L before e80 stores them, the 20 first and the 500 second.
        long min = xd3.L(20L);
        long max = xd3.L(500L);
        this.timeouts = new e80(min, max);
        this.streamType = ExoPlayer.a;
        new ff((byte) 24);
    }

    public final oh bandwidthFactory;
    public final j80 trackSelector;
    public final oh mediaSourceFactory;
    public final xo2 videoSink;
    public final oh renderersFactory;
    public final e80 timeouts;
    public final int streamType;
}
