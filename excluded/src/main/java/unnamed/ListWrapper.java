/*
 * Answers f() and size() by asking the ai2 delegate on each call, so both follow the delegate's
 * current state.
 */
package unnamed;

public final class ListWrapper extends q41 {
    public final ai2 delegate;

    public ListWrapper(ai2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean f() {
        return this.delegate.f();
    }

    @Override
    public final Object get(int i) {
        throw null;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
