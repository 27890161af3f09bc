/*
 * Copies player callbacks into Compose state for the player screen: buffering, error text,
 * play-when-ready, first frame, current tracks, and a label naming an unsupported video format. It
 * also drives the playlist view model. At the end of playback it advances to the next channel when
 * the current channel's kind is 2 and it is not the last one, and it mirrors play-when-ready onto
 * the model. When ExoPlayer is the active player and the engine preference is "auto", an
 * unsupported video format or a 3000–4999 error calls PlayerScreenKt.syncAutoSetting instead of
 * leaving a label or message.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PlayerStateListener implements Player.Listener {

    public final IptvPlaylistViewModel navigator;
    public final MutableState isBuffering;
    public final MutableState errorMessage;
    public final MutableState playWhenReady;
    public final MutableState firstFrame;
    public final MutableState currentTracks;
    public final MutableState unsupportedFormat;
    /**
     * Holds the engine preference; only the value "auto" opens the automatic switch paths below.
     */
    public final MutableState engine;
    /**
     * Read as a Boolean guard in onPlayerError: once true, errors are shown as messages instead of
     * going to syncAutoSetting.
     */
    public final MutableState vlcErrored;
    /**
     * Compared by reference with exoPlayer to tell whether ExoPlayer is the player in use.
     */
    public final Player activePlayer;
    public final ExoPlayer exoPlayer;

    public PlayerStateListener(IptvPlaylistViewModel navigator, MutableState isBuffering, MutableState errorMessage, MutableState playWhenReady, MutableState firstFrame, MutableState currentTracks, MutableState unsupportedFormat, MutableState engine, MutableState vlcErrored, Player activePlayer, ExoPlayer exoPlayer) {
        this.navigator = navigator;
        this.isBuffering = isBuffering;
        this.errorMessage = errorMessage;
        this.playWhenReady = playWhenReady;
        this.firstFrame = firstFrame;
        this.activePlayer = activePlayer;
        this.exoPlayer = exoPlayer;
        this.currentTracks = currentTracks;
        this.unsupportedFormat = unsupportedFormat;
        this.engine = engine;
        this.vlcErrored = vlcErrored;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        boolean advance = true;
        // State 2 is buffering, so every other state clears the flag.
        this.isBuffering.setValue(playbackState == 2);
        if (playbackState == 3) {
            // State 3 is ready, and reaching it clears any earlier error message.
            this.errorMessage.setValue(null);
        }
        // State 4 is ended.
        if (playbackState == 4) {
            IptvPlaylistViewModel navigator = this.navigator;
            List channels = navigator.channels();
            int index = navigator.selectedIndex.getIntValue();
            // getOrNull gives null for an index outside the list, so a negative or out-of-range
            // selection never advances.
            Channel channel = (Channel) CollectionsKt.getOrNull(channels, index);
            if (channel == null || channel.kind != 2) {
                advance = false;
            }
            // The last channel stays put. With five channels, index 2 moves to 3, while index 4
            // equals the last index and nothing happens.
            if (advance && index < CollectionsKt.getLastIndex(navigator.channels())) {
                navigator.moveBy(1);
            }
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        // The tracks are published first, so the state holds them even when no label results.
        this.currentTracks.setValue(tracks);
        List groups = tracks.groups;
        ArrayList videoGroups = new ArrayList<>();
        int size = groups.size();
        int i = 0;
        while (i < size) {
            Object group = groups.get(i);
            i++;
            // Type 2 is the video track type; audio and text groups are ignored here.
            if (((Tracks.Group) group).trackGroup.type == 2) {
                videoGroups.add(group);
            }
        }
        // A label is only produced when no video group is supported
        String label = null;
        if (!videoGroups.isEmpty()) {
            boolean anySupported = false;
            for (Object group : videoGroups) {
                if (((Tracks.Group) group).isSupported()) {
                    anySupported = true;
                    break;
                }
            }
            if (!anySupported) {
                // The label comes only from the first format of the first video group.
                String mimeType = ((Tracks.Group) videoGroups.get(0)).trackGroup.formats[0].sampleMimeType;
                // "video/hevc" becomes "HEVC". A MIME type without a slash is uppercased whole,
                // and a null MIME type shows "?".
                label = mimeType != null ? StringsKt.substringAfter(mimeType, '/', mimeType).toUpperCase(Locale.ROOT) : "?";
            }
        }
        // Writing null here clears a label left from earlier tracks once video is supported or
        // absent.
        this.unsupportedFormat.setValue(label);
        // A label is dropped in favour of switching the auto setting only when the active player
        // is this ExoPlayer and the preference is "auto". Otherwise the label stays visible.
        if (this.unsupportedFormat.getValue() != null && this.activePlayer == this.exoPlayer && Objects.equals(this.engine.getValue(), "auto")) {
            this.unsupportedFormat.setValue(null);
            PlayerScreenKt.syncAutoSetting(this.engine, this.vlcErrored);
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
        this.playWhenReady.setValue(Boolean.valueOf(playWhenReady));
        // The view model receives the same value, so both copies stay in step.
        this.navigator.playWhenReady = playWhenReady;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        String codeName;
        // 1002 is the behind-live-window code. In that case the player seeks within its current
        // item and prepares again, and no message is shown.
        if (error.errorCode == 1002) {
            BasePlayer player = (BasePlayer) this.activePlayer;
            player.seekTo(player.getCurrentItemIndex(), 4, StreamProbe.TIME_UNSET, false);
            this.activePlayer.prepare();
        } else if (this.activePlayer != this.exoPlayer || !Objects.equals(this.engine.getValue(), "auto") || ((Boolean) this.vlcErrored.getValue()).booleanValue() || error.errorCode < 3000 || error.errorCode >= 5000) {
            // First message found along the error's cause chain
            String detail = null;
            // Only the causes are searched, never the exception's own message. String.valueOf
            // turns a null message into "null", which is not blank, yet the stored value is still
            // null, so the loop moves on; blank messages are skipped the same way.
            for (Throwable cause = error.getCause(); cause != null && detail == null; cause = cause.getCause()) {
                detail = StringsKt.isBlank(String.valueOf(cause.getMessage())) ? null : cause.getMessage();
            }
            // Maps the code to its constant name. Gaps in the list, such as 3000, 4000 or -101,
            // fall through to the default.
            switch (error.errorCode) {
                case -110:
                    codeName = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                    break;
                case -109:
                    codeName = "ERROR_CODE_END_OF_PLAYLIST";
                    break;
                case -108:
                    codeName = "ERROR_CODE_SETUP_REQUIRED";
                    break;
                case -107:
                    codeName = "ERROR_CODE_SKIP_LIMIT_REACHED";
                    break;
                case -106:
                    codeName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                    break;
                case -105:
                    codeName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                    break;
                case -104:
                    codeName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                    break;
                case -103:
                    codeName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                    break;
                case -102:
                    codeName = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                    break;
                case -100:
                    codeName = "ERROR_CODE_DISCONNECTED";
                    break;
                case -6:
                    codeName = "ERROR_CODE_NOT_SUPPORTED";
                    break;
                case -4:
                    codeName = "ERROR_CODE_PERMISSION_DENIED";
                    break;
                case -3:
                    codeName = "ERROR_CODE_BAD_VALUE";
                    break;
                case -2:
                    codeName = "ERROR_CODE_INVALID_STATE";
                    break;
                case 1000:
                    codeName = "ERROR_CODE_UNSPECIFIED";
                    break;
                case 1001:
                    codeName = "ERROR_CODE_REMOTE_ERROR";
                    break;
                case 1002:
                    codeName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                    break;
                case 1003:
                    codeName = "ERROR_CODE_TIMEOUT";
                    break;
                case 1004:
                    codeName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                    break;
                case 2000:
                    codeName = "ERROR_CODE_IO_UNSPECIFIED";
                    break;
                case 2001:
                    codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                    break;
                case 2002:
                    codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                    break;
                case 2003:
                    codeName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                    break;
                case 2004:
                    codeName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                    break;
                case 2005:
                    codeName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                    break;
                case 2006:
                    codeName = "ERROR_CODE_IO_NO_PERMISSION";
                    break;
                case 2007:
                    codeName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                    break;
                case 2008:
                    codeName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                    break;
                case 3001:
                    codeName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                    break;
                case 3002:
                    codeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                    break;
                case 3003:
                    codeName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                    break;
                case 3004:
                    codeName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                    break;
                case 4001:
                    codeName = "ERROR_CODE_DECODER_INIT_FAILED";
                    break;
                case 4002:
                    codeName = "ERROR_CODE_DECODER_QUERY_FAILED";
                    break;
                case 4003:
                    codeName = "ERROR_CODE_DECODING_FAILED";
                    break;
                case 4004:
                    codeName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                    break;
                case 4005:
                    codeName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                    break;
                case 4006:
                    codeName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                    break;
                case 5001:
                    codeName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                    break;
                case 5002:
                    codeName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                    break;
                case 5003:
                    codeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                    break;
                case 5004:
                    codeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                    break;
                case 6000:
                    codeName = "ERROR_CODE_DRM_UNSPECIFIED";
                    break;
                case 6001:
                    codeName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                    break;
                case 6002:
                    codeName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                    break;
                case 6003:
                    codeName = "ERROR_CODE_DRM_CONTENT_ERROR";
                    break;
                case 6004:
                    codeName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                    break;
                case 6005:
                    codeName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                    break;
                case 6006:
                    codeName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                    break;
                case 6007:
                    codeName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                    break;
                case 6008:
                    codeName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                    break;
                case 7000:
                    codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                    break;
                case 7001:
                    codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                    break;
                default:
                    // Unlisted codes of 1000000 and above are reported as custom; all others are
                    // reported as invalid.
                    codeName = error.errorCode >= 1000000 ? "custom error code" : "invalid error code";
                    break;
            }
            // The detail is cut to its first 240 characters and placed on its own line. For
            // example, code 2001 with a cause message "timeout" gives
            // "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", a newline, then "timeout".
            this.errorMessage.setValue(codeName.concat(detail != null ? "\n".concat(StringsKt.take(detail, 240)) : ""));
            // Buffering is cleared so the error does not sit beside a buffering flag that stays
            // set.
            this.isBuffering.setValue(Boolean.FALSE);
        } else {
            // Reached only when ExoPlayer is active under "auto", VLC has not failed, and the code
            // is a 3000–4999 parsing or decoding error. No message is set here.
            PlayerScreenKt.syncAutoSetting(this.engine, this.vlcErrored);
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        // Nothing in this listener sets the flag back to false.
        this.firstFrame.setValue(Boolean.TRUE);
    }
}
