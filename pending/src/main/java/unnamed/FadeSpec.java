/*
 * Returns fixed constants: b gives 300, c gives 400, g gives 0 and d gives 16.0.
 */
package unnamed;

public final class FadeSpec implements vg3 {


    @Override
    public final long b() {
        return 300L;
    }

    @Override
    public final long c() {
        return 400L;
    }

    @Override
    public final long g() {
        return 0L;
    }

    @Override
    public final float d() {
        return 16.0f;
    }
}
