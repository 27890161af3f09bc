package unnamed;

public interface EventSink {
    /**
     * Callers supply the value, a ky, an lu0 and an int. dispose takes a single object.
     */
    public abstract void invoke(Object argValue, ky composable, lu0 argComposer, int i);

    public abstract void dispose(Object disposable);
}
