/*
 * Default unit conversions built on two values an implementer supplies, density and font scale.
 * Density maps dp to px and back. Font scale maps sp to dp and back: linearly below 1.03, and
 * through a FontScaleTable curve at or above 1.03 when one exists. Packed sizes hold two raw
 * floats, width in the high 32 bits and height in the low 32, and the unspecified sentinel passes
 * through unchanged.
 */
package unnamed;

public interface DensityScope {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return this.getDensity() * dp;
    }

    default float toDp(float px) {
        return px / this.getDensity();
    }

    default float spToPx(long sp) {
        // A non-Sp unit is reported through Logger, but the conversion still goes ahead.
        if (!TextUnitType.isSameType(TextUnits.type(sp), 4294967296L)) {
            Logger.report("Only Sp can convert to Px");
        }
        float[] scales = FontScaleTable.scales;
        // Large font scales use a non-linear conversion curve when one is available.
        if (this.getFontScale() >= 1.03F) {
            FontScaleCurve curve = FontScaleTable.curveFor(this.getFontScale());
            if (curve == null) {
                // The result is font-scaled only. spToDp applies density afterwards through toPx.
                return this.getFontScale() * TextUnits.value(sp);
            }
            return curve.spToDp(TextUnits.value(sp));
        }
        return this.getFontScale() * TextUnits.value(sp);
    }

    default int roundToPx(float dp) {
        float px = this.toPx(dp);
        // An infinite px returns Integer.MAX_VALUE. Finite values go through Math.round, which
        // rounds half up, e.g. 2.5 to 3.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default long toPxSize(long dpSize) {
        // 9205357640488583168L marks an unspecified packed size.
        if (dpSize != 9205357640488583168L) {
            float w = this.toPx(PackedFloats.width(dpSize));
            float h = this.toPx(PackedFloats.height(dpSize));
            // The low word is masked so that a negative height's sign-extended bits don't
            // overwrite the width. For example, at density 2 a size of (10, 20) becomes (20, 40).
            return (long)Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xFFFFFFFFL;
        } else {
            return 9205357640488583168L;
        }
    }

    default float spToDp(long sp) {
        if (!TextUnitType.isSameType(TextUnits.type(sp), 4294967296L)) {
            Logger.report("Only Sp can convert to Px");
        }
        return this.toPx(this.spToPx(sp));
    }

    default long toSpFromPx(float px) {
        return this.toSp(this.toDp(px));
    }

    default float intToDp(int px) {
        return px / this.getDensity();
    }

    default long toSp(float dp) {
        float[] scales = FontScaleTable.scales;
        if (this.getFontScale() >= 1.03F) {
            FontScaleCurve curve = FontScaleTable.curveFor(this.getFontScale());
            // Inverse of the sp scaling: at a scale of 1.03 or more the curve maps back, otherwise
            // dp is divided by the scale, e.g. 12 dp at scale 1.0 gives 12 sp.
            return PackedUnits.pack(curve != null ? curve.dpToSp(dp) : dp / this.getFontScale(), 4294967296L);
        }
        return PackedUnits.pack(dp / this.getFontScale(), 4294967296L);
    }

    default long toDpSize(long pxSize) {
        if (pxSize != 9205357640488583168L) {
            // Shifting right by 32 and casting to int recovers the width from the high word; the
            // mask isolates the height in the low word.
            float w = this.toDp(Float.intBitsToFloat((int)(pxSize >> 32)));
            float h = this.toDp(Float.intBitsToFloat((int)(pxSize & 0xFFFFFFFFL)));
            return FloatMath.pack(w, h);
        } else {
            return 9205357640488583168L;
        }
    }
}
