/*
 * Runs one of four behaviours on a shared ActionModeHost, picked by the action byte fixed at
 * construction. Action 0 runs a Producer callback at once when the caller is on the looper of the
 * host view's handler, and otherwise posts it to that handler. Actions 1 and 2 invalidate the
 * host's current action mode or its content rect. Any higher action refreshes the host controller
 * and returns a disposer. Actions 0 to 2 return the unit value fd3.a.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeInvalidator implements Consumer {
    public final byte action;
    public final ActionModeHost owner;

    public ActionModeInvalidator(ActionModeHost host, byte action) {
        this.action = action;
        this.owner = host;
    }

    @Override
    public final Object accept(Object obj) {
        byte action = this.action;
        fd3 unit = fd3.a;
        ActionModeHost host = this.owner;
        switch (action) {
            case 0:
                Producer callback = (Producer) obj;
                View view = host.view;
                Handler handler = view.getHandler();
                // A view with no handler gives null here, so the callback runs inline only if the
                // calling thread also has no looper.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callback.produce();
                    break;
                } else {
                    Handler handler2 = view.getHandler();
                    // With no handler to post to, the callback is not run at all.
                    if (handler2 != null) {
                        handler2.post(new PostedTask(callback, (byte) 2));
                        break;
                    }
                }
                break;
            case 1:
                ActionMode actionMode = host.actionMode;
                // Actions 1 and 2 do nothing when no action mode is active.
                if (actionMode != null) {
                    actionMode.invalidate();
                    break;
                }
                break;
            case 2:
                ActionMode actionMode2 = host.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                    break;
                }
                break;
            // Actions above 2 take the argument as an effect scope and return a HostDisposer
            // tagged 3 instead of the unit value.
            default:
                EffectScope scope = (EffectScope) obj;
                host.controller.refresh();
                return new HostDisposer(host, (byte) 3);
        }
        return unit;
    }
}
