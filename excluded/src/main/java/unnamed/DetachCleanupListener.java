/*
 * Waits for the view to leave its window, then unregisters itself and disposes the held object, so
 * a later detach repeats nothing unless it is registered again.
 */
package unnamed;

import android.view.View;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final fg2 disposable;
    public final View view;

    public DetachCleanupListener(View view, fg2 disposable) {
        this.view = view;
        this.disposable = disposable;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        this.view.removeOnAttachStateChangeListener(this);
        this.disposable.x();
    }
}
