/*
 * Composes one of two dialog bodies, chosen by the mode that the constructor sets. Mode 0 is a PIN
 * prompt with a title, a masked number field bound to textState, an error line shown while
 * choiceState holds true, and OK and Cancel buttons. Mode 1 edits a profile with a name field, a
 * row of color swatches tied to choiceState, a card bound to the auxiliary state, and Save and
 * Cancel buttons. Both branches open layout nodes, remember callbacks in a fixed slot order and
 * close every node they open.
 */
package unnamed;

import com.tivanta.app.R;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileEditContent implements Function2 {
    /**
     * 0 for the PIN dialog, 1 for the profile dialog; invoke treats any value other than 0 as the
     * profile dialog.
     */
    public final byte mode;
    /**
     * Title string in mode 0; the Profile being edited in mode 1.
     */
    public final Object source;
    /**
     * FocusRequester in mode 0; the card's MutableState in mode 1.
     */
    public final Object auxiliary;
    public final Function1 onConfirm;
    public final MutableState textState;
    /**
     * Read as a Boolean error flag in mode 0; in mode 1 it is handed, with each palette index, to
     * the swatch selectors and content.
     */
    public final MutableState choiceState;
    public final Function0 onCancel;

    public ProfileEditContent(String title, FocusRequester focusRequester, Function1 onConfirm, MutableState textState, MutableState choiceState, Function0 onCancel) {
        this.mode = 0;
        this.source = title;
        this.auxiliary = focusRequester;
        this.onConfirm = onConfirm;
        this.textState = textState;
        this.choiceState = choiceState;
        this.onCancel = onCancel;
    }

    public ProfileEditContent(Profile profile, MutableState textState, MutableState choiceState, MutableState toggleState, Function1 onConfirm, Function0 onCancel) {
        this.mode = 1;
        this.source = profile;
        this.textState = textState;
        this.choiceState = choiceState;
        this.auxiliary = toggleState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    /**
     * Called with the composer and change flags and always returns Unit; each branch either emits
     * its whole tree or skips to the group end.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        EmptyValue empty = ComposerDefaults.empty;
        NodeFactory nodeFactory = UiNodes.nodeFactory;
        Object auxiliary = this.auxiliary;
        Object source = this.source;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (mode) {
            case 0: {
                String title = (String) source;
                FocusRequester focusRequester = (FocusRequester) auxiliary;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // When flags & 3 equals 2, the second argument is false, which lets the composer
                // skip this body if it can; otherwise the whole dialog is emitted.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Dialog frame: clipped to 20-radius rounded corners, painted with the dialog
                    // background, padded by 24, 300 wide, and laid out as a horizontally centered
                    // column.
                    Modifier dialogModifier = SizeKt.width(PaddingUtils.padding(ModifierUtils.background(
                            ClipKt.clip(modifier, ShapesKt.roundedCorner(20.0F)), AppColors.dialogBackground,
                            PaddingUtils.defaultShape), 24.0F), 300.0F);
                    HorizontalAlignment centerHorizontally = LayoutConstants.centerHorizontally;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top,
                            centerHorizontally, composer, 48);
                    // The key hash, composition locals and materialized modifier are captured
                    // before the node starts, because the node setters below apply them to it.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = LayoutKt.materializeModifier(composer, dialogModifier);
                    // Reuses the existing layout node on recomposition and creates one only while
                    // inserting; the node stays open until the matching end(true) at the bottom of
                    // the branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = LayoutConstants.setCompositionLocalMap;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
                    NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                    NodeUpdater.reconcile(composer);
                    NodeSetter setModifier = LayoutConstants.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    TextStyle headline = ((Typography) composer.consume(TypographyKt.localTypography)).headline;
                    TextKt.text(title, null, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, headline,
                            composer, 0, 0, 130046);
                    SpacerKt.spacer(composer, SizeKt.height(modifier, 16.0F));
                    MutableState textState = this.textState;
                    String value = (String) textState.getValue();
                    TextStyle pinStyle = new TextStyle(0L, TextUnits.sp(28), null, TextUnits.sp(12), 3, 0L, 16744317);
                    PasswordMask mask = new PasswordMask();
                    KeyboardSettings keyboard = new KeyboardSettings(8, 123);
                    // The 200-wide field carries the caller's focus requester, so the caller can
                    // move focus into it.
                    Modifier fieldModifier = FocusUtils.focusRequester(SizeKt.width(modifier, 200.0F), focusRequester);
                    long fieldBackground = AppColors.fieldBackground;
                    FieldColors colors = FieldDefaults.colors(fieldBackground, fieldBackground, 0L, composer,
                            2147481343);
                    Function1 onConfirm = this.onConfirm;
                    boolean confirmChanged = composer.changed(onConfirm);
                    Object changeHandler = composer.rememberedValue();
                    MutableState choiceState = this.choiceState;
                    // The change handler is rebuilt only when onConfirm changes or no value is
                    // stored yet; the remembered-value reads must keep this order so each one
                    // lands on the same slot on every recomposition.
                    if (confirmChanged || changeHandler == empty) {
                        changeHandler = new PinChangeHandler(textState, choiceState, onConfirm);
                        composer.updateRememberedValue(changeHandler);
                    }
                    TextFields.outlinedTextField(value, (Function1) changeHandler, fieldModifier, false, pinStyle, null,
                            null, null, mask, keyboard, null, true, 0, 0, null, colors, composer, 0, 12779520, 4014040);
                    // Both branches open a replace group with its own key, so showing or hiding
                    // the error line does not shift the slots that follow.
                    if ((Boolean) choiceState.getValue()) {
                        composer.startReplaceGroup(935310093);
                        SpacerKt.spacer(composer, SizeKt.height(modifier, 8.0F));
                        TextKt.text(ResourcesKt.stringResource(R.string.pin_wrong, composer), null, AppColors.error, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(935450399);
                        composer.end(false);
                    }
                    SpacerKt.spacer(composer, SizeKt.height(modifier, 16.0F));
                    // Button row with 10 spacing, opened as a second node nested inside the
                    // column.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F,
                            new HorizontalPlacement((byte) 7)), LayoutConstants.centerVertically, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowModifier = LayoutKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    ComposeSupport.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    String okLabel = ResourcesKt.stringResource(R.string.ok, composer);
                    // OK gets its own remembered slot keyed on onConfirm; Cancel passes onCancel
                    // through without remembering it.
                    boolean okChanged = composer.changed(onConfirm);
                    Object okAction = composer.rememberedValue();
                    if (okChanged || okAction == empty) {
                        okAction = new DispatchingTask(onConfirm, textState, choiceState, (byte) 9);
                        composer.updateRememberedValue(okAction);
                    }
                    TvComponents.ActionButton(okLabel, (Function0) okAction, null, false, null, composer, 0, 28);
                    TvComponents.ActionButton(ResourcesKt.stringResource(R.string.cancel, composer), onCancel, null, false, null,
                            composer, 3072, 20);
                    // Closes the row, then the column, matching the two startReusableNode calls.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // A skipped pass emits nothing and keeps the previous output.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any mode other than 0 builds the profile editor.
            default: {
                NodeSetter setModifier = LayoutConstants.setModifier;
                NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
                NodeSetter setLocals = LayoutConstants.setCompositionLocalMap;
                NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                Profile profile = (Profile) source;
                MutableState toggleState = (MutableState) auxiliary;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Swatch colors; one button is emitted per index of this list.
                ArrayList palette = ProfileScreensKt.avatarColors;
                VerticalAlignment centerVertically = LayoutConstants.centerVertically;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Same dialog frame as mode 0, but 320 wide and with its column aligned to the
                    // start.
                    Modifier dialogModifier = SizeKt.width(PaddingUtils.padding(ModifierUtils.background(
                            ClipKt.clip(modifier, ShapesKt.roundedCorner(20.0F)), AppColors.dialogBackground,
                            PaddingUtils.defaultShape), 24.0F), 320.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top,
                            LayoutConstants.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = LayoutKt.materializeModifier(composer, dialogModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    ComposeSupport.applyKeyHash(keyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    // A profile id of 0 marks a new profile, so the heading uses add_profile; any
                    // other id, such as 5, uses edit.
                    TextKt.text(ResourcesKt.stringResource(profile.id == 0L ? R.string.add_profile : R.string.edit, composer),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyKt.localTypography)).headline, composer, 0, 0, 131070);
                    SpacerKt.spacer(composer, SizeKt.height(modifier, 14.0F));
                    MutableState textState = this.textState;
                    String value = (String) textState.getValue();
                    Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    long fieldBackground = AppColors.fieldBackground;
                    FieldColors colors = FieldDefaults.colors(0L, fieldBackground, fieldBackground, composer,
                            2139092991);
                    // The name setter is remembered once with no key, since it only captures
                    // textState.
                    Object nameSetter = composer.rememberedValue();
                    if (nameSetter == empty) {
                        nameSetter = new StateSetter(textState, (byte) 12);
                        composer.updateRememberedValue(nameSetter);
                    }
                    TextFields.outlinedTextField(value, (Function1) nameSetter, fieldModifier, false, null,
                            ProfileSingletons.profileNameLabel, null, null, null, null, null, true, 0, 0, null, colors,
                            composer, 1573296, 12582912, 4063160);
                    SpacerKt.spacer(composer, SizeKt.height(modifier, 12.0F));
                    // Swatch row with 8 spacing, nested inside the column node.
                    RowMeasurePolicy swatchRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F,
                            new HorizontalPlacement((byte) 7)), centerVertically, composer, 6);
                    int swatchKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap swatchLocals = composer.currentCompositionLocalMap();
                    Modifier swatchRowModifier = LayoutKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, swatchRowPolicy);
                    NodeUpdater.set(setLocals, composer, swatchLocals);
                    ComposeSupport.applyKeyHash(swatchKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, swatchRowModifier);
                    // The loop runs inside a replace group, so a change in palette size does not
                    // disturb the slots outside it.
                    composer.startReplaceGroup(338356661);
                    // One swatch button per palette color.
                    Iterator iterator = CollectionsKt.getIndices(palette).iterator();
                    MutableState choiceState;
                    while (true) {
                        IntIterator indices = (IntIterator) iterator;
                        boolean hasMore = indices.hasNext();
                        // choiceState is assigned on each pass, so it still holds its value after
                        // the loop exits, where the Save task needs it.
                        choiceState = this.choiceState;
                        if (!hasMore) {
                            break;
                        }
                        int index = indices.nextInt();
                        // Each swatch's selector has its own remembered slot and is rebuilt when
                        // its index differs from the index stored there.
                        boolean indexChanged = composer.changed(index);
                        Object onSelect = composer.rememberedValue();
                        if (indexChanged || onSelect == empty) {
                            onSelect = new IndexSelector(index, choiceState, (byte) 1);
                            composer.updateRememberedValue(onSelect);
                        }
                        // Each swatch is a 34-size circle filled with its palette color and draws
                        // SwatchContent for its index.
                        TvComponents.CardSurface((Function0) onSelect, SizeKt.size(modifier, 34.0F), Shapes.circle,
                                ((ColorValue) palette.get(index)).value, 0L, 1.15F, null,
                                ComposableLambdaKt.rememberLambda(-1867454435, new SwatchContent(index, choiceState),
                                        composer), composer, 12779568, 80);
                    }
                    // Ends the replace group, then the swatch row node.
                    composer.end(false);
                    composer.end(true);
                    SpacerKt.spacer(composer, SizeKt.height(modifier, 12.0F));
                    // The card action is remembered once with no key; the full-width card draws
                    // ToggleContent for toggleState.
                    Object onToggle = composer.rememberedValue();
                    if (onToggle == empty) {
                        onToggle = new StateToggle(toggleState, (byte) 11);
                        composer.updateRememberedValue(onToggle);
                    }
                    TvComponents.CardSurface((Function0) onToggle, SizeKt.fillMaxWidth(modifier, 1.0F), null,
                            AppColors.buttonColor, 0L, 1.02F, null,
                            ComposableLambdaKt.rememberLambda(1960059225, new ToggleContent(toggleState, (byte) 0),
                                    composer), composer, 12779574, 84);
                    SpacerKt.spacer(composer, SizeKt.height(modifier, 16.0F));
                    // Save and Cancel row, the third node opened in this branch.
                    RowMeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F,
                            new HorizontalPlacement((byte) 7)), centerVertically, composer, 6);
                    int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap buttonLocals = composer.currentCompositionLocalMap();
                    Modifier buttonRowModifier = LayoutKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, buttonRowPolicy);
                    NodeUpdater.set(setLocals, composer, buttonLocals);
                    ComposeSupport.applyKeyHash(buttonKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, buttonRowModifier);
                    String saveLabel = ResourcesKt.stringResource(R.string.save, composer);
                    Function1 onConfirm = this.onConfirm;
                    // Save is rebuilt when onConfirm changes or a different profile instance
                    // arrives; the captured states are not part of the key.
                    boolean saveChanged = composer.changed(onConfirm) | composer.changedInstance(profile);
                    Object onSave = composer.rememberedValue();
                    if (saveChanged || onSave == empty) {
                        onSave = new ConfigurableTask(onConfirm, profile, textState, toggleState, choiceState, (byte) 1);
                        composer.updateRememberedValue(onSave);
                    }
                    TvComponents.ActionButton(saveLabel, (Function0) onSave, null, false, null, composer, 0, 28);
                    TvComponents.ActionButton(ResourcesKt.stringResource(R.string.cancel, composer), onCancel, null, false, null,
                            composer, 3072, 20);
                    // Closes the button row and then the column; the swatch row was closed
                    // earlier, so all three opened nodes end here.
                    composer.end(true);
                    composer.end(true);
                    return unit;
                }
                // When the composer allows skipping, nothing is emitted and the group is passed
                // over.
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
