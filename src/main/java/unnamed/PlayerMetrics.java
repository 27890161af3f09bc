package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.common.Player;

/** Playback figures of the stats overlay, kept while a player reports to it. */
public final class PlayerMetrics implements Player.Listener {
    public final MutableState<String> videoDecoderName = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> audioDecoderName = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final Counter droppedFrames = new Counter();
    public final Counter bufferStalls = new Counter();
    public final Counter networkBitrate = new Counter();
    private boolean ready;

    /** A stall is a return to buffering after playback was ready. */
    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == 2 && ready) {
            bufferStalls.value++;
        }
        ready = state == 3;
    }

    public static final class Counter {
        volatile long value;

        public long current() {
            return value;
        }
    }
}
