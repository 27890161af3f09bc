/*
 * A Producer that computes a popup position from the stored bounds and sizes and writes it into
 * the shared LongHolder, then returns unit. The calculator and layout direction are read from the
 * controller when produce runs, not at construction, so later changes to them take effect.
 */
package unnamed;

public final class PositionUpdater implements Producer {
    public final LongHolder result;
    public final PopupLayout controller;
    public final Bounds bounds;
    public final long availableSize;
    public final long contentSize;

    public PositionUpdater(LongHolder result, PopupLayout controller, Bounds bounds, long availableSize, long contentSize) {
        this.result = result;
        this.controller = controller;
        this.bounds = bounds;
        this.availableSize = availableSize;
        this.contentSize = contentSize;
    }

    @Override
    public final Object produce() {
        PopupLayout controller = this.controller;
        PositionCalculator calculator = controller.positionCalculator;
        LayoutDirection direction = controller.layoutDirection;
        // The argument order is bounds, available size, direction, then content size.
        long position = calculator.calculate(this.bounds, this.availableSize, direction, this.contentSize);
        this.result.value = position;
        return fd3.a;
    }
}
