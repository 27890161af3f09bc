/*
 * Pairs a time, given to the superclass, with a target and an action; running it applies the
 * action to the target, and its text appends the action.
 */
package unnamed;

public final class DeferredAction extends zk0 {
    public final fr action;
    public final bl0 target;

    public DeferredAction(bl0 target, long time, fr action) {
        super(time);
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.E(this.target);
    }

    @Override
    public final String toString() {
        return super.toString() + this.action;
    }
}
