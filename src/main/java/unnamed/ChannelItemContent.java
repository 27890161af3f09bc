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
            oq1 modifier = om1.v(eu2.b(companion, 1.0f), 14.0f, 8.0f);
            bm alignment = n5.w;
            jl2 measurePolicy = il2.a(kn.b, alignment, composer1, 48);
            int keyHash = Long.hashCode(composer1.compoundKeyHash);
            h42 localMap = composer1.currentCompositionLocalMap();
            oq1 contentModifier = g50.D(composer1, modifier);
            cz.c.getClass();
            composer1.startReusableNode();
            if (composer1.inserting)
                composer1.createNode(yb1.d0);
            else
                composer1.useNode();
            py py1 = n5.K;
            d41.O(py1, composer1, measurePolicy);
            py py2 = n5.J;
            d41.O(py2, composer1, localMap);
            Integer keyHash2 = keyHash;
            py py3 = n5.L;
            d41.O(py3, composer1, keyHash2);
            d41.I(composer1);
            py py4 = n5.I;
            d41.O(py4, composer1, contentModifier);
            Channel channel = this.channel;
            String s = String.valueOf(channel.num);
            long secondaryColor = AppColors.mutedText;
            oh0 typographyLocal = tc3.a;
            r73 bodyStyle = ((rc3) composer1.consume(typographyLocal)).l;
            // The number gets a fixed 40 modifier, so the logos that follow stay aligned across
            // rows regardless of how many digits the number has.
            z63.b(s, eu2.j(companion, 40.0f), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer1, 48, 0, 131064);
            TvComponents.ChannelAvatar(channel.logo, channel.name, 44.0f, null, composer1, 384, 8);
            yz0.d(composer1, eu2.j(companion, 14.0f));
            pc1 textInfo = new pc1(1.0f, true);
            iw columnPolicy = gw.a(kn.c, n5.y, composer1, 0);
            int columnKeyHash = Long.hashCode(composer1.compoundKeyHash);
            h42 localMap2 = composer1.currentCompositionLocalMap();
            oq1 columnModifier = g50.D(composer1, textInfo);
            composer1.startReusableNode();
            if (composer1.inserting)
                composer1.createNode(yb1.d0);
            else
                composer1.useNode();
            d41.O(py1, composer1, columnPolicy);
            d41.O(py2, composer1, localMap2);
            Integer boxedColumnKeyHash = columnKeyHash;
            bo0.n(boxedColumnKeyHash, composer1, py3, composer1);
            d41.O(py4, composer1, columnModifier);
            z63.b(channel.name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((rc3) composer1.consume(typographyLocal)).h, composer1, 0, 24960, 110590);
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
