package unnamed;

public interface EventSink {
    /**
     * Callers supply the value, a ComposableLambda, a Composer and an int. dispose takes a single object.
     */
    public abstract void invoke(Object argValue, ComposableLambda composable, Composer argComposer, int changed);

    public abstract void dispose(Object disposable);
}
