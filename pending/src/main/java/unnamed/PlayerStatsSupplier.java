package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Arrays;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

/**
 * Builds the debug overlay lines for the active engine. useVlc selects the VLC branch; otherwise
 * the lines come from ExoPlayer counters.
 */
public final class PlayerStatsSupplier implements Producer {
    public final boolean useVlc;
    public final StateRef vlcState;
    public final ExoPlayer exoPlayer;
    public final PlayerMetrics metrics;
    public final st1 softwareDecoding;

    public PlayerStatsSupplier(boolean useVlc, StateRef vlcState, ExoPlayer exoPlayer, PlayerMetrics metrics, st1 softwareDecoding) {
        this.useVlc = useVlc;
        this.vlcState = vlcState;
        this.exoPlayer = exoPlayer;
        this.metrics = metrics;
        this.softwareDecoding = softwareDecoding;
    }

    @Override
    public final Object produce() {
        IMedia.Stats stats;
        String networkLine = null;
        if (this.useVlc) {
            VlcPlayerState state = (VlcPlayerState) this.vlcState.getValue();
            MediaPlayer mediaPlayer = state.mediaPlayer;
            // A released VLC player yields no lines at all and is not read from.
            if (state.released) {
                return EmptyLines.INSTANCE;
            }
            IMedia.VideoTrack currentVideoTrack = mediaPlayer.getCurrentVideoTrack();
            IMedia media = mediaPlayer.getMedia();
            // Stats are read first because the media handle is released right after. With no
            // media, stats stay null.
            if (media != null) {
                stats = media.getStats();
                media.release();
            } else {
                stats = null;
            }
            String version = LibVLC.version();
            version.getClass();
            // Only the version text before the first space is kept. HW or SW follows the state's
            // hardware decoding flag.
            String engineLine = MessageBuilder.concat("Engine: VLC ", StringUtils.beforeChar(version, ' '), " (", state.hardwareDecoding ? "HW" : "SW", ")");
            String codec = "-";
            if (currentVideoTrack != null) {
                String trackCodec = currentVideoTrack.codec;
                if (trackCodec != null) {
                    codec = trackCodec;
                }
            }
            String videoLine = "Video: " + codec + " " + (currentVideoTrack != null ? currentVideoTrack.width : 0) + "x"
                    + (currentVideoTrack != null ? currentVideoTrack.height : 0);
            // Frames, audio and network lines are null without stats, and listOfNonNull drops them
            // from the result.
            String framesLine = stats != null ? TextFormat.finish(TextFormat.builder("Frames: ", stats.displayedPictures, " shown · ", stats.lostPictures, " lost · "), stats.decodedVideo, " decoded") : null;
            String audioLine = stats != null ? TextFormat.join("Audio: ", stats.decodedAudio, " decoded · ", stats.lostAbuffers, " lost") : null;
            if (stats != null) {
                // inputBitrate is multiplied by 8 for the Mbit/s figure, so 0.5 shows as "4.0".
                networkLine = String.format(TextFormat.withCount(stats.demuxCorrupted, "Network: %.1f Mbit/s · corrupt "), Arrays.copyOf(new Object[]{Float.valueOf(stats.inputBitrate * 8.0f)}, 1));
            }
            // Integer division by 1000, so 12345 shows as "12s".
            return CollectionUtils.listOfNonNull(new String[]{engineLine, videoLine, framesLine, audioLine, networkLine, "State: " + (mediaPlayer.isPlaying() ? "playing" : "waiting") + " · " + (mediaPlayer.getTime() / 1000) + "s"});
        }
        boolean softwareDecoder = ((Boolean) this.softwareDecoding.getValue()).booleanValue();
        lm0 player = (lm0) this.exoPlayer;
        player.p0();
        qs0 videoFormat = player.S;
        lm0 player2 = (lm0) this.exoPlayer;
        player2.p0();
        qs0 audioFormat = player2.T;
        player2.p0();
        o50 videoCounters = player2.c0;
        player2.p0();
        o50 audioCounters = player2.d0;
        int playbackState = player2.k();
        // States 2, 3 and 4 map to buffering, ready and ended. Any other value reads as idle.
        String stateText = playbackState != 2 ? playbackState != 3 ? playbackState != 4 ? "idle" : "ended" : "ready" : "buffering";
        String videoMime;
        // Keeps the MIME subtype, so "video/avc" becomes "avc". A missing format or MIME gives
        // "-".
        String videoCodec = (videoFormat == null || (videoMime = videoFormat.n) == null) ? "-" : StringUtils.afterChar(videoMime, '/');
        int width = videoFormat != null ? videoFormat.u : 0;
        int height = videoFormat != null ? videoFormat.v : 0;
        String fpsText = "";
        Float frameRate = null;
        if (videoFormat != null) {
            float rate = videoFormat.y;
            // Only a positive frame rate is shown, rounded to whole frames, so 29.97 becomes "
            // 30fps".
            if (rate > 0.0f) {
                frameRate = rate;
            }
            if (frameRate != null) {
                fpsText = String.format(" %.0ffps", Arrays.copyOf(new Object[]{Float.valueOf(frameRate.floatValue())}, 1));
            }
        }
        String videoLine = TextFormat.finish(new StringBuilder("Video: ").append(videoCodec).append(" ").append(width).append("x"), height, fpsText);
        String decoderName = (String) this.metrics.videoDecoderName.getValue();
        if (StringUtils.isBlank(decoderName)) {
            decoderName = "-";
        }
        String decoderLine = "Decoder: " + decoderName + " (" + (softwareDecoder ? "SW" : "HW") + ")";
        String audioMime;
        String audioCodec = (audioFormat == null || (audioMime = audioFormat.n) == null) ? "-" : StringUtils.afterChar(audioMime, '/');
        String audioDecoder = (String) this.metrics.audioDecoderName.getValue();
        if (StringUtils.isBlank(audioDecoder)) {
            audioDecoder = "-";
        }
        String audioLine = "Audio: " + audioCodec + " · " + audioDecoder;
        String framesLine = TextFormat.join("Frames: ", videoCounters != null ? videoCounters.e : 0, " shown · ", this.metrics.droppedFrames.current(), " dropped");
        // The figure after the slash is the sum of three counters, so 100, 3 and 2 give 105.
        StringBuilder inOut = TextFormat.builder("Video in/out: ", videoCounters != null ? videoCounters.c : 0, " / ", (videoCounters != null ? videoCounters.e : 0) + (videoCounters != null ? videoCounters.f : 0) + (videoCounters != null ? videoCounters.g : 0), " · inits ");
        inOut.append(videoCounters != null ? videoCounters.a : 0);
        // No entry here is null, so every line is kept. Bitrate is divided by 1,000,000, so
        // 4,200,000 shows as "4.2".
        return CollectionUtils.listOfAll(new String[]{videoLine, decoderLine, audioLine, framesLine, inOut.toString(), MessageBuilder.labelPair(audioCounters != null ? audioCounters.c : 0, audioCounters != null ? audioCounters.e : 0, "Audio in/out: ", " / "), "Engine: ExoPlayer · State: " + stateText + " · " + (player2.getCurrentPosition() / 1000) + "s · paired " + un0.l, "SamplePlayer 0.7.3", String.format(TextFormat.withCount(this.metrics.bufferStalls.current(), "Buffer: %.1fs · stalls: "), Arrays.copyOf(new Object[]{Float.valueOf(player2.g() / 1000.0f)}, 1)), String.format("Network: %.1f Mbit/s", Arrays.copyOf(new Object[]{Float.valueOf(this.metrics.networkBitrate.current() / 1000000.0f)}, 1))});
    }
}
