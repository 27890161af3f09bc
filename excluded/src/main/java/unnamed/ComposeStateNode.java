package unnamed;

public final class ComposeStateNode extends la0 implements ab2, eq0, yq0 {
    public boolean focused;
    public dt0 action;

    public final i23 inputNode;

    public ComposeStateNode(dt0 action) {
        this.action = action;
        // The handler wraps this node, so the i23 child built with it can call back into this
        // node.
        s8 handler = new s8(this, (byte) 3);
        qa2 defaultValue = e23.a;
        i23 node = new i23(null, null, handler);
        P0(node);
        this.inputNode = node;
    }

    @Override
    public final void I(qa2 scope, ra2 measurable, long constraints) {
        this.inputNode.I(scope, measurable, constraints);
    }

    @Override
    public final void a0(br0 state) {
        this.focused = state.a();
    }

    @Override
    public final void n0() {
        this.inputNode.n0();
    }

    @Override
    public final long s() {
        he0 he0Value = kn.i0;
        ya0 density = g50.N(this).J;
        he0Value.getClass();
        // Four density-converted values, alternating 10 and 40, are packed through z21.E.
        return z21.E(density.T(10.0f), density.T(40.0f), density.T(10.0f), density.T(40.0f));
    }
}
