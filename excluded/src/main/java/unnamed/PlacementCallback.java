/*
 * Two-argument callback that calls LayoutComposables.render again with the captured layout,
 * density, measure policy and modifier, using the Composer it receives.
 */
package unnamed;

public final class PlacementCallback implements BinaryFunction {
    public final PositionCalculator $layout;
    public final Action $density;
    public final MeasureRules $measurePolicy;
    public final Modifier $modifier;
    public final int $$changed;
    public final byte $default;

    public PlacementCallback(PositionCalculator positionCalculator, Action action, MeasureRules measureRules, Modifier modifier, int i, int i2) {
        this.$layout = positionCalculator;
        this.$density = action;
        this.$measurePolicy = measureRules;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$default = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured change flags are passed on with their lowest bit forced on.
        int changed = ChangedFlags.update(this.$$changed | 1);
        LayoutComposables.render(this.$layout, this.$density, this.$measurePolicy, this.$modifier, composer, changed, this.$default);
        return Unit.INSTANCE;
    }
}
