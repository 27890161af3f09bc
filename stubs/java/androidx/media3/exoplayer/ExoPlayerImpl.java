// Stand-in for Media3's ExoPlayerImpl, not the library. It opens its media source's URL over HTTP,
// reports buffering, then ready once the server sends data, or a PlaybackException when it does
// not; the position runs on the clock while it plays. Its tracks are those the stream declares (an HLS master playlist), selected by the app's
// TrackSelectionParameters. It decodes and renders nothing. Listeners are called on its looper.
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

import unnamed.StreamProbe;

public class ExoPlayerImpl extends BasePlayer implements ExoPlayer {
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public Object currentCues = CueGroup.empty;
    /** The selected video and audio formats while a stream is loaded. */
    public Format videoFormat;
    public Format audioFormat;
    /** Stay null: nothing is decoded. */
    public DecoderCounters videoCounters;
    public DecoderCounters audioCounters;
    public final ExoPlayer.Builder builder;
    private final Looper looper;
    private final Handler handler;
    private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable end = () -> update(4, getPlayWhenReady());
    private MediaSource source;
    private Call call;
    private int loads;
    private int state = 1;
    private boolean playWhenReady;
    private boolean released;
    private long positionMs;
    private long sinceMs;
    private long durationMs = StreamProbe.TIME_UNSET;
    private List<TrackGroup> groups = Collections.emptyList();
    private TrackSelectionParameters parameters = TrackSelectionParameters.DEFAULT;
    private Tracks tracks = Tracks.EMPTY;

    public ExoPlayerImpl(ExoPlayer.Builder builder) {
        this.builder = builder;
        Looper current = Looper.myLooper();
        looper = current != null ? current : Looper.getMainLooper();
        handler = new Handler(looper);
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    @Override
    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    /** Starts from 0; a player that is not idle loads the new source at once. */
    public void setMediaSource(MediaSource source) {
        verifyApplicationThread();
        cancel();
        this.source = source;
        groups = Collections.emptyList();
        durationMs = StreamProbe.TIME_UNSET;
        positionMs = 0;
        sinceMs = SystemClock.elapsedRealtime();
        select();
        if (state != 1) {
            load();
        }
    }

    @Override
    public void prepare() {
        verifyApplicationThread();
        if (state == 1 && source != null && !released) {
            load();
        }
    }

    private void load() {
        cancel();
        update(2, playWhenReady);
        int load = loads;
        MediaItem.LocalConfiguration config = source.item.localConfiguration;
        boolean hls = "application/x-mpegURL".equals(config.mimeType);
        call = StreamProbe.open(source.factory.http.client, config.uri.toString(), source.factory.http.headers(),
                probe -> handler.post(() -> {
                    if (load == loads && !released) {
                        loaded(probe, hls);
                    }
                }));
    }

    /** A progressive source cannot read a playlist, and an HLS source needs one. */
    private void loaded(StreamProbe probe, boolean hls) {
        call = null;
        int code = probe.errorCode;
        IOException cause = probe.error;
        if (code == 0 && hls != (probe.playlist != null)) {
            code = hls ? 3002 : 3003;
            cause = new IOException(hls ? "Input does not start with the #EXTM3U header"
                    : "None of the available extractors could read the stream");
        }
        if (code != 0) {
            PlaybackException error = new PlaybackException("Source error", cause, code);
            post(listener -> listener.onPlayerError(error));
            update(1, playWhenReady);
            return;
        }
        groups = probe.groups;
        durationMs = probe.durationMs;
        select();
        update(3, playWhenReady);
        post(Player.Listener::onRenderedFirstFrame);
    }

    private void cancel() {
        loads++;
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /** Moves to a state, keeping the position and the end-of-stream timer in step with the clock. */
    private void update(int newState, boolean newPlayWhenReady) {
        long position = getCurrentPosition();
        boolean stateChanged = newState != state;
        boolean playChanged = newPlayWhenReady != playWhenReady;
        state = newState;
        playWhenReady = newPlayWhenReady;
        positionMs = position;
        sinceMs = SystemClock.elapsedRealtime();
        handler.removeCallbacks(end);
        if (isPlaying() && durationMs != StreamProbe.TIME_UNSET) {
            handler.postDelayed(end, Math.max(0, durationMs - position));
        }
        if (stateChanged) {
            post(listener -> listener.onPlaybackStateChanged(newState));
        }
        if (playChanged) {
            post(listener -> listener.onPlayWhenReadyChanged(newPlayWhenReady));
        }
    }

    private void post(java.util.function.Consumer<Player.Listener> event) {
        handler.post(() -> {
            for (Player.Listener listener : listeners) {
                event.accept(listener);
            }
        });
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        update(state, playWhenReady);
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs + (isPlaying() ? SystemClock.elapsedRealtime() - sinceMs : 0);
        if (durationMs != StreamProbe.TIME_UNSET) {
            position = Math.min(position, durationMs);
        }
        return position;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    public long getTotalBufferedDuration() {
        return Util.usToMs(playbackInfo.totalBufferedDurationUs);
    }

    @Override
    public int getCurrentItemIndex() {
        return 0;
    }

    /** One item: the default position is its start; a position past the end is clamped to it. */
    @Override
    public void seekTo(int itemIndex, int command, long positionMs, boolean repeatingCurrentItem) {
        verifyApplicationThread();
        long target = positionMs == StreamProbe.TIME_UNSET ? 0 : Math.max(0, positionMs);
        this.positionMs = durationMs == StreamProbe.TIME_UNSET ? target : Math.min(target, durationMs);
        sinceMs = SystemClock.elapsedRealtime();
        update(state == 4 && this.positionMs < durationMs ? 3 : state, playWhenReady);
    }

    /** Media3's stopInternal(error), which the app's inlined stop() calls: back to idle, source kept. */
    public void setOutput(Object error) {
        verifyApplicationThread();
        cancel();
        update(1, playWhenReady);
    }

    @Override
    public void release() {
        released = true;
        cancel();
        handler.removeCallbacks(end);
        listeners.clear();
        state = 1;
    }

    public Tracks currentTracks() {
        return tracks;
    }

    public DecoderCounters getDecoderCounters() {
        return videoCounters;
    }

    public TrackSelectionParameters getTrackSelectionParameters() {
        return parameters;
    }

    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        verifyApplicationThread();
        this.parameters = parameters;
        select();
    }

    /**
     * Selects per group: none when its type is off; the app's override when its type has one; else
     * every video variant (adaptive) and the first audio group. The video format shown is the
     * selected variant with the highest bitrate, as bandwidth allows on a local network.
     */
    private void select() {
        List<Tracks.Group> infos = new ArrayList<>();
        videoFormat = null;
        audioFormat = null;
        for (TrackGroup group : groups) {
            boolean[] selected = new boolean[group.formats.length];
            TrackSelectionOverride override = parameters.overrides.get(group);
            if (parameters.disabledTrackTypes.contains(group.type)) {
                // nothing selected
            } else if (parameters.hasOverrideForType(group.type)) {
                if (override != null) {
                    selected[override.trackIndex] = true;
                }
            } else if (group.type == 2) {
                Arrays.fill(selected, true);
            } else if (group.type == 1 && audioFormat == null) {
                selected[0] = true;
            }
            for (int i = 0; i < selected.length; i++) {
                Format format = group.formats[i];
                if (selected[i] && group.type == 2 && (videoFormat == null || format.bitrate > videoFormat.bitrate)) {
                    videoFormat = format;
                } else if (selected[i] && group.type == 1 && audioFormat == null) {
                    audioFormat = format;
                }
            }
            infos.add(new Tracks.Group(group));
        }
        Tracks selection = new Tracks(infos);
        tracks = selection;
        post(listener -> listener.onTracksChanged(selection));
    }

    /** Stand-in for Media3's PlaybackInfo: the buffer (none is kept). */
    public static final class PlaybackInfo {
        public long totalBufferedDurationUs;
    }
}
