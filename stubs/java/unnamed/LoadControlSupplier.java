// Stand-in for the Media3 builder's load-control Supplier lambda, not the library: it holds the load
// control it was made with.
package unnamed;

public final class LoadControlSupplier {
    public final Object value;

    public LoadControlSupplier(Object value, byte unused) {
        this.value = value;
    }
}
