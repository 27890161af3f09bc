/*
 * Lifecycle observer whose d method forwards each event according to kind. Kind 0 calls the
 * matching per-event method of a callbacks object, then an optional second listener. Kind 1 acts
 * only on ON_START, and kind 2 drives a controller on start, stop and destroy. Kind 3, and any
 * kind not listed, runs handler lists looked up by event in a bu instance, which the first
 * constructor finds in du.c's map by the target's class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventRelay implements tg1 {
    public final byte kind;
    public final Object target;
    public final Object delegate;

    public LifecycleEventRelay(final ug1 target) {
        this.kind = 3;
        this.target = target;
        final du cache = du.c;
        final Class key = target.getClass();
        final bu value = (bu) cache.a.get(key);
        // When the map has no entry for the class, cache.a(key, null) supplies the value instead.
        this.delegate = value == null ? cache.a(key, null) : value;
    }

    /**
     * The source argument is accepted but not kept.
     */
    public LifecycleEventRelay(final uy1 target, final zy1 source, final yg1 lifecycle) {
        this.kind = 2;
        this.target = target;
        this.delegate = lifecycle;
    }

    public LifecycleEventRelay(final Object target, final Object delegate, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void d(vg1 owner, final lg1 event) {
        final byte kind = this.kind;
        final Object target = this.target;
        final Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                final b80 callbacks = (b80)target;
                switch (event) {
                    case ON_CREATE: {
                        callbacks.onCreate(owner);
                        break;
                    }
                    case ON_START: {
                        callbacks.onStart(owner);
                        break;
                    }
                    case ON_RESUME: {
                        callbacks.onResume(owner);
                        break;
                    }
                    case ON_PAUSE: {
                        callbacks.onPause(owner);
                        break;
                    }
                    case ON_STOP: {
                        callbacks.onStop(owner);
                        break;
                    }
                    case ON_DESTROY: {
                        callbacks.onDestroy(owner);
                        break;
                    }
                    // ON_ANY is rejected through vg0.m and returns before the delegate listener is
                    // reached; the default branch also returns early.
                    case ON_ANY: {
                        vg0.m("ON_ANY must not been send by anybody");
                        return;
                    }
                    default: {
                        k40.a();
                        return;
                    }
                }
                // The delegate is optional and learns of the event only after the callbacks method
                // has run.
                final tg1 listener = (tg1)delegate;
                if (listener != null) {
                    listener.d(owner, event);
                }
                return;
            }
            case 1: {
                // Every event other than ON_START is ignored; on ON_START the relay passes itself
                // to target.f, then calls X on the delegate.
                if (event == lg1.ON_START) {
                    ((yg1)target).f(this);
                    ((am1)delegate).X();
                }
                return;
            }
            case 2: {
                final uy1 controller = (uy1)target;
                switch (event) {
                    case ON_START: {
                        controller.g(true);
                        break;
                    }
                    case ON_STOP: {
                        controller.g(false);
                        break;
                    }
                    // Destroy calls controller.e before handing this relay to the delegate's f;
                    // events other than start, stop and destroy do nothing.
                    case ON_DESTROY: {
                        controller.e();
                        ((yg1)delegate).f(this);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                return;
            }
            default: {
                final bu classInfo = (bu)delegate;
                final ug1 source = (ug1)target;
                final HashMap handlers = classInfo.a;
                // Handlers for the specific event run first, then those stored under ON_ANY, and
                // both receive the real event.
                bu.a((List) handlers.get(event), owner, event, source);
                bu.a((List) handlers.get(lg1.ON_ANY), owner, event, source);
                return;
            }
        }
    }
}
