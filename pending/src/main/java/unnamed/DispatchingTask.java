/*
 * Bundles many unrelated small actions behind one Function0: the opcode chosen at construction
 * selects a branch of invoke, which casts target, arg1 and arg2 to that branch's types. The
 * branches cover the PIN check, player diagnostics and retry, profile selection, edit and add,
 * refresh, playlist import and the subtitle buffer setting (library opcodes 0-8 are in excluded/;
 * opcodes 9 and 12-14, the PIN check and the profile actions, are in the build).
 * They share no state beyond the three stored references. An opcode paired with arguments of the
 * wrong types fails with ClassCastException only when invoke runs.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayerImpl;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchingTask implements Function0 {
    /**
     * 9 to 17; any value outside 9 to 16 runs the default branch, opcode 17.
     */
    public final byte opcode;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public DispatchingTask(Object target, Object arg1, Object arg2, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 10: {
                PlaybackStats stats = (PlaybackStats) this.arg1;
                boolean isSoftwareDecoder = ((Boolean) ((MutableState) this.arg2).getValue()).booleanValue();

                ExoPlayerImpl player = (ExoPlayerImpl) this.target;
                // verifyApplicationThread precedes every player field read in this branch.
                player.verifyApplicationThread();
                Format videoFormat = player.videoFormat;
                player.verifyApplicationThread();
                Format audioFormat = player.audioFormat;
                player.verifyApplicationThread();
                DecoderCounters videoCounters = player.videoCounters;
                player.verifyApplicationThread();
                DecoderCounters audioCounters = player.audioCounters;

                String playbackState;

                // Player states 4, 3 and 2 show ended, ready and buffering; every other value
                // shows idle.
                switch (player.getPlaybackState()) {
                    case 4:
                        playbackState = "ended";
                        break;
                    case 3:
                        playbackState = "ready";
                        break;
                    case 2:
                        playbackState = "buffering";
                        break;
                    default:
                        playbackState = "idle";
                        break;
                }

                // Codec is the MIME subtype after '/': video/avc shows avc; a missing format or
                // MIME type shows -.
                String videoCodec = videoFormat != null && videoFormat.sampleMimeType != null
                        ? StringsKt.substringAfter(videoFormat.sampleMimeType, '/', videoFormat.sampleMimeType)
                        : "-";

                int videoWidth = videoFormat != null ? videoFormat.width : 0;
                int videoHeight = videoFormat != null ? videoFormat.height : 0;
                // Frame rate appears only when positive and is rounded to whole numbers: 29.97
                // shows 30fps; otherwise the suffix is empty.
                Float frameRate = videoFormat != null && videoFormat.frameRate > 0.0F ? videoFormat.frameRate : null;
                String frameRateText = frameRate == null
                        ? ""
                        : String.format(" %.0ffps", frameRate);

                String videoLine = "Video: " + videoCodec + " " + videoWidth + "x" + videoHeight + frameRateText;

                String decoderName = (String) stats.videoDecoderName.getValue();
                if (StringsKt.isBlank(decoderName)) {
                    decoderName = "-";
                }

                String decoderLine = "Decoder: " + decoderName + " ("
                        + (isSoftwareDecoder ? "SW" : "HW") + ")";

                String audioCodec = audioFormat != null && audioFormat.sampleMimeType != null
                        ? StringsKt.substringAfter(audioFormat.sampleMimeType, '/', audioFormat.sampleMimeType)
                        : "-";

                String audioDecoderName = (String) stats.audioDecoderName.getValue();
                if (StringsKt.isBlank(audioDecoderName)) {
                    audioDecoderName = "-";
                }

                String audioLine = "Audio: " + audioCodec + " \u00b7 " + audioDecoderName;
                // The dropped count comes from stats; videoCounters.droppedCount only enters the
                // in/out total below.
                String framesLine = "Frames: " + (videoCounters != null ? videoCounters.renderedCount : 0)
                        + " shown \u00b7 " + stats.droppedFrames.read() + " dropped";

                // Output total is rendered plus skipped plus dropped, each 0 without counters:
                // 100, 2 and 3 show 105.
                String videoIo = "Video in/out: "
                        + (videoCounters != null ? videoCounters.inputCount : 0)
                        + " / "
                        + ((videoCounters != null ? videoCounters.renderedCount : 0)
                        + (videoCounters != null ? videoCounters.skippedCount : 0)
                        + (videoCounters != null ? videoCounters.droppedCount : 0))
                        + " \u00b7 inits "
                        + (videoCounters != null ? videoCounters.initCount : 0);

                String audioIo = "Audio in/out: "
                        + (audioCounters != null ? audioCounters.inputCount : 0)
                        + " / "
                        + (audioCounters != null ? audioCounters.renderedCount : 0);

                // getCurrentPosition is in ms, so dividing by 1000 shows whole seconds, truncated.
                String engineLine = "Engine: ExoPlayer \u00b7 State: " + playbackState
                        + " \u00b7 " + (player.getCurrentPosition() / 1000L) + "s \u00b7 paired " + Pairing.status;
                String appLine = "Vidora 0.9.24";
                String bufferFormat = "Buffer: %.1fs \u00b7 stalls: " + stats.stallCount.read();
                player.verifyApplicationThread();
                // Buffered duration goes from µs to ms to seconds with one decimal: 2,500,000 µs
                // shows 2.5s. String.format uses the default locale, so the decimal separator can
                // vary.
                String bufferLine = String.format(bufferFormat,
                        Util.usToMs(player.playbackInfo.totalBufferedDurationUs) / 1000.0F);
                // bandwidthBps divided by 1,000,000 gives Mbit/s: 12,300,000 shows 12.3.
                String networkLine = String.format("Network: %.1f Mbit/s", stats.bandwidthBps.read() / 1_000_000.0F);

                return CollectionsKt.listOf(new String[]{
                        videoLine,
                        decoderLine,
                        audioLine,
                        framesLine,
                        videoIo,
                        audioIo,
                        engineLine,
                        appLine,
                        bufferLine,
                        networkLine
                });
            }

            case 15: {
                ActiveSession activity = (ActiveSession) this.target;
                IptvPlaylistViewModel playlistViewModel = (IptvPlaylistViewModel) this.arg1;
                Context appContext = (Context) this.arg2;

                // A non-null activity forces a refresh and returns; the loading check and
                // background launch run only without one.
                if (activity != null) {
                    playlistViewModel.refresh(true);
                    return Unit.INSTANCE;
                }

                playlistViewModel.getClass();
                appContext.getClass();

                // The getClass calls above throw on null arguments; the launch is skipped while
                // loading is true and receives the application context.
                if (!((Boolean) playlistViewModel.loading.getValue()).booleanValue()) {
                    appContext = appContext.getApplicationContext();
                    BuildersKt.launch(
                            playlistViewModel.scope,
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new ContextTask(playlistViewModel, appContext, null, (byte) 2)
                    );
                }

                return Unit.INSTANCE;
            }

            case 16: {
                IptvPlaylistViewModel catalogViewModel = (IptvPlaylistViewModel) this.target;
                Playlist selectedPlaylist = (Playlist) this.arg1;
                MutableState importBusy = (MutableState) this.arg2;

                long playlistId = selectedPlaylist.id;
                SnapshotStateList pendingImports = catalogViewModel.pendingImports;

                // pendingImports deduplicates by playlist id, so a repeat call while an id is
                // pending launches nothing; importBusy is cleared either way.
                if (!pendingImports.contains(playlistId)) {
                    pendingImports.add(Long.valueOf(playlistId));
                    BuildersKt.launch(
                            catalogViewModel.scope,
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new ImportTask(catalogViewModel, playlistId, null, (byte) 1)
                    );
                }

                importBusy.setValue(null);
                return Unit.INSTANCE;
            }

            default: {
                String selected = (String) this.target;
                SubtitleStore subtitleStore = (SubtitleStore) this.arg1;
                MutableState selectionState = (MutableState) this.arg2;

                // The visible selection updates first; the getClass checks then throw on a null
                // store or value before the string is written under the key buffer.
                selectionState.setValue(selected);
                subtitleStore.getClass();
                selected.getClass();
                subtitleStore.preferences.edit().putString("buffer", selected).apply();
                return Unit.INSTANCE;
            }

        }
    }
}
