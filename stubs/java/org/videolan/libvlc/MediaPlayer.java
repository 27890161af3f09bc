// Stand-in for LibVLC's MediaPlayer, not the library: play() opens the media's URL over HTTP and
// sends Opening, then Buffering and Playing once the server sends data, or EncounteredError when it
// does not; the time runs on the clock while it plays. It decodes and renders nothing. Events come
// on the main looper.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

import java.util.HashMap;

import okhttp3.Call;

import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.util.VLCVideoLayout;

import unnamed.StreamProbe;

public class MediaPlayer {
    public static class Event {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public final int type;
        private final float buffering;

        Event(int type, float buffering) {
            this.type = type;
            this.buffering = buffering;
        }

        public float getBuffering() {
            return buffering;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public enum ScaleType { SURFACE_BEST_FIT, SURFACE_FIT_SCREEN, SURFACE_FILL }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = () -> {
        clock(false);
        opened = false;
        send(Event.EndReached, 0);
    };
    private IMedia media;
    private EventListener listener;
    private Call call;
    private int loads;
    private boolean opened;
    private boolean playing;
    private long timeMs;
    private long sinceMs;
    private long lengthMs;
    private IMedia.VideoTrack videoTrack;

    public MediaPlayer(LibVLC libVlc) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(IMedia media) {
        close();
        this.media = media;
    }

    public IMedia getMedia() {
        return media;
    }

    public void play() {
        if (media == null || playing || call != null) {
            return;
        }
        if (opened) {
            clock(true);
            send(Event.Playing, 0);
            return;
        }
        int load = ++loads;
        send(Event.Opening, 0);
        call = StreamProbe.open(StreamProbe.defaultClient(), media.getUri().toString(),
                media instanceof Media ? ((Media) media).headers : new HashMap<>(),
                probe -> handler.post(() -> {
                    if (load == loads) {
                        opened(probe);
                    }
                }));
    }

    private void opened(StreamProbe probe) {
        call = null;
        if (probe.errorCode != 0) {
            send(Event.EncounteredError, 0);
            return;
        }
        if (media instanceof Media) {
            ((Media) media).stats = new IMedia.Stats((int) probe.bytes, probe.bytes * 1000f / Math.max(1, probe.nanos));
        }
        opened = true;
        timeMs = 0;
        lengthMs = probe.durationMs == StreamProbe.TIME_UNSET ? 0 : probe.durationMs;
        videoTrack = null;
        // The highest-bitrate variant the stream declares; a plain stream declares none.
        int best = -1;
        for (TrackGroup group : probe.groups) {
            for (Format format : group.type == 2 ? group.formats : new Format[0]) {
                if (format.bitrate > best) {
                    best = format.bitrate;
                    videoTrack = new IMedia.VideoTrack();
                    videoTrack.codec = format.sampleMimeType;
                    videoTrack.width = format.width;
                    videoTrack.height = format.height;
                }
            }
        }
        send(Event.Buffering, 100f);
        clock(true);
        send(Event.Playing, 0);
    }

    /** Starts or stops the clock, and the timer that ends a stream of known length. */
    private void clock(boolean run) {
        timeMs = getTime();
        sinceMs = SystemClock.elapsedRealtime();
        playing = run;
        handler.removeCallbacks(end);
        if (run && lengthMs > 0) {
            handler.postDelayed(end, Math.max(0, lengthMs - timeMs));
        }
    }

    private void send(int type, float buffering) {
        Event event = new Event(type, buffering);
        handler.post(() -> {
            if (listener != null) {
                listener.onEvent(event);
            }
        });
    }

    /** Cancels the request and resets; true when there was something to stop. */
    private boolean close() {
        boolean active = opened || call != null;
        loads++;
        if (call != null) {
            call.cancel();
            call = null;
        }
        clock(false);
        opened = false;
        timeMs = 0;
        return active;
    }

    public void pause() {
        if (playing) {
            clock(false);
            send(Event.Paused, 0);
        }
    }

    public void stop() {
        if (close()) {
            send(Event.Stopped, 0);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getTime() {
        long time = timeMs + (playing ? SystemClock.elapsedRealtime() - sinceMs : 0);
        return lengthMs > 0 ? Math.min(time, lengthMs) : time;
    }

    public void setTime(long time) {
        timeMs = Math.max(0, lengthMs > 0 ? Math.min(time, lengthMs) : time);
        sinceMs = SystemClock.elapsedRealtime();
        clock(playing);
    }

    /** Milliseconds; 0 when not known (live). */
    public long getLength() {
        return lengthMs;
    }

    /** The video the stream declares (an HLS variant); null when it declares none. */
    public IMedia.VideoTrack getCurrentVideoTrack() {
        return videoTrack;
    }

    /** Nothing is drawn in the layout. */
    public void attachViews(VLCVideoLayout layout, Object displayManager, boolean subtitles, boolean textureView) {
    }

    public void detachViews() {
    }

    /** Nothing is drawn, so the scale and aspect ratio change no picture. */
    public void setVideoScale(ScaleType scale) {
    }

    public void setAspectRatio(String aspectRatio) {
    }

    public void release() {
        close();
        listener = null;
        media = null;
    }
}
