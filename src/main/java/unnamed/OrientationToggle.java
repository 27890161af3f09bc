/*
 * Function that steps back out of the player view, doing at most one thing per call. It reads
 * tablet and portrait flags fixed at construction and then sets one of two Compose states to
 * false, requests an orientation or calls leavePlayer.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrientationToggle implements Function0 {
    public final boolean tablet;
    public final boolean portrait;
    public final IptvPlaylistViewModel navigator;
    public final MutableState channelStripOpen;
    public final MutableState showControls;
    public final Activity activity;

    public OrientationToggle(final boolean tablet, final boolean portrait, final IptvPlaylistViewModel navigator, final MutableState channelStripOpen, final MutableState showControls, final Activity activity) {
        this.tablet = tablet;
        this.portrait = portrait;
        this.navigator = navigator;
        this.channelStripOpen = channelStripOpen;
        this.showControls = showControls;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final MutableState channelStripOpen = this.channelStripOpen;
        // An open channel strip is closed first, then, on tablets only, the controls are hidden.
        // A phone in landscape turns to portrait only when neither applied; otherwise the
        // navigator leaves.
        if ((Boolean)channelStripOpen.getValue()) {
            channelStripOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        // On a phone the controls state is never touched here.
        if (this.tablet) {
            final MutableState showControls = this.showControls;
            if ((Boolean)showControls.getValue()) {
                showControls.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
        int n;
        if (!this.tablet && !this.portrait) {
            final Activity activity = this.activity;
            // Without an activity the call does nothing and does not fall back to leavePlayer.
            if (activity == null) {
                return Unit.INSTANCE;
            }
            if (this.portrait) {
                n = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            }
            else {
                n = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
            }
            activity.setRequestedOrientation(n);
            return Unit.INSTANCE;
        }
        else {
            // Reached by tablets and by portrait phones once nothing else was open.
            this.navigator.leavePlayer();
            return Unit.INSTANCE;
        }
    }
}
