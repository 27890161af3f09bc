package unnamed;

/**
 * n packs the measured size: width in the high 32 bits, height in the low 32. l and m hold the
 * clamped size.
 */
public abstract class Placeable {
    public int l;
    public int m;
    public long n = 0L;
    public long o = e62.b;
    public long p = 0L;

    public int g0() {
        return (int) (this.n & 0xFFFFFFFFL);
    }

    public int i0() {
        return (int) (this.n >> 32);
    }

    public Object k() {
        return null;
    }

    // Clamps the measured size to the constraints and stores half of the difference as the offset.
    public final void l0() {
        this.l = d41.m((int) (this.n >> 32), e10.j(this.o), e10.h(this.o));
        this.m = d41.m((int) (this.n & 0xFFFFFFFFL), e10.i(this.o), e10.g(this.o));
        long size = this.n;
        // For example, a width of 100 clamped to 80 gives an x offset of -10. The low half is
        // masked so that a negative y does not overwrite x.
        this.p = ((long) ((this.l - (int) (size >> 32)) / 2) << 32)
                | (0xFFFFFFFFL & ((this.m - (int) (size & 0xFFFFFFFFL)) / 2));
    }

    public abstract int d0(p5 p5Var);

    /**
     * Recomputes only when the size actually changes. o0 does the same for the constraints.
     */
    public final void n0(long n) {
        if (v71.a(this.n, n)) {
            return;
        }
        this.n = n;
        l0();
    }

    public final void o0(long o) {
        if (e10.b(this.o, o)) {
            return;
        }
        this.o = o;
        l0();
    }

    public abstract void m0(long j, float f, ft0 ft);
}
