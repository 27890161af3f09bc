/*
 * Continuation base that accepts only a null parent or one whose context is EmptyCoroutineContext,
 * and always reports EmptyCoroutineContext as its own context.
 */
package unnamed;

public abstract class RestrictedContinuationImpl extends BaseContinuation {
    public RestrictedContinuationImpl(Continuation<Object> continuation) {
        super(continuation);
        if (continuation == null) return;
        if(continuation.getContext()==EmptyCoroutineContext.INSTANCE)return;
        Debug.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
        throw null;
    }

    @Override public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
