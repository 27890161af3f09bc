/*
 * When run, posts a type-26 task carrying the stored value and delay to the engine's session under
 * a fresh token, then dispatches event 26 with an action built from code 14 if the engine's
 * current value is this very object.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayerImpl;

public final class ValueUpdateRunnable implements Runnable {

    public final Holder owner;
    public final Object value;
    public final long delayMillis;

    public ValueUpdateRunnable(Holder owner, Object value, long delayMillis) {
        this.owner = owner;
        this.value = value;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        Holder holder = this.owner;
        Handle handle = holder.handle;
        String tag = Tags.TAG;
        // The cast assumes the owner's handle is a Host; any other handle type throws
        // ClassCastException here.
        Host host = (Host) handle;
        ExoPlayerImpl engine = host.engine;
        Session session = engine.session;
        Token token = session.newToken();
        session.post(token, 26, new Task2(token, this.value, this.delayMillis));

        Object newValue = this.value;
        // Identity comparison: an equal but distinct object skips the dispatch.
        if (engine.currentValue == newValue) {
            EventDispatcher dispatcher = engine.events;
            Action1 action = new Action1((byte) 14);
            dispatcher.dispatch(26, action);
        }
    }
}
