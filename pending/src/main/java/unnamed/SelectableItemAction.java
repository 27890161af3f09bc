/*
 * Holds the arguments for one selectable row. When invoked with a composer, it passes them
 * unchanged to ItemRows.selectableItem and then returns Unit.
 */
package unnamed;

public final class SelectableItemAction implements TwoArgFunction {
    public final Channel tab;
    public final boolean flag;
    public final EpgEntry entry;
    public final long packedValue;
    public final Modifier modifier;
    public final Action firstAction;
    public final Action secondAction;

    public SelectableItemAction(Channel tab, boolean flag, EpgEntry entry, long packedValue, Modifier modifier, Action firstAction, Action secondAction, int ignored) {
        this.tab = tab;
        this.flag = flag;
        this.entry = entry;
        this.packedValue = packedValue;
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // The first argument must be a Composer; any other type throws ClassCastException here,
        // before the row is drawn.
        Composer composer = (Composer) composerArg;
        ((Integer) flags).getClass();
        // Flags are derived from the constant 1, not from the incoming Integer.
        int updateChangedFlags = ComposeFlags.updateChangedFlags(1);
        // The captured fields are passed in the same order the constructor received them, followed
        // by the composer and the derived flags.
        ItemRows.selectableItem(this.tab, this.flag, this.entry, this.packedValue, this.modifier, this.firstAction, this.secondAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
