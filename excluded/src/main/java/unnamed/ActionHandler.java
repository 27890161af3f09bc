/*
 * Implements a one-argument callback whose behavior is picked by the kind byte fixed at
 * construction, with first and second holding the objects each branch casts and uses. Some
 * branches ignore the argument and tear something down, either closing connections and resetting
 * state or removing a registered callback, then return fd3.a. The index branches read o as a
 * Number, fetch that element from the list in second and pass it, with or without the index, to
 * the object in first. The key branches inspect the KeyEvent wrapped in o and return whether it
 * was consumed.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-argument action selected by kind over two captured objects. Index cases require o to be a
 * Number within the bounds of the captured list.
 */
public final class ActionHandler implements ft0 {
    /**
     * Selects the switch branch in b; any value not matched by cases 0 through 23, including
     * negatives, falls to the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Kind comes last in the argument order; nothing is checked here, so a mismatched kind and
     * object pair only fails with a ClassCastException when b runs.
     */
    public ActionHandler(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b(final Object o) {
        final byte kind = this.kind;
        switch (kind) {
            case 0: {
                final q61 service = (q61)this.first;
                // Under the lock, e is set to true and every live connection is closed and dropped
                // before the reference list is cleared. Cleared references are skipped.
                synchronized (service.c) {
                    service.e = true;
                    // The loop treats l as the backing array and n as the live count, so only the
                    // first n slots are visited, and each slot's get may return null.
                    final tt1 references = service.d;
                    final Object[] items = references.l;
                    final int size = references.n;
                    for (int i = 0; i < size; ++i) {
                        final qx1 request = (qx1)((ji3)items[i]).get();
                        if (request != null) {
                            final ig2 connection = request.b;
                            if (connection != null) {
                                connection.closeConnection();
                                // Nulling b after closing means a later pass over the same request
                                // finds no connection and does not close it again.
                                request.b = null;
                            }
                        }
                    }
                    // g runs after the loop so the array is not emptied while it is being walked.
                    service.d.g();
                }
                // The state is reset after the lock is released.
                final u63 state = ((ea)this.second).m;
                state.b.set(null);
                state.a.f();
                // fd3.a is the shared result of every branch that only performs a side effect.
                return fd3.a;
            }
            case 1: {
                final wb clock = (wb)this.first;
                final xb callback = (xb)this.second;
                // Removal holds the same lock that guards r.
                synchronized (clock.p) {
                    clock.r.remove(callback);
                }
                return fd3.a;
            }
            case 2: {
                final yb clock = (yb)this.first;
                ((Choreographer)clock.m).removeFrameCallback((xb)this.second);
                return fd3.a;
            }
            case 3: {
                // For example o = 2 fetches element 2 of the list and passes both 2 and that
                // element to i; an index outside the list makes get throw
                // IndexOutOfBoundsException.
                final int intValue = ((Number)o).intValue();
                final IndexToNode indexToNode = (IndexToNode)this.first;
                return indexToNode.i(intValue, ((List)this.second).get(intValue));
            }
            case 4: {
                final KeyEvent event = ((ka1)o).a;
                // Any other key, mode or event type leaves this false, so the event is not
                // consumed.
                boolean handled = false;
                // KEYCODE_BACK (4) in Selection mode clears the selection via d(null) and consumes
                // the event.
                if (((dg1)this.first).a() == px0.Selection && event.getKeyCode() == KeyEvent.KEYCODE_BACK && w31.n(event) == 1) {
                    ((e63)this.second).d(null);
                    handled = true;
                }
                return handled;
            }
            case 5: {
                final rv2 snapshot = (rv2)o;
                long id;
                // The counter is read and incremented under tv2.c so concurrent snapshots never
                // share an id.
                synchronized (tv2.c) {
                    // Post-increment hands out the current value and advances the counter, so if e
                    // is 7 this snapshot gets 7 and the next gets 8.
                    id = tv2.e++;
                }
                final ft0 readObserver = (ft0)this.first;
                final ft0 writeObserver = (ft0)this.second;
                // The id is reserved before construction, and first and second go through
                // unchanged as the third and fourth arguments.
                return new rt1(id, snapshot, readObserver, writeObserver);
            }
            case 6: {
                final int intValue = ((Number)o).intValue();
                return ((py)this.first).i(intValue, ((List)this.second).get(intValue));
            }
            case 7: {
                final int intValue = ((Number)o).intValue();
                // Unlike the py branches, only the element is passed on; the index is used just
                // for the lookup.
                return ((WordInitial)this.first).b(((List)this.second).get(intValue));
            }
            case 8: {
                final int intValue = ((Number)o).intValue();
                return ((py)this.first).i(intValue, ((List)this.second).get(intValue));
            }
            case 9: {
                final gh holder = (gh)this.first;
                // The lock comes from the holder itself, so removal excludes any other code
                // synchronizing on holder.m.
                final Object lock = holder.m;
                final fr callback = (fr)this.second;
                // ArrayList.remove(Object) drops only the first equal entry, so a callback added
                // twice stays registered once.
                synchronized (lock) {
                    ((ArrayList)holder.n).remove(callback);
                }
                return fd3.a;
            }
            case 10: {
                final int intValue = ((Number)o).intValue();
                return ((py)this.first).i(intValue, ((List)this.second).get(intValue));
            }
            case 11: {
                final int intValue = ((Number)o).intValue();
                return ((py)this.first).i(intValue, ((List)this.second).get(intValue));
            }
            case 12: {
                final int intValue = ((Number)o).intValue();
                return ((eg1)this.first).b(((List)this.second).get(intValue));
            }
            case 13: {
                final int intValue = ((Number)o).intValue();
                return ((eg1)this.first).b(((List)this.second).get(intValue));
            }
            case 14: {
                final int intValue = ((Number)o).intValue();
                return ((py)this.first).i(intValue, ((List)this.second).get(intValue));
            }
            case 15: {
                final int intValue = ((Number)o).intValue();
                return ((py)this.first).i(intValue, ((List)this.second).get(intValue));
            }
            case 16: {
                final int intValue = ((Number)o).intValue();
                return ((o92)this.first).i(intValue, ((List)this.second).get(intValue));
            }
            case 17: {
                final int intValue = ((Number)o).intValue();
                return ((o92)this.first).i(intValue, ((List)this.second).get(intValue));
            }
            case 18: {
                final KeyEvent event = ((ka1)o).a;
                final pq0 focusManager = (pq0)this.first;
                // Stays false for unmatched keys so the event keeps propagating.
                boolean handled = false;
                // getDevice may return null, so that check comes first and short-circuits the
                // remaining conditions.
                final InputDevice device = event.getDevice();
                // only physical d-pad style key-down events move focus
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || event.getSource() == 33554433)
                        && w31.n(event) == 2 && event.getSource() != 257) {
                    // The direction checks are tried in order and the first match wins; each
                    // passes a different code to g, and handled takes g's result, so a refused
                    // move lets the event keep propagating.
                    if (z21.z(19, event)) {
                        handled = ((sq0)focusManager).g(5, true);
                    }
                    else if (z21.z(20, event)) {
                        handled = ((sq0)focusManager).g(6, true);
                    }
                    else if (z21.z(21, event)) {
                        handled = ((sq0)focusManager).g(3, true);
                    }
                    else if (z21.z(22, event)) {
                        handled = ((sq0)focusManager).g(4, true);
                    }
                    else if (z21.z(23, event)) {
                        // This branch consumes the event even when c is null and nothing is
                        // invoked.
                        final lw2 keyboard = ((dg1)this.second).c;
                        if (keyboard != null) {
                            ((ma0)keyboard).b();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            case 19: {
                final int intValue = ((Number)o).intValue();
                // Cases 19 to 21, 23 and the default all share this zr2 lookup with index and
                // element.
                return ((zr2)this.first).i(intValue, ((List)this.second).get(intValue));
            }
            case 20: {
                final int intValue = ((Number)o).intValue();
                return ((zr2)this.first).i(intValue, ((List)this.second).get(intValue));
            }
            case 21: {
                final int intValue = ((Number)o).intValue();
                return ((zr2)this.first).i(intValue, ((List)this.second).get(intValue));
            }
            case 22: {
                final int intValue = ((Number)o).intValue();
                // Element-only lookup, like the eg1 and WordInitial branches.
                return ((a23)this.first).b(((List)this.second).get(intValue));
            }
            case 23: {
                final int intValue = ((Number)o).intValue();
                return ((zr2)this.first).i(intValue, ((List)this.second).get(intValue));
            }
            default: {
                final int intValue = ((Number)o).intValue();
                return ((zr2)this.first).i(intValue, ((List)this.second).get(intValue));
            }
        }
    }
}
