package unnamed;

/**
 * measuredSize packs the measured size: width in the high 32 bits, height in the low 32. width and
 * height hold the clamped size.
 */
public abstract class Placeable {
    public int width;
    public int height;
    public long measuredSize = 0L;
    public long measurementConstraints = e62.b;
    public long apparentToRealOffset = 0L;

    public int getMeasuredHeight() {
        return (int) (this.measuredSize & 0xFFFFFFFFL);
    }

    public int getMeasuredWidth() {
        return (int) (this.measuredSize >> 32);
    }

    public Object getParentData() {
        return null;
    }

    // Clamps the measured size to the constraints and stores half of the difference as the offset.
    public final void onMeasuredSizeChanged() {
        this.width = d41.m((int) (this.measuredSize >> 32), e10.j(this.measurementConstraints), e10.h(this.measurementConstraints));
        this.height = d41.m((int) (this.measuredSize & 0xFFFFFFFFL), e10.i(this.measurementConstraints), e10.g(this.measurementConstraints));
        long size = this.measuredSize;
        // For example, a width of 100 clamped to 80 gives an x offset of -10. The low half is
        // masked so that a negative y does not overwrite x.
        this.apparentToRealOffset = ((long) ((this.width - (int) (size >> 32)) / 2) << 32)
                | (0xFFFFFFFFL & ((this.height - (int) (size & 0xFFFFFFFFL)) / 2));
    }

    public abstract int get(p5 p5Var);

    /**
     * Recomputes only when the size actually changes. setMeasurementConstraints does the same for
     * the constraints.
     */
    public final void setMeasuredSize(long measuredSize) {
        if (v71.a(this.measuredSize, measuredSize)) {
            return;
        }
        this.measuredSize = measuredSize;
        onMeasuredSizeChanged();
    }

    public final void setMeasurementConstraints(long measurementConstraints) {
        if (e10.b(this.measurementConstraints, measurementConstraints)) {
            return;
        }
        this.measurementConstraints = measurementConstraints;
        onMeasuredSizeChanged();
    }

    public abstract void placeAt(long position, float zIndex, ft0 layerBlock);
}
