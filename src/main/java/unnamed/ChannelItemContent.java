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
        if (composer1.P(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            Modifier companion = EmptyModifier.INSTANCE;
            Modifier modifier = LayoutUtils.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0f), 14.0f, 8.0f);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ArrangementKit.start, LayoutConstants.centerVertically, composer1, 48);
            int keyHash = Long.hashCode(composer1.T);
            h42 localMap = composer1.l();
            oq1 contentModifier = g50.D(composer1, modifier);
            composer1.a0();
            if (composer1.S)
                composer1.createNode(UiNodes.nodeFactory);
            else
                composer1.k0();
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer1, measurePolicy);
            NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer1, localMap);
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer1, keyHash);
            d41.I(composer1);
            NodeUpdater.set(LayoutConstants.setModifier, composer1, contentModifier);
            Channel channel = this.channel;
            String s = String.valueOf(channel.num);
            long secondaryColor = AppColors.mutedText;
            CompositionLocalKey typographyLocal = TypographyKt.localTypography;
            TextStyle bodyStyle = ((Typography) composer1.consume(typographyLocal)).bodySmall;
            TextKt.text(s, SizeKt.width(companion, 40.0f), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer1, 48, 0, 131064);
            TvComponents.ChannelAvatar(channel.logo, channel.name, 44.0f, null, composer1, 384, 8);
            SpacerKt.spacer(composer1, SizeKt.width(companion, 14.0f));
            WeightModifier textInfo = new WeightModifier(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(CollectionUtils.topArrangement, LayoutConstants.start, composer1, 0);
            int columnKeyHash = Long.hashCode(composer1.T);
            h42 localMap2 = composer1.l();
            oq1 columnModifier = g50.D(composer1, textInfo);
            composer1.a0();
            if (composer1.S)
                composer1.createNode(UiNodes.nodeFactory);
            else
                composer1.k0();
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer1, columnPolicy);
            NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer1, localMap2);
            Integer boxedColumnKeyHash = columnKeyHash;
            ComposeSupport.applyKeyHash(boxedColumnKeyHash, composer1, LayoutConstants.setCompositeKeyHash, composer1);
            NodeUpdater.set(LayoutConstants.setModifier, composer1, columnModifier);
            TextKt.text(channel.name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer1.consume(typographyLocal)).titleMedium, composer1, 0, 24960, 110590);
            EpgEntry programNow = this.badge;
            if (programNow != null) {
                composer1.X(352314297);
                MediaUiHelpers.ProgrammeLine(programNow, this.progressKey, "", composer1, 384);
            } else {
                composer1.X(-1963132732);
            }
            composer1.p(false);
            composer1.p(true);
            if (this.showTitle) {
                composer1.X(-581070844);
                IconKt.icon(FavoriteIcon.favoriteIcon, null, null, AppColors.accent, composer1, 48, 4);
            } else {
                composer1.X(-833269318);
            }
            composer1.p(false);
            composer1.p(true);
        } else
            composer1.S();
        return Unit.INSTANCE;
    }
}
