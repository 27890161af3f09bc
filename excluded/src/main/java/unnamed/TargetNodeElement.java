/*
 * Element that feeds its ft0 target into cz1 nodes: d builds a fresh node holding the target, and
 * g writes the target into an existing node.
 */
package unnamed;

final class TargetNodeElement extends tq1 {
    public final ft0 target;

    public TargetNodeElement(ft0 target) {
        this.target = target;
    }

    @Override
    public final nq1 d() {
        cz1 node = new cz1();
        node.z = this.target;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TargetNodeElement) {
                // Equality compares targets by reference, while hashCode uses target.hashCode().
                return this.target == ((TargetNodeElement) obj).target;
            }
            return false;
        }
        return true;
    }

    /**
     * g casts its argument to cz1, so a node of any other type throws ClassCastException.
     */
    @Override
    public final void g(nq1 node) {
        ((cz1) node).z = this.target;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
