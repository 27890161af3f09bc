/*
 * Builds a list of readable playback statistics lines for whichever engine is active. With useVlc
 * set, it reads the lazily created VLC state and reports the engine version and decoding mode,
 * current video track, media statistics and play state. A released VLC player gives an empty list.
 * Otherwise it reads formats, decoder counters, state and position from ExoPlayerImpl. It combines
 * these with decoder names, dropped frames, stalls and bitrate from the shared PlayerMetrics, plus
 * the softwareDecoding flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

public final class PlayerStatsSupplier implements Function0 {
    public final boolean useVlc;
    public final Lazy vlcState;
    public final ExoPlayer exoPlayer;
    public final PlayerMetrics metrics;
    public final MutableState softwareDecoding;

    public PlayerStatsSupplier(boolean useVlc, Lazy vlcState, ExoPlayer exoPlayer, PlayerMetrics metrics, MutableState softwareDecoding) {
        this.useVlc = useVlc;
        this.vlcState = vlcState;
        this.exoPlayer = exoPlayer;
        this.metrics = metrics;
        this.softwareDecoding = softwareDecoding;
    }

    @Override
    public final Object invoke() {
        IMedia.Stats stats;
        String networkLine = null;
        if (this.useVlc) {
            // The first getValue() on the Lazy creates the VLC state, so asking for stats can
            // initialise it.
            VlcPlayerState state = (VlcPlayerState) this.vlcState.getValue();
            MediaPlayer mediaPlayer = state.mediaPlayer;
            if (state.released) {
                return CollectionsKt.emptyList();
            }
            IMedia.VideoTrack currentVideoTrack = mediaPlayer.getCurrentVideoTrack();
            // Stats are read from the media before it is released. Without a media object, all
            // stats-based lines are left out.
            IMedia media = mediaPlayer.getMedia();
            if (media != null) {
                stats = media.getStats();
                media.release();
            } else {
                stats = null;
            }
            String version = LibVLC.version();
            version.getClass();
            // Only the text before the first space of the version string is kept, or the whole
            // string if there is no space.
            String engineLine = "Engine: VLC " + StringsKt.substringBefore(version, ' ', version) + " (" + (state.hardwareDecoding ? "HW" : "SW") + ")";
            String codec = "-";
            if (currentVideoTrack != null) {
                String trackCodec = currentVideoTrack.codec;
                if (trackCodec != null) {
                    codec = trackCodec;
                }
            }
            // With no current video track this reads "Video: - 0x0".
            String videoLine = "Video: " + codec + " " + (currentVideoTrack != null ? currentVideoTrack.width : 0) + "x"
                    + (currentVideoTrack != null ? currentVideoTrack.height : 0);
            // These lines are null when stats are missing, and listOfNotNull below drops them.
            String framesLine = stats != null ? "Frames: " + stats.displayedPictures + " shown · " + stats.lostPictures + " lost · " + stats.decodedVideo + " decoded" : null;
            String audioLine = stats != null ? "Audio: " + stats.decodedAudio + " decoded · " + stats.lostAbuffers + " lost" : null;
            if (stats != null) {
                // The input bitrate is multiplied by 8 and shown to one decimal. The
                // demux-corrupted count is concatenated into the format pattern itself.
                networkLine = String.format("Network: %.1f Mbit/s · corrupt " + stats.demuxCorrupted, Arrays.copyOf(new Object[]{Float.valueOf(stats.inputBitrate * 8.0f)}, 1));
            }
            // Playback time in milliseconds is turned into whole seconds by integer division, for
            // example 65432 gives 65s.
            return CollectionsKt.listOfNotNull(new String[]{engineLine, videoLine, framesLine, audioLine, networkLine, "State: " + (mediaPlayer.isPlaying() ? "playing" : "waiting") + " · " + (mediaPlayer.getTime() / 1000) + "s"});
        }
        boolean softwareDecoder = ((Boolean) this.softwareDecoding.getValue()).booleanValue();
        ExoPlayerImpl player = (ExoPlayerImpl) this.exoPlayer;
        // ExoPlayer must be used on its application thread. Each direct field read is preceded by
        // this check because the fields bypass the public getters.
        player.verifyApplicationThread();
        Format videoFormat = player.videoFormat;
        player.verifyApplicationThread();
        Format audioFormat = player.audioFormat;
        player.verifyApplicationThread();
        DecoderCounters videoCounters = player.videoCounters;
        player.verifyApplicationThread();
        DecoderCounters audioCounters = player.audioCounters;
        int playbackState = player.getPlaybackState();
        // Player states map as 2 to buffering, 3 to ready, 4 to ended, and anything else to idle.
        String stateText = playbackState != 2 ? playbackState != 3 ? playbackState != 4 ? "idle" : "ended" : "ready" : "buffering";
        String videoMime;
        // Only the part after the slash is kept, so "video/avc" becomes "avc". A MIME type with no
        // slash is kept whole, and a missing one shows "-".
        String videoCodec = (videoFormat == null || (videoMime = videoFormat.sampleMimeType) == null) ? "-" : StringsKt.substringAfter(videoMime, '/', videoMime);
        int width = videoFormat != null ? videoFormat.width : 0;
        int height = videoFormat != null ? videoFormat.height : 0;
        String fpsText = "";
        Float frameRate = null;
        if (videoFormat != null) {
            float rate = videoFormat.frameRate;
            // Non-positive frame rates are left out, so fpsText stays empty.
            if (rate > 0.0f) {
                frameRate = rate;
            }
            if (frameRate != null) {
                // "%.0f" rounds, so 29.97 becomes " 30fps".
                fpsText = String.format(" %.0ffps", Arrays.copyOf(new Object[]{Float.valueOf(frameRate.floatValue())}, 1));
            }
        }
        String videoLine = "Video: " + videoCodec + " " + width + "x" + height + fpsText;
        String decoderName = (String) this.metrics.videoDecoderName.getValue();
        // Blank decoder names from the metrics are shown as "-".
        if (StringsKt.isBlank(decoderName)) {
            decoderName = "-";
        }
        String decoderLine = "Decoder: " + decoderName + " (" + (softwareDecoder ? "SW" : "HW") + ")";
        String audioMime;
        String audioCodec = (audioFormat == null || (audioMime = audioFormat.sampleMimeType) == null) ? "-" : StringsKt.substringAfter(audioMime, '/', audioMime);
        String audioDecoder = (String) this.metrics.audioDecoderName.getValue();
        if (StringsKt.isBlank(audioDecoder)) {
            audioDecoder = "-";
        }
        String audioLine = "Audio: " + audioCodec + " · " + audioDecoder;
        // Shown frames come from the decoder counters, but the dropped count comes from the
        // metrics.
        String framesLine = "Frames: " + (videoCounters != null ? videoCounters.renderedCount : 0) + " shown · " + this.metrics.droppedFrames.current() + " dropped";
        // The output side sums rendered, skipped and dropped buffers, so 100 rendered, 2 skipped
        // and 3 dropped gives "/ 105". Missing counters count as 0.
        StringBuilder inOut = new StringBuilder("Video in/out: ").append(videoCounters != null ? videoCounters.inputCount : 0).append(" / ").append((videoCounters != null ? videoCounters.renderedCount : 0) + (videoCounters != null ? videoCounters.skippedCount : 0) + (videoCounters != null ? videoCounters.droppedCount : 0)).append(" · inits ");
        inOut.append(videoCounters != null ? videoCounters.initCount : 0);
        // Unlike the VLC branch, this list always holds ten lines. Buffered duration in
        // milliseconds is divided by 1000, so 1500 shows "1.5s". The network bitrate is divided by
        // one million, so 2500000 shows "2.5 Mbit/s".
        return CollectionsKt.listOf(new String[]{videoLine, decoderLine, audioLine, framesLine, inOut.toString(), "Audio in/out: " + (audioCounters != null ? audioCounters.inputCount : 0) + " / " + (audioCounters != null ? audioCounters.renderedCount : 0), "Engine: ExoPlayer · State: " + stateText + " · " + (player.getCurrentPosition() / 1000) + "s · paired " + H264Reader.mergedCount, "SamplePlayer 0.7.3", String.format("Buffer: %.1fs · stalls: " + this.metrics.bufferStalls.current(), Arrays.copyOf(new Object[]{Float.valueOf(player.getTotalBufferedDuration() / 1000.0f)}, 1)), String.format("Network: %.1f Mbit/s", Arrays.copyOf(new Object[]{Float.valueOf(this.metrics.networkBitrate.current() / 1000000.0f)}, 1))});
    }
}
