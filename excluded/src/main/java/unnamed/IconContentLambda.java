/*
 * Stores twelve constructor arguments and replays them as one yz0 call each time i runs, with the
 * composer cast to lu0. The second argument of i must be an Integer: its value is never read, but
 * a null throws NullPointerException and any other type throws ClassCastException. Both branches
 * return the same fd3.a value.
 */
package unnamed;

/**
 * Kind 0 forwards to yz0.b with jf and am. Any other kind forwards to yz0.c with gf and VerticalAlignment, and
 * casts colors to e22, so colors must hold an e22 there.
 */
public final class IconContentLambda implements tt0 {
    public final byte kind;
    public final oq1 icon;
    public final nf1 label;
    public final c22 colors;
    public final Object first;
    public final Object second;
    public final f70 modifier;
    public final boolean enabled;
    public final t8 shape;
    public final ft0 content;
    public final int flags;
    public final short size;

    public IconContentLambda(oq1 icon, nf1 label, c22 colors, Object first, Object second, f70 modifier, boolean enabled, t8 shape, ft0 content, int flags, int size, byte kind) {
        this.kind = kind;
        this.icon = icon;
        this.label = label;
        this.colors = colors;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
        this.flags = flags;
        // size is narrowed to a short, so values outside -32768..32767 wrap: 70000 is stored as
        // 4464.
        this.size = (short) size;
    }

    @Override
    public final Object i(Object composer, Object unused) {
        byte kind = this.kind;
        fd3 unit = fd3.a;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                jf horizontal = (jf) first;
                am vertical = (am) second;
                ((Integer) unused).getClass();
                lu0 composer2 = (lu0) composer;
                // Bit 0 is forced on before u01.C: flags 6 becomes 7, while flags 7 stays 7.
                int i = u01.C(flags | 1);
                yz0.b(icon, label, this.colors, horizontal, vertical, this.modifier, this.enabled, this.shape, this.content, composer2, i, this.size);
                return unit;
            default:
                gf horizontal2 = (gf) first;
                VerticalAlignment vertical2 = (VerticalAlignment) second;
                ((Integer) unused).getClass();
                lu0 composer3 = (lu0) composer;
                int i2 = u01.C(flags | 1);
                e22 padding = (e22) this.colors;
                yz0.c(icon, label, padding, horizontal2, vertical2, this.modifier, enabled, shape, content, composer3, i2, this.size);
                return unit;
        }
    }
}
