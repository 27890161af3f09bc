/*
 * Continuation for a suspend call. invokeSuspend stores the resume result, sets the sign bit of
 * label, and calls the owner's execute again with this continuation.
 */
package unnamed;

public final class SuspendWrapperContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendFunctionOwner owner;

    public SuspendWrapperContinuation(SuspendFunctionOwner suspendFunctionOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = suspendFunctionOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
