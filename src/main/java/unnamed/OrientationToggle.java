package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back-style handler: each call undoes at most one thing, checked in order.
 */
public final class OrientationToggle implements Function0 {
    public final boolean tablet;
    public final boolean fullscreen;
    public final IptvPlaylistViewModel controller;
    public final MutableState visibleState;
    public final MutableState lockedState;
    public final Activity activity;

    public OrientationToggle(final boolean tablet, final boolean fullscreen, final IptvPlaylistViewModel controller, final MutableState visibleState, final MutableState lockedState, final Activity activity) {
        this.tablet = tablet;
        this.fullscreen = fullscreen;
        this.controller = controller;
        this.visibleState = visibleState;
        this.lockedState = lockedState;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final MutableState visibleState = this.visibleState;
        // A visible overlay is hidden first, then, on tablets only, a lock is released.
        // Orientation or controller changes happen only when neither applied.
        if ((Boolean)visibleState.getValue()) {
            visibleState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        if (this.tablet) {
            final MutableState lockedState = this.lockedState;
            if ((Boolean)lockedState.getValue()) {
                lockedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
        int n;
        if (!this.tablet && !this.fullscreen) {
            final Activity activity = this.activity;
            if (activity == null) {
                return Unit.INSTANCE;
            }
            if (this.fullscreen) {
                n = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            }
            else {
                n = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
            }
            activity.setRequestedOrientation(n);
            return Unit.INSTANCE;
        }
        else {
            this.controller.g();
            return Unit.INSTANCE;
        }
    }
}
