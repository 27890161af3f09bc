/*
 * Stores a resumed result, sets the top bit of resumeState while keeping its other bits, and hands
 * itself back to the owner's execute. resumeWith always reports suspension.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public Object result;
    public int resumeState;
    public final ContinuationOwner owner;

    public ResumeContinuation(ContinuationOwner continuationOwner, BaseContinuation continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        this.owner.execute(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
