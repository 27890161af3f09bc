package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row content with the channel number, its logo, a name column, and an optional accent icon. The
 * icon is controlled by showTitle, which adds no text.
 */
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
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        int changedFlags = ((Integer) changed).intValue();
        if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            Modifier companion = EmptyModifier.INSTANCE;
            Modifier modifier = LayoutUtils.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0f), 14.0f, 8.0f);
            VerticalAlignment alignment = LayoutConstants.centerVertically;
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ArrangementKit.start, alignment, composer1, 48);
            int keyHash = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalMap localMap = composer1.currentCompositionLocalMap();
            Modifier contentModifier = LayoutKt.materializeModifier(composer1, modifier);
            UiNodes.nodeFactory.getClass();
            composer1.startReusableNode();
            if (composer1.inserting)
                composer1.createNode(UiNodes.nodeFactory);
            else
                composer1.useNode();
            NodeSetter py1 = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(py1, composer1, measurePolicy);
            NodeSetter py2 = LayoutConstants.setCompositionLocalMap;
            NodeUpdater.set(py2, composer1, localMap);
            Integer keyHash2 = keyHash;
            NodeSetter py3 = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(py3, composer1, keyHash2);
            NodeUpdater.reconcile(composer1);
            NodeSetter py4 = LayoutConstants.setModifier;
            NodeUpdater.set(py4, composer1, contentModifier);
            Channel channel = this.channel;
            String s = String.valueOf(channel.num);
            long secondaryColor = AppColors.mutedText;
            CompositionLocalKey typographyLocal = TypographyKt.localTypography;
            TextStyle bodyStyle = ((Typography) composer1.consume(typographyLocal)).bodySmall;
            // The number gets a fixed 40 modifier, so the logos that follow stay aligned across
            // rows regardless of how many digits the number has.
            TextKt.text(s, SizeKt.width(companion, 40.0f), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer1, 48, 0, 131064);
            TvComponents.ChannelAvatar(channel.logo, channel.name, 44.0f, null, composer1, 384, 8);
            SpacerKt.spacer(composer1, SizeKt.width(companion, 14.0f));
            WeightModifier textInfo = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, LayoutConstants.start, composer1, 0);
            int columnKeyHash = Long.hashCode(composer1.compoundKeyHash);
            CompositionLocalMap localMap2 = composer1.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer1, textInfo);
            composer1.startReusableNode();
            if (composer1.inserting)
                composer1.createNode(UiNodes.nodeFactory);
            else
                composer1.useNode();
            NodeUpdater.set(py1, composer1, columnPolicy);
            NodeUpdater.set(py2, composer1, localMap2);
            Integer boxedColumnKeyHash = columnKeyHash;
            ComposeSupport.applyKeyHash(boxedColumnKeyHash, composer1, py3, composer1);
            NodeUpdater.set(py4, composer1, columnModifier);
            TextKt.text(channel.name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer1.consume(typographyLocal)).titleMedium, composer1, 0, 24960, 110590);
            EpgEntry programNow = this.badge;
            // Without a badge no program info is shown, but a group with a distinct key is still
            // opened and closed to keep the structure balanced.
            if (programNow != null) {
                composer1.startReplaceGroup(352314297);
                MediaUiHelpers.ProgrammeLine(programNow, this.progressKey, "", composer1, 384);
            } else {
                composer1.startReplaceGroup(-1963132732);
            }
            composer1.end(false);
            // Closes the name column. The final end(true) below closes the outer row.
            composer1.end(true);
            // The trailing icon is emitted only when showTitle is true.
            if (this.showTitle) {
                composer1.startReplaceGroup(-581070844);
                IconKt.icon(FavoriteIcon.favoriteIcon, null, null, AppColors.accent, composer1, 48, 4);
            } else {
                composer1.startReplaceGroup(-833269318);
            }
            composer1.end(false);
            composer1.end(true);
        } else
            composer1.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
