/*
 * Callback that holds a continuation and a CoroutineJob. When asked for a cancellation cause, it
 * reports the job's own failure cause before the parent's cancellation exception.
 */
package unnamed;

public final class AwaitContinuation extends Callback {
    public final CoroutineJob job;

    public AwaitContinuation(ContinuationHandle continuation, CoroutineJob job) {
        super(1, continuation);
        this.job = job;
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getContinuationCancellationCause(CoroutineJob parent) {
        // The cause is chosen in this order: a finishing job's non-null root cause, then a failed
        // job's cause, then the parent's cancellation exception.
        Object state = this.job.getState();
        if (state instanceof FinishingState) {
            Throwable rootCause = ((FinishingState) state).getRootCause();
            if (rootCause != null) {
                return rootCause;
            }
        }
        return state instanceof FailedState ? ((FailedState) state).cause : parent.getCancellationException();
    }
}
