/*
 * Operation with a shared DEFAULT instance; a reads its first argument as a qu0 and passes it to
 * manager.e and then to manager.d.
 */
package unnamed;

public final class ElementDispatcher extends p02 {
    public static final ElementDispatcher DEFAULT = new ElementDispatcher(0, 1, 1);

    @Override
    public final void a(w50 arguments, af target, hv2 writer, hi2 manager, q02 context) {
        qu0 value = (qu0) arguments.e(0);
        manager.e.b(value);
        manager.d.a(value);
    }

    public ElementDispatcher(int first, int second, int third) {
        super(first, second, third);
    }
}
