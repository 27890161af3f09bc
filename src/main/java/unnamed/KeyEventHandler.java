/*
 * Maps remote-control and keyboard key presses on the player screen to changes in Compose state,
 * the Media3 player and the playlist view model, returning whether the key was consumed. Two fixed
 * flags steer it: live, which chooses channel navigation over seeking, and isTablet. Digit keys on
 * a live stream build up a number in digitBuffer. Other keys move the selection, toggle playback,
 * seek, request settings, open the channel strip, or keep the controls shown through
 * PlayerScreenKt helpers.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KeyEventHandler implements Function1 {
    public final IptvPlaylistViewModel navigator;
    /**
     * While this holds true, every key returns false without any state change.
     */
    public final MutableState channelStripOpen;
    public final boolean isTablet;
    public final MutableState isSettingsRequested;
    /**
     * Holds the typed digits as a String; this handler never lets it grow past four characters.
     */
    public final MutableState digitBuffer;
    public final boolean live;
    public final MutableState showControls;
    public final MutableIntState interactionCount;
    public final Player player;

    public KeyEventHandler(boolean live, IptvPlaylistViewModel navigator, boolean isTablet, MutableState channelStripOpen, MutableState digitBuffer, MutableState showControls, MutableIntState interactionCount, Player player, MutableState isSettingsRequested) {
        this.live = live;
        this.navigator = navigator;
        this.isTablet = isTablet;
        this.channelStripOpen = channelStripOpen;
        this.digitBuffer = digitBuffer;
        this.showControls = showControls;
        this.interactionCount = interactionCount;
        this.player = player;
        this.isSettingsRequested = isSettingsRequested;
    }

    @Override
    public final Object invoke(Object eventArg) {
        // The cast fails for anything but a KeyEvent.
        KeyEvent event = (KeyEvent) eventArg;
        // Only key-down events are handled, and none while the channel strip is open.
        if (event.getAction() == KeyEvent.ACTION_DOWN && !(Boolean)this.channelStripOpen.getValue()) {
            int keyCode = event.getKeyCode();
            boolean live = this.live;
            MutableState digitBuffer = this.digitBuffer;
            // On a live stream, codes 7..16 append digit keyCode - 7, e.g. 12 appends 5; at 4
            // digits further digits are consumed but dropped.
            if (live && KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9) {
                if (((String)digitBuffer.getValue()).length() < 4) {
                    // Concatenating the int appends its decimal digit; e.g. buffer "12" and code 9
                    // give "122".
                    digitBuffer.setValue((String) digitBuffer.getValue() + (keyCode - KeyEvent.KEYCODE_0));
                }
                return true;
            }
            // Numpad digits, codes 144..153, follow the same rule offset by KEYCODE_NUMPAD_0; e.g.
            // 148 appends 4.
            if (live && KeyEvent.KEYCODE_NUMPAD_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
                if (((String)digitBuffer.getValue()).length() < 4) {
                    digitBuffer.setValue((String) digitBuffer.getValue() + (keyCode - KeyEvent.KEYCODE_NUMPAD_0));
                }
                return true;
            }

            boolean isTablet = this.isTablet;
            Player player = this.player;
            MutableIntState interactionCount = this.interactionCount;
            MutableState showControls = this.showControls;
            IptvPlaylistViewModel navigator = this.navigator;
            // handled starts true and only the default branch clears it, so every listed key
            // reports consumed even when its branch does nothing, e.g. GUIDE when not live.
            boolean handled = true;
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_NUMPAD_ENTER:
                    // On a tablet with a live stream the press hides the controls and opens the
                    // channel strip; otherwise it toggles playback, hides the controls or shows
                    // them, depending on the controls and the stream.
                    if (isTablet && live) {
                        showControls.setValue(false);
                        this.channelStripOpen.setValue(true);
                    } else if ((Boolean)showControls.getValue() && !live) {
                        PlayerScreenKt.togglePlayback(player, showControls, interactionCount);
                    } else if ((Boolean)showControls.getValue()) {
                        showControls.setValue(false);
                    } else {
                        PlayerScreenKt.keepControlsShown(showControls, interactionCount);
                    }
                    break;
                case KeyEvent.KEYCODE_MENU:
                case KeyEvent.KEYCODE_SETTINGS:
                    // These keys only set the flag to true; nothing in this handler clears it.
                    this.isSettingsRequested.setValue(true);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    // All three media keys call the same togglePlayback helper, whatever the key
                    // itself names.
                    PlayerScreenKt.togglePlayback(player, showControls, interactionCount);
                    break;
                case KeyEvent.KEYCODE_GUIDE:
                case KeyEvent.KEYCODE_TV_DATA_SERVICE:
                    if (live) {
                        // Pushes a NavigationEvent carrying the current selection index and the
                        // full item list.
                        List items = navigator.items();
                        int index = navigator.selectedIndex.getIntValue();
                        navigator.push(new NavigationEvent(index, items));
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    // On a live stream a tablet opens the channel strip and a phone shows the
                    // controls; otherwise the key seeks by the amount passed, -10000 here and 30000
                    // in the mirror case.
                    if (live && isTablet) {
                        this.channelStripOpen.setValue(true);
                    } else if (live) {
                        PlayerScreenKt.keepControlsShown(showControls, interactionCount);
                    } else {
                        PlayerScreenKt.seekBy(player, showControls, interactionCount, -10000L);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    if (live && isTablet) {
                        // On a live tablet, right requests settings rather than mirroring left's
                        // channel strip.
                        this.isSettingsRequested.setValue(true);
                    } else if (live) {
                        PlayerScreenKt.keepControlsShown(showControls, interactionCount);
                    } else {
                        PlayerScreenKt.seekBy(player, showControls, interactionCount, 30000L);
                    }
                    break;
                case KeyEvent.KEYCODE_PAGE_UP:
                case KeyEvent.KEYCODE_CHANNEL_UP:
                    // These codes move the selection whatever the stream; DPAD up and down only
                    // do so on a live stream.
                    navigator.moveBy(1);
                    break;
                case KeyEvent.KEYCODE_PAGE_DOWN:
                case KeyEvent.KEYCODE_CHANNEL_DOWN:
                    navigator.moveBy(-1);
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (live) {
                        // On a live stream DPAD up moves by -1, the opposite sign of CHANNEL_UP's
                        // +1, and DPAD down moves by +1.
                        navigator.moveBy(-1);
                    } else {
                        PlayerScreenKt.keepControlsShown(showControls, interactionCount);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (live) {
                        navigator.moveBy(1);
                    } else {
                        PlayerScreenKt.keepControlsShown(showControls, interactionCount);
                    }
                    break;
                case KeyEvent.KEYCODE_INFO:
                    // INFO only keeps the controls shown, live or not.
                    PlayerScreenKt.keepControlsShown(showControls, interactionCount);
                    break;
                default:
                    // Unlisted keys report false, leaving them unconsumed.
                    handled = false;
                    break;
            }

            return handled;
        }

        // Key-up events, and any key while the strip is open, end here.
        return false;
    }
}
