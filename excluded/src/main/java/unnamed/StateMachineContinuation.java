/*
 * Resumes a suspended call: it stores the result, sets the sign bit of label as a resumption
 * marker and re-enters caller.execute with itself, then reports COROUTINE_SUSPENDED.
 */
package unnamed;

public final class StateMachineContinuation extends BaseContinuation {
    public final StateMachineCaller caller;
    public int label;
    public Object result;

    public StateMachineContinuation(StateMachineCaller stateMachineCaller, BaseContinuation continuation) {
        super(continuation);
        this.caller = stateMachineCaller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.caller.execute(null, this);
        return CoroutineSignals.COROUTINE_SUSPENDED;
    }
}
