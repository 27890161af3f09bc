/*
 * Holds a density, a font scale and a converter that maps text sizes to dp and back. Equality,
 * hashing and the text form all use these three values.
 */
package unnamed;

public final class DensityWithConverter implements DensityScope {
    public final float density;
    public final float fontScale;
    public final FontScaleCurve converter;

    public DensityWithConverter(float density, float fontScale, FontScaleCurve converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float spToDp(long value) {
        // Only values whose type tag equals 4294967296L pass. toSp packs its result with that same
        // tag, so its output is accepted here. Other types reach Failures.raise, and 0 is returned
        // only if that call returns.
        if (UnitTypes.same(TextUnits.type(value), 4294967296L)) {
            return this.converter.toDp(TextUnits.value(value));
        }
        Failures.raise("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter other = (DensityWithConverter) obj;
        return Float.compare(this.density, other.density) == 0 && Float.compare(this.fontScale, other.fontScale) == 0 && this.converter.equals(other.converter);
    }

    @Override
    public final int hashCode() {
        // Uses the same three values as equals, so equal objects always hash alike.
        return this.converter.hashCode() + MessageBuilder.mixHash(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        StringBuilder sb = MessageBuilder.floatPairBuilder("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=");
        sb.append(this.converter);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final long toSp(float f) {
        // The converter's result is packed with the tag that spToDp checks for.
        return PackedUnits.pack(this.converter.toSp(f), 4294967296L);
    }
}
