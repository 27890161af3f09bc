/*
 * Measures its child inside constraints shrunk by per-side insets and reports the child's size
 * plus those insets. P0 pairs an element with item through ed3, and Q0 runs the parent's Q0 before
 * u31.x.
 */
package unnamed;

public class LayoutWrapper extends y61 implements qb1 {
    public bj3 item;

    public LayoutWrapper(bj3 item) {
        this.item = item;
    }

    @Override
    public final bj3 P0(bj3 element) {
        bj3 outer = this.item;
        return new ed3(element, outer);
    }

    @Override
    public final void Q0() {
        super.Q0();
        u31.x(this);
    }

    @Override
    public final bn1 e(cn1 measure, wm1 measurable, long constraints) {
        // Each inset is A's value minus z's for that side, with left and right resolved against
        // the layout direction. Example: left 8 and right 4 give horizontal 12, so a child 100
        // wide reports 112 before f10.g is applied with constraints, and the child is placed at
        // offset (8, top).
        int leftPadding = A.d(measure, measure.getLayoutDirection()) - z.d(measure, measure.getLayoutDirection());
        int topPadding = A.b(measure) - z.b(measure);
        int rightPadding = A.c(measure, measure.getLayoutDirection()) - z.c(measure, measure.getLayoutDirection());
        int bottomPadding = A.a(measure) - z.a(measure);
        int horizontal = rightPadding + leftPadding;
        int vertical = bottomPadding + topPadding;
        Placeable placeable = measurable.e(f10.i(constraints, -horizontal, -vertical));
        return measure.p0(f10.g(placeable.width + horizontal, constraints), f10.f(placeable.height + vertical, constraints), hj0.l, new c71(placeable, leftPadding, topPadding, (byte) 0));
    }
}
