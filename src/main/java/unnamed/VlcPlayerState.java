/*
 * Wraps a LibVLC MediaPlayer behind the Media3 Player interface. setChannel loads a stream, and
 * prepare and setPlayWhenReady drive play and pause. LibVLC events arrive at onEvent and are
 * mapped to the Media3 playback states 1 idle, 2 buffering, 3 ready and 4 ended. Listeners learn
 * of state changes, rendered frames and errors through the matching listener calls. Playback needs
 * setChannel and then prepare, and release frees both native objects.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.StringsKt;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/** The VLC engine as a player: LibVLC's MediaPlayer behind the player interface, its events sent on as listener calls. */
public final class VlcPlayerState extends BasePlayer implements MediaPlayer.EventListener {
    public final LibVLC libVlc;
    public final MediaPlayer mediaPlayer;
    public final boolean hardwareDecoding;
    public boolean released;
    /**
     * Copy-on-write iteration walks a snapshot of the list, so a listener that adds or removes
     * listeners inside a callback does not disturb the loop.
     */
    private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The player starts idle (1). Only setState tells listeners about a change.
     */
    private int state = 1;
    private boolean playWhenReady;

    public VlcPlayerState(Context context, boolean hardwareDecoding) {
        this.hardwareDecoding = hardwareDecoding;
        // LibVLC is built with an empty option list, and this object receives the player's events.
        libVlc = new LibVLC(context, new ArrayList<>());
        mediaPlayer = new MediaPlayer(libVlc);
        mediaPlayer.setEventListener(this);
    }

    /** Opens a channel's stream with its user agent and referrer. */
    public void setChannel(Channel channel) {
        Media media = new Media(libVlc, Uri.parse(channel.url));
        if (!StringsKt.isBlank(channel.userAgent)) {
            media.addOption(":http-user-agent=" + channel.userAgent);
        }
        if (!StringsKt.isBlank(channel.referrer)) {
            media.addOption(":http-referrer=" + channel.referrer);
        }
        // Hardware mode asks for mediacodec_ndk, with ",all" letting other decoders follow it.
        // Otherwise avcodec decodes in software.
        media.addOption(hardwareDecoding ? ":codec=mediacodec_ndk,all" : ":codec=avcodec");
        mediaPlayer.setMedia(media);
        // No reference to media is kept here once it has been handed to the player, so it is
        // released at once.
        media.release();
        // The state is assigned directly, so listeners get no call for this return to idle.
        state = 1;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        switch (event.type) {
            case MediaPlayer.Event.Opening:
            case MediaPlayer.Event.Buffering:
                // Only a buffering figure of 100 or more counts as ready. For example, 42.5 keeps
                // the state at 2.
                setState(event.getBuffering() >= 100f ? 3 : 2);
                break;
            case MediaPlayer.Event.Playing:
                setState(3);
                for (Player.Listener listener : listeners) {
                    // This call is made on every Playing event, not only the first one.
                    listener.onRenderedFirstFrame();
                }
                break;
            case MediaPlayer.Event.EndReached:
                setState(4);
                break;
            case MediaPlayer.Event.EncounteredError:
                setState(1);
                // 1000 is Media3's unspecified error code. The message is fixed and carries no
                // cause.
                PlaybackException error = new PlaybackException("VLC could not open the stream", null, 1000);
                for (Player.Listener listener : listeners) {
                    listener.onPlayerError(error);
                }
                break;
            default:
                break;
        }
    }

    private void setState(int newState) {
        // Repeated states are dropped, so Buffering events at 30 and then 60 percent notify
        // listeners only once.
        if (newState != state) {
            state = newState;
            for (Player.Listener listener : listeners) {
                listener.onPlaybackStateChanged(newState);
            }
        }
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
        if (playWhenReady != this.playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (Player.Listener listener : listeners) {
                listener.onPlayWhenReadyChanged(playWhenReady);
            }
        }
        // Play is called only once the state has left idle. While idle, the request is only
        // remembered, and prepare starts playback. A false value pauses in any state.
        if (playWhenReady && state != 1) {
            mediaPlayer.play();
        } else if (!playWhenReady) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public int getCurrentItemIndex() {
        // The player holds a single item, always reported at index 0.
        return 0;
    }

    @Override
    public void seekTo(int itemIndex, int command, long positionMs, boolean repeatingCurrentItem) {
        // TIME_UNSET maps to position 0. The item index, command and repeat flag do not affect the
        // seek.
        mediaPlayer.setTime(positionMs == StreamProbe.TIME_UNSET ? 0 : positionMs);
    }

    @Override
    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    /** Opens the media; it plays when playWhenReady is set. */
    @Override
    public void prepare() {
        setState(2);
        if (playWhenReady) {
            mediaPlayer.play();
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getTime();
    }

    @Override
    public long getDuration() {
        long length = mediaPlayer.getLength();
        // A length of 0 or less, such as 0 or -1, is reported as TIME_UNSET.
        return length > 0 ? length : StreamProbe.TIME_UNSET;
    }

    @Override
    public void release() {
        // Listeners are cleared before the native release, so no callback reaches them afterwards.
        // The MediaPlayer is released before the LibVLC instance it was made from.
        released = true;
        listeners.clear();
        mediaPlayer.release();
        libVlc.release();
    }
}
