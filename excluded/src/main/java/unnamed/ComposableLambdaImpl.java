/*
 * Holds a packed size, a flag, a modifier and a saveable state, and its case 0 body emits a toggle
 * control whose action object is remembered per state. With a specified size the toggle sits
 * inside a row layout node sized from that size; without one, the toggle gets the caller's
 * modifier directly. The body runs only when the composer's change flags require it and otherwise
 * skips to the group end.
 */
package unnamed;

/** The library mode of ComposableLambdaImpl (mode 0: a toggle control's restart); mode 1 (an EPG card's restart) is in the build. */
public final class ComposableLambdaImpl implements TwoArgFunction {
    public ComposableLambdaImpl(long packedSize, boolean isDarkTheme, Modifier modifier, SaveableState state) {
        // mode selects the branch of the shared invoke body; this constructor sets 0.
        this.mode = (byte)0;
        this.packedSize = packedSize;
        this.isDarkTheme = isDarkTheme;
        this.modifier = modifier;
        this.state = state;
    }

            case 0: {
                final Modifier modifier2 = (Modifier)modifier;
                final SaveableState saveableState = (SaveableState)state;
                final Composer composer = (Composer)obj;
                final int intValue = (Integer)obj2;
                // The low bits of the change flags go to shouldExecute. When it returns false, the
                // earlier output is kept by skipping to the group end.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final long packedSize = this.packedSize;
                    final boolean isDarkTheme = this.isDarkTheme;
                    final EmptySlot empty = Composers.EMPTY;
                    // 9205357640488583168L marks an unspecified packed size.
                    if (packedSize != 9205357640488583168L) {
                        composer.startReplaceGroup(3458246);
                        SpacedArrangement arrangement;
                        // The row's arrangement is picked from the same isDarkTheme flag that is
                        // later passed to the toggle.
                        if (isDarkTheme) {
                            arrangement = Arrangements.ARRANGEMENT_ON;
                        }
                        else {
                            arrangement = Arrangements.ARRANGEMENT_OFF;
                        }
                        // The row carries the caller's modifier, sized from the width and height
                        // unpacked from packedSize.
                        final Modifier sized = SizeModifiers.sizeIn(modifier2, PackedFloats.width(packedSize), PackedFloats.height(packedSize), 0.0f, 0.0f, 12);
                        final LayoutPolicy policy = RowPolicies.measurePolicy(arrangement, NodeProperties.ROW_ALIGNMENT, composer, 0);
                        final int hashCode = Long.hashCode(composer.compoundKeyHash);
                        final LocalsMap locals = composer.currentCompositionLocalMap();
                        final Modifier materialized = ModifierMaterializer.materialize(composer, sized);
                        // The layout node is created when the composer is inserting and reused
                        // otherwise. The properties below are then applied to it, and end(true)
                        // closes the node before end(false) closes the group.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.LAYOUT_NODE);
                        }
                        else {
                            composer.useNode();
                        }
                        MathUtils.setProperty(NodeProperties.SET_MEASURE_POLICY, composer, policy);
                        MathUtils.setProperty(NodeProperties.SET_LOCALS, composer, locals);
                        MathUtils.setProperty(NodeProperties.SET_KEY_HASH, composer, hashCode);
                        MathUtils.updateNode(composer);
                        MathUtils.setProperty(NodeProperties.SET_MODIFIER, composer, materialized);
                        // The StateAction is rebuilt only when saveableState changed or nothing
                        // was remembered yet. Otherwise recompositions reuse the same action
                        // object.
                        final boolean changed = composer.changed(saveableState);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = new StateAction(saveableState, (byte)0);
                            composer.updateRememberedValue(action);
                        }
                        // Inside the row the toggle gets the empty modifier, because the caller's
                        // modifier already went onto the row.
                        FloatMath.toggleControl(Modifiers.EMPTY, (Action)action, isDarkTheme, composer, 6);
                        composer.end(true);
                        composer.end(false);
                    }
                    else {
                        // Without a size there is no row. This branch has its own group key and a
                        // StateAction of mode 1, and it passes the caller's modifier straight to
                        // the toggle.
                        composer.startReplaceGroup(4389176);
                        final boolean changed2 = composer.changed(saveableState);
                        Object action2 = composer.rememberedValue();
                        if (changed2 || action2 == empty) {
                            action2 = new StateAction(saveableState, (byte)1);
                            composer.updateRememberedValue(action2);
                        }
                        FloatMath.toggleControl(modifier2, (Action)action2, isDarkTheme, composer, 0);
                        composer.end(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
}
