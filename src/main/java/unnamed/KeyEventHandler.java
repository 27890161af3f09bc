package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Handles key-down events for the player screen; returns true when the key was consumed, false
 * otherwise.
 */
public final class KeyEventHandler implements Function1 {
    public final IptvPlaylistViewModel navigator;
    public final MutableState isLocked;
    public final boolean longPress;
    public final MutableState isSettingsRequested;
    public final MutableState digitBuffer;
    public final boolean inputActive;
    public final MutableState isMenuOpen;
    public final MutableIntState focus;
    public final PlayerApi autoHideTimer;

    public KeyEventHandler(boolean inputActive, IptvPlaylistViewModel navigator, boolean longPress, MutableState isLocked, MutableState digitBuffer, MutableState isMenuOpen, MutableIntState focus, PlayerApi autoHideTimer, MutableState isSettingsRequested) {
        this.inputActive = inputActive;
        this.navigator = navigator;
        this.longPress = longPress;
        this.isLocked = isLocked;
        this.digitBuffer = digitBuffer;
        this.isMenuOpen = isMenuOpen;
        this.focus = focus;
        this.autoHideTimer = autoHideTimer;
        this.isSettingsRequested = isSettingsRequested;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = (KeyEvent) obj;
        // Only key-down events are handled, and none while locked.
        if (event.getAction() == KeyEvent.ACTION_DOWN && !(Boolean)this.isLocked.getValue()) {
            int keyCode = event.getKeyCode();
            boolean inputActive = this.inputActive;
            MutableState digitBuffer = this.digitBuffer;
            // While input is active, codes 7..16 append digit keyCode - 7, e.g. 12 appends 5; at 4
            // digits further digits are consumed but dropped.
            if (inputActive && 7 <= keyCode && keyCode < 17) {
                if (((String)digitBuffer.getValue()).length() < 4) {
                    digitBuffer.setValue((String) digitBuffer.getValue() + (keyCode - 7));
                }
                return true;
            }
            // Codes 144..153 append digits the same way, e.g. 150 appends 6.
            if (inputActive && 144 <= keyCode && keyCode < 154) {
                if (((String)digitBuffer.getValue()).length() < 4) {
                    digitBuffer.setValue((String) digitBuffer.getValue() + (keyCode - 144));
                }
                return true;
            }

            boolean longPress = this.longPress;
            PlayerApi autoHideTimer = this.autoHideTimer;
            MutableIntState focus = this.focus;
            MutableState isMenuOpen = this.isMenuOpen;
            IptvPlaylistViewModel navigator = this.navigator;
            boolean handled = true;
            switch (keyCode) {
                case 23:
                case 66:
                case 160:
                    // Long press with input active closes the menu and locks; otherwise the press
                    // toggles playback, closes the menu or bumps retry, depending on menu and
                    // input state.
                    if (longPress && inputActive) {
                        isMenuOpen.setValue(false);
                        this.isLocked.setValue(true);
                    } else if ((Boolean)isMenuOpen.getValue() && !inputActive) {
                        PlayerScreenKt.togglePlayback(autoHideTimer, isMenuOpen, focus);
                    } else if ((Boolean)isMenuOpen.getValue()) {
                        isMenuOpen.setValue(false);
                    } else {
                        PlayerScreenKt.bumpRetry(isMenuOpen, focus);
                    }
                    break;
                case 82:
                case 176:
                    this.isSettingsRequested.setValue(true);
                    break;
                case 85:
                case 126:
                case 127:
                    PlayerScreenKt.togglePlayback(autoHideTimer, isMenuOpen, focus);
                    break;
                case 172:
                case 230:
                    if (inputActive) {
                        List items = navigator.items();
                        int index = navigator.selectedIndex.getIntValue();
                        navigator.push(new NavigationEvent(index, items));
                    }
                    break;
                case 21:
                case 89:
                    // With input active, a long press locks and a short press bumps retry;
                    // otherwise the key seeks by the amount passed, -10000 here and 30000 in the
                    // mirror case.
                    if (inputActive && longPress) {
                        this.isLocked.setValue(true);
                    } else if (inputActive) {
                        PlayerScreenKt.bumpRetry(isMenuOpen, focus);
                    } else {
                        PlayerScreenKt.seekBy(autoHideTimer, isMenuOpen, focus, -10000L);
                    }
                    break;
                case 22:
                case 90:
                    if (inputActive && longPress) {
                        this.isSettingsRequested.setValue(true);
                    } else if (inputActive) {
                        PlayerScreenKt.bumpRetry(isMenuOpen, focus);
                    } else {
                        PlayerScreenKt.seekBy(autoHideTimer, isMenuOpen, focus, 30000L);
                    }
                    break;
                case 92:
                case 166:
                    // These codes move the selection whatever the input state; 19 and 20 only do
                    // so while input is active.
                    navigator.moveBy(1);
                    break;
                case 93:
                case 167:
                    navigator.moveBy(-1);
                    break;
                case 19:
                    if (inputActive) {
                        navigator.moveBy(-1);
                    } else {
                        PlayerScreenKt.bumpRetry(isMenuOpen, focus);
                    }
                    break;
                case 20:
                    if (inputActive) {
                        navigator.moveBy(1);
                    } else {
                        PlayerScreenKt.bumpRetry(isMenuOpen, focus);
                    }
                    break;
                case 165:
                    PlayerScreenKt.bumpRetry(isMenuOpen, focus);
                    break;
                default:
                    // Unlisted codes report the event as unhandled.
                    handled = false;
                    break;
            }

            return handled;
        }

        return false;
    }
}
