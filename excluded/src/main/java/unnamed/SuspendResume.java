/*
 * Continuation whose resume stores the result, sets the top bit of savedState, and runs
 * SuspendCalls again with itself. It then reports that it is suspended.
 */
package unnamed;

public final class SuspendResume extends BaseContinuation {
    public Object savedResult;
    public int savedState;

    @Override
    public final Object resumeWithValue(Object obj) {
        this.savedResult = obj;
        this.savedState |= Integer.MIN_VALUE;
        SuspendCalls.run(this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    public SuspendResume(ContinuationHandle continuation) {
        super(continuation);
    }
}
