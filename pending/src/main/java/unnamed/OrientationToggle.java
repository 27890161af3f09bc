package unnamed;

import android.app.Activity;

/**
 * Back-style handler: each call undoes at most one thing, checked in order.
 */
public final class OrientationToggle implements dt0 {
    public final boolean tablet;
    public final boolean fullscreen;
    public final ye controller;
    public final st1 visibleState;
    public final st1 lockedState;
    public final Activity activity;

    public OrientationToggle(final boolean tablet, final boolean fullscreen, final ye controller, final st1 visibleState, final st1 lockedState, final Activity activity) {
        this.tablet = tablet;
        this.fullscreen = fullscreen;
        this.controller = controller;
        this.visibleState = visibleState;
        this.lockedState = lockedState;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        final st1 visibleState = this.visibleState;
        // A visible overlay is hidden first, then, on tablets only, a lock is released.
        // Orientation or controller changes happen only when neither applied.
        if ((Boolean)visibleState.getValue()) {
            visibleState.setValue(Boolean.FALSE);
            return fd3.a;
        }
        if (this.tablet) {
            final st1 lockedState = this.lockedState;
            if ((Boolean)lockedState.getValue()) {
                lockedState.setValue(Boolean.FALSE);
                return fd3.a;
            }
        }
        int n;
        if (!this.tablet && !this.fullscreen) {
            final Activity activity = this.activity;
            if (activity == null) {
                return fd3.a;
            }
            if (this.fullscreen) {
                n = 6;
            }
            else {
                n = 12;
            }
            // 6 and 12 are platform requested-orientation constants.
            activity.setRequestedOrientation(n);
            return fd3.a;
        }
        else {
            this.controller.g();
            return fd3.a;
        }
    }
}
