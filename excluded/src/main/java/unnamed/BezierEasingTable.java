/*
 * Fills a shared 101-entry table once, at class load, with the y value of a cubic Bézier easing
 * curve (control points (0.175, 0.5) and (0.35, 1.0)) at x = 0, 0.01, …, 1. lookup then
 * interpolates linearly between neighbouring entries and returns the eased value with its local
 * slope.
 */
package unnamed;

public abstract class BezierEasingTable {
    public static final float[] table = new float[101];

    // Samples the cubic Bézier easing curve at 101 evenly spaced points, solving for the
    // curve parameter of each sample by bisection.
    static {
        float[] t = new float[101];

        // startX and startY are set once, not per sample. The curve rises with its parameter and d
        // rises with i, so the last lower bound still lies below the next root.
        float startX = 0.0F;
        float startY = 0.0F;

        for (int i = 0; i < 100; ++i) {
            float d = (float) i / 100.0F;
            float endX = 1.0F;
            float midX;
            float mt;
            float weight;
            float cube;

            while (true) {
                midX = (endX - startX) / 2.0F + startX;
                mt = 1.0F - midX;
                weight = midX * 3.0F * mt;
                cube = midX * midX * midX;
                // x(s) = 3s(1-s)((1-s)·0.175 + s·0.35) + s³. The bisection halves [startX, endX]
                // until x is within 1e-5 of d.
                float x = (midX * 0.35000002F + mt * 0.175F) * weight + cube;
                if (Math.abs(x - d) < 1e-05) {
                    break;
                }
                if (x > d) {
                    endX = midX;
                    continue;
                }
                startX = midX;
            }

            // y(s) = 3s(1-s)((1-s)·0.5 + s) + s³ at the solved parameter, so table[i] is the eased
            // output for input i/100.
            table[i] = (mt * 0.5F + midX) * weight + cube;

            float endY = 1.0F;
            float midY;
            float mtY;
            float weightY;
            float cubeY;

            while (true) {
                midY = (endY - startY) / 2.0F + startY;
                mtY = 1.0F - midY;
                weightY = midY * 3.0F * mtY;
                cubeY = midY * midY * midY;
                float y = (mtY * 0.5F + midY) * weightY + cubeY;
                if (Math.abs(y - d) < 1e-05) {
                    break;
                }
                if (y > d) {
                    endY = midY;
                    continue;
                }
                startY = midY;
            }

            t[i] = (midY * 0.35000002F + mtY * 0.175F) * weightY + cubeY;
        }

        t[100] = 1.0F;
        // The loop stops at i = 99, so the end point is pinned to exactly 1 here.
        table[100] = 1.0F;
    }

    public static CurvePoint lookup(float timeFraction) {
        float tangent = 0.0F;
        float value = 1.0F;
        float clamped = MathUtils.clamp(timeFraction, 0.0F, 1.0F);
        // index is floor(100·clamped), in 0..100. Only 100, reached at clamped = 1, skips
        // interpolation and yields value 1 with tangent 0.
        int index = (int)(100.0F * clamped);
        if (index < 100) {
            float x0 = (float)index / 100.0F;
            int nextIndex = index + 1;
            float x1 = (float)nextIndex / 100.0F;
            float y0 = table[index];
            float y1 = table[nextIndex];
            tangent = (y1 - y0) / (x1 - x0);
            // For 0.255: index 25, x0 0.25, x1 0.26, tangent = (table[26] - table[25]) / 0.01,
            // value = table[25] + 0.005·tangent.
            value = (clamped - x0) * tangent + y0;
        }

        return new CurvePoint(value, tangent);
    }
}
