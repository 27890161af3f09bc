/*
 * Measures the single child at the given constraints and takes on its size. At draw time it
 * obtains a layer scope, runs the held block against it, and then draws through tq2.d only when a
 * flag is set. When the coordinator's Y flag is set, the block is skipped and the coordinator's
 * own U and X values are used instead.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends nq1 implements qb1, mq2 {
    public ft0 block;

    public BlockGraphicsLayerModifier(ft0 block) {
        this.block = block;
    }

    @Override
    public final boolean E0() {
        return false;
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }

    @Override
    public final bn1 e(cn1 measure, wm1 measurable, long constraints) {
        // The child is measured with unchanged constraints, and its width and height become this
        // node's size; placement is handed to a j built from the child and this modifier.
        Placeable placeable = measurable.e(constraints);
        return measure.p0(placeable.width, placeable.height, hj0.l, new j(placeable, this, (byte) 6));
    }

    @Override
    public final void m0(vq2 drawScope) {
        yw1 coordinator = g50.L(this, 2);
        ks2 drawIntoCanvas;
        boolean g;
        if (!coordinator.Y) {
            // One scope stored in wo1.e is shared across draws: it is created on first use and
            // otherwise reset by a(), so values left from the previous block run do not leak in.
            ek2 reusableGraphicsLayerScope = wo1.e;
            if (reusableGraphicsLayerScope == null) {
                reusableGraphicsLayerScope = new ek2();
                wo1.e = reusableGraphicsLayerScope;
            } else {
                reusableGraphicsLayerScope.a();
            }
            ek2 scope = reusableGraphicsLayerScope;
            scope.getClass();
            scope.E = coordinator.F.J;

            scope.C = w31.A(coordinator.n);
            nv2 d = a21.j();
            ft0 observer = d != null ? d.e() : null;
            nv2 c = a21.z(d);
            // The state taken from a21 before the block runs goes back to a21.G on both the normal
            // and the throwing path, so a failing block still has it restored before the exception
            // propagates.
            try {
                this.block.b(scope);
                a21.G(d, c, observer);
                drawIntoCanvas = scope.z;
                g = scope.A;
            } catch (Throwable th) {
                a21.G(d, c, observer);
                throw th;
            }
        } else {
            drawIntoCanvas = coordinator.U;
            g = coordinator.X;
        }
        if (g) {
            tq2.d(drawScope, drawIntoCanvas);
        }
    }
}
