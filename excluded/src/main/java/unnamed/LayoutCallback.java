/*
 * Two-argument callback that calls Objects2.render again with the captured drawer state,
 * navigation content and modifier, using the Composer it receives.
 */
package unnamed;

public final class LayoutCallback implements BinaryFunction {
    public final Action $drawerState;
    public final NavigationContent $navigationContent;
    public final Modifier $navigationContentModifier;
    public final int $$changed;
    public final byte $default;

    public LayoutCallback(Action drawerState, NavigationContent navigationContent, Modifier modifier, int i, int i2) {
        this.$drawerState = drawerState;
        this.$navigationContent = navigationContent;
        this.$navigationContentModifier = modifier;
        this.$$changed = i;
        this.$default = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured change flags are passed on with their lowest bit forced on.
        int changed = ChangedFlags.update(this.$$changed | 1);
        Objects2.render(this.$drawerState, this.$navigationContent, this.$navigationContentModifier, composer, changed, this.$default);
        return Unit.INSTANCE;
    }
}
