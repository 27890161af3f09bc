/*
 * Adapts a Consumer to FailureCallbackBase: each error is passed to the consumer, and isRetryable
 * reports false.
 */
package unnamed;

public final class FailureCallbackAdapter extends FailureCallbackBase {
    public final Consumer callback;

    public FailureCallbackAdapter(Consumer callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable e) {
        this.callback.invoke(e);
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }
}
