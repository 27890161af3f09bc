/*
 * Composes one channel list row from a Composer and an Integer changed mask, and never reads the
 * scope argument. The row holds the channel number, a 44 dp avatar, a 14 dp spacer and a weighted
 * column with the name and an optional programme line. When showTitle is true, a favourite icon in
 * the accent colour follows. No value is remembered between calls. Each of the two nodes opens
 * with startReusableNode and closes with end(true), and each optional part opens a replace group
 * with its own key in both branches.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ChannelItemContent implements Function3<Object, Object, Object, Object> {

    public final boolean showTitle;
    public final long progressKey;
    public final Channel channel;
    public final EpgEntry badge;

    public ChannelItemContent(Channel channel, boolean showTitle, EpgEntry badge, long progressKey) {
        this.channel = channel;
        this.showTitle = showTitle;
        this.badge = badge;
        this.progressKey = progressKey;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) changed).intValue();
        // With changed 17, (17 & 0x11) is 17, not 16, so the second argument is true; with changed
        // 16 it is false. When shouldExecute returns false, nothing is emitted and skipToGroupEnd
        // runs instead.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            Modifier companion = EmptyModifier.INSTANCE;
            Modifier modifier = LayoutUtils.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0f), 14.0f, 8.0f);
            VerticalAlignment alignment = LayoutConstants.centerVertically;
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ArrangementKit.start, alignment, composer, 48);
            // Long.hashCode folds the 64-bit key to an int by xoring its high and low halves.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier contentModifier = LayoutKt.materializeModifier(composer, modifier);
            // getClass() throws NullPointerException if nodeFactory is null, before
            // startReusableNode opens a node.
            UiNodes.nodeFactory.getClass();
            composer.startReusableNode();
            // createNode runs only while inserting is set; otherwise useNode takes the node
            // already in place.
            if (composer.inserting)
                composer.createNode(UiNodes.nodeFactory);
            else
                composer.useNode();
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = LayoutConstants.setCompositionLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, contentModifier);
            Channel channel = this.channel;
            String number = String.valueOf(channel.num);
            long secondaryColor = AppColors.mutedText;
            CompositionLocalKey typographyLocal = TypographyKt.localTypography;
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
            // The number always takes the same fixed 40 dp width in the muted colour, so the
            // avatar starts at that offset in every row.
            TextKt.text(number, SizeKt.width(companion, 40.0f), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
            TvComponents.ChannelAvatar(channel.logo, channel.name, 44.0f, null, composer, 384, 8);
            SpacerKt.spacer(composer, SizeKt.width(companion, 14.0f));
            WeightModifier textInfo = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, LayoutConstants.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer, textInfo);
            composer.startReusableNode();
            if (composer.inserting)
                composer.createNode(UiNodes.nodeFactory);
            else
                composer.useNode();
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap2);
            // The column passes its key hash through ComposeSupport.applyKeyHash, not through the
            // set and reconcile pair used for the row above.
            ComposeSupport.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            TextKt.text(channel.name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(typographyLocal)).titleMedium, composer, 0, 24960, 110590);
            EpgEntry programNow = this.badge;
            // A null badge still opens a replace group under a different key, so the end(false)
            // below always has a group to close.
            if (programNow != null) {
                composer.startReplaceGroup(352314297);
                MediaUiHelpers.ProgrammeLine(programNow, this.progressKey, "", composer, 384);
            } else {
                composer.startReplaceGroup(-1963132732);
            }
            composer.end(false);
            // Closes the name column. The final end(true) below closes the outer row.
            composer.end(true);
            // showTitle only decides whether the favourite icon is drawn. The channel name is
            // shown in either case.
            if (this.showTitle) {
                composer.startReplaceGroup(-581070844);
                IconKt.icon(FavoriteIcon.favoriteIcon, null, null, AppColors.accent, composer, 48, 4);
            } else {
                composer.startReplaceGroup(-833269318);
            }
            composer.end(false);
            composer.end(true);
        } else
            composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
