package unnamed;

import androidx.compose.runtime.State;

import com.tivanta.app.R;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One lambda class serves four row bodies, chosen by kind. The types of first, second and third
 * depend on kind: for 0 they are channel, progress and episode; for 1 they are channel, navigator
 * and state; for 2 they are credentials, navigator and state; any other kind takes tab, category
 * and navigator. If the arguments do not match the kind, the casts throw ClassCastException.
 */
public final class RowContentLambda implements Function3<Object, Object, Object, Object> {
    private static ImageVector checkCircle;

    public final byte kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public RowContentLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Modifier companion = EmptyModifier.INSTANCE;
        Object empty = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Channel channel = (Channel) first;
                Float progress = (Float) second;
                Episode episode = (Episode) third;
                Composer composer1 = (Composer) composer;
                int changedFlags = ((Integer) changed).intValue();
                if (composer1.P(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    oq1 card = om1.u(companion, 8.0f);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ArrangementKit.start, LayoutConstants.centerVertically, composer1, 48);
                    int keyHash = Long.hashCode(composer1.T);
                    h42 localMap = composer1.l();
                    oq1 contentModifier = g50.D(composer1, card);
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
                    // A 128 dp wide 16:9 thumbnail with 8 dp corners on the surface colour.
                    Modifier threePartLayout = UiHelpers.background(ClipKt.clip(AlignKit.aspectRatio(SizeKt.width(companion, 128.0f), 1.7777778f), ShapesKt.roundedCorner(8.0f)), AppColors.surface, PaddingUtils.defaultShape);
                    an1 channelLogo = sn.c(n5.m, false);
                    int keyHash3 = Long.hashCode(composer1.T);
                    h42 localMap2 = composer1.l();
                    oq1 contentModifier2 = g50.D(composer1, threePartLayout);
                    composer1.a0();
                    if (composer1.S)
                        composer1.createNode(UiNodes.nodeFactory);
                    else
                        composer1.k0();
                    NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer1, channelLogo);
                    NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer1, localMap2);
                    ComposeSupport.applyKeyHash(keyHash3, composer1, LayoutConstants.setCompositeKeyHash, composer1);
                    NodeUpdater.set(LayoutConstants.setModifier, composer1, contentModifier2);
                    d41.a(channel.logo, eu2.c, a20.a, composer1, 1573296, 1976);
                    if (progress != null) {
                        composer1.X(1352113156);
                        long progressColor = AppColors.accent;
                        long trackColor = ColorKt.toColor(1711276032L);
                        Modifier progressModifier = SizeKt.height(SizeKt.fillMaxWidth(AlignKit.align(companion, LayoutConstants.bottomStart), 1.0f), 3.0f);
                        boolean progressChanged = composer1.f(progress);
                        Object onProgress = composer1.M();
                        if (progressChanged || onProgress == empty) {
                            Object action = new FloatSupplier(progress, (byte) 0);
                            onProgress = action;
                            composer1.h0(action);
                        }
                        ProgressKit.linearProgress((Function0) onProgress, progressModifier, progressColor, trackColor, 0, 0.0f, null, composer1, 3072);
                        composer1.p(false);
                    } else {
                        composer1.X(1352381833);
                        composer1.p(false);
                    }
                    composer1.p(true);
                    SpacerKt.spacer(composer1, SizeKt.width(companion, 12.0f));
                    WeightModifier textInfo = new WeightModifier(1.0f, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(CollectionUtils.topArrangement, LayoutConstants.start, composer1, 0);
                    int keyHash5 = Long.hashCode(composer1.T);
                    h42 localMap4 = composer1.l();
                    oq1 columnModifier = g50.D(composer1, textInfo);
                    composer1.a0();
                    if (composer1.S)
                        composer1.createNode(UiNodes.nodeFactory);
                    else
                        composer1.k0();
                    NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer1, columnPolicy);
                    NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer1, localMap4);
                    ComposeSupport.applyKeyHash(keyHash5, composer1, LayoutConstants.setCompositeKeyHash, composer1);
                    NodeUpdater.set(LayoutConstants.setModifier, composer1, columnModifier);
                    int episodeNumber = episode.number;
                    String plot = episode.plot;
                    String info = episode.info;
                    String title = episode.title;
                    String heading = episodeNumber + ". " + (StringsKt.isBlank(title) ? "Episode " + episode.number : title);
                    CompositionLocalKey typographyLocal = TypographyKt.localTypography;
                    TextKt.text(heading, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((Typography) composer1.consume(typographyLocal)).titleMedium, composer1, 0, 24960, 110590);
                    String charSequence = info;
                    if (!StringsKt.isBlank(charSequence)) {
                        composer1.X(-1951889056);
                        TextStyle infoStyle = ((Typography) composer1.consume(typographyLocal)).bodySmall;
                        TextKt.text(charSequence, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer1, 0, 0, 131066);
                    } else {
                        composer1.X(-1951803527);
                    }
                    composer1.p(false);
                    if (!StringsKt.isBlank(plot)) {
                        composer1.X(-1951735916);
                        TextStyle plotStyle = ((Typography) composer1.consume(typographyLocal)).bodySmall;
                        TextKt.text(plot, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 2, false, 2, 0, plotStyle, composer1, 0, 24960, 110586);
                        composer1.p(false);
                    } else {
                        composer1.X(-1951590247);
                        composer1.p(false);
                    }
                    composer1.p(true);
                    composer1.p(true);
                } else
                    composer1.S();
                return unit;
            }
            case 1: {
                Channel channel2 = (Channel) first;
                IptvPlaylistViewModel navigator = (IptvPlaylistViewModel) second;
                State animatedState = (State) third;
                LazyListScope $this$items = (LazyListScope) scope;
                Composer composer2 = (Composer) composer;
                int changedFlags2 = ((Integer) changed).intValue();
                $this$items.getClass();
                if (composer2.P(changedFlags2 & 1, (changedFlags2 & 0x11) != 16)) {
                    Modifier itemModifier = LayoutUtils.paddingSymmetric(companion, 18.0f, 0.0f);
                    // Uses | instead of ||, so h and f both run every time. With || the f call
                    // would be skipped whenever h returned true.
                    boolean invalid = composer2.h(navigator) | composer2.f(animatedState);
                    Object onClick = composer2.M();
                    if (invalid || onClick == empty) {
                        // The click action is rebuilt only when navigator or state changed or
                        // nothing is cached yet. This keeps the same instance across
                        // recompositions.
                        onClick = new ActionLambda(navigator, animatedState, (byte) 27);
                        composer2.h0(onClick);
                    }
                    MediaUiHelpers.ContinueWatchingCard(channel2, itemModifier, (Function0) onClick, composer2, 48);
                } else {
                    composer2.S();
                }
                return unit;
            }
            case 2: {
                Playlist playlist = (Playlist) first;
                IptvPlaylistViewModel uiState = (IptvPlaylistViewModel) second;
                State activeProfileId = (State) third;
                Composer composer3 = (Composer) composer;
                int changedFlags3 = ((Integer) changed).intValue();
                if (composer3.P(changedFlags3 & 1, (changedFlags3 & 0x11) != 16)) {
                    Modifier modifier = LayoutUtils.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 12.0f);
                    MeasurePolicy measurePolicy1 = RowKt.rowMeasurePolicy(ArrangementKit.start, LayoutConstants.centerVertically, composer3, 48);
                    int keyHash1 = Long.hashCode(composer3.T);
                    h42 localMap1 = composer3.l();
                    oq1 contentModifier1 = g50.D(composer3, modifier);
                    composer3.a0();
                    if (composer3.S)
                        composer3.createNode(UiNodes.nodeFactory);
                    else
                        composer3.k0();
                    NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer3, measurePolicy1);
                    NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer3, localMap1);
                    NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer3, keyHash1);
                    d41.I(composer3);
                    NodeUpdater.set(LayoutConstants.setModifier, composer3, contentModifier1);
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    MeasurePolicy rowMeasurePolicy1 = ColumnKt.columnMeasurePolicy(CollectionUtils.topArrangement, LayoutConstants.start, composer3, 0);
                    int keyHash2 = Long.hashCode(composer3.T);
                    h42 localMap3 = composer3.l();
                    oq1 contentModifier2 = g50.D(composer3, weightModifier);
                    composer3.a0();
                    if (composer3.S)
                        composer3.createNode(UiNodes.nodeFactory);
                    else
                        composer3.k0();
                    NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer3, rowMeasurePolicy1);
                    NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer3, localMap3);
                    ComposeSupport.applyKeyHash(keyHash2, composer3, LayoutConstants.setCompositeKeyHash, composer3);
                    NodeUpdater.set(LayoutConstants.setModifier, composer3, contentModifier2);
                    String name = playlist.name;
                    long playlistId = playlist.id;
                    long epgUpdatedAt = playlist.epgUpdated;
                    long expiresAt = playlist.expDate;
                    CompositionLocalKey typographyLocal = TypographyKt.localTypography;
                    TextKt.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) composer3.consume(typographyLocal)).titleMedium, composer3, 0, 24576, 114686);
                    Object[] countArgs = new Object[3];
                    countArgs[0] = playlist.liveCount;
                    countArgs[1] = playlist.movieCount;
                    countArgs[2] = playlist.seriesCount;
                    String counts = StringKit.stringResource(R.string.playlist_counts, countArgs, composer3);
                    long secondaryColor = AppColors.mutedText;
                    TextKt.text(counts, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) composer3.consume(typographyLocal)).bodySmall, composer3, 0, 24576, 114682);
                    // The EPG line appears when the playlist has a positive epgUpdatedAt or when
                    // any EPG load is running.
                    if ((epgUpdatedAt > 0) || ((Boolean) uiState.epgLoading.getValue()).booleanValue()) {
                        composer3.X(-1920944462);
                        String lastUpdateStr;
                        // The loading text appears only for the playlist whose id equals the
                        // active id. Other playlists show the formatted update time, even during a
                        // load.
                        if (((Boolean) uiState.epgLoading.getValue()).booleanValue() && playlistId == ((Number) activeProfileId.getValue()).longValue()) {
                            composer3.X(-1724531711);
                            lastUpdateStr = ResourcesKt.stringResource(R.string.epg_loading, composer3);
                            composer3.p(false);
                        } else {
                            composer3.X(-1724529120);
                            // Formats epgUpdatedAt as epoch milliseconds. The style value 3 is
                            // DateFormat.SHORT, used for both date and time.
                            lastUpdateStr = StringKit.stringResource(R.string.epg_updated, new Object[]{DateFormat.getDateTimeInstance(3, 3).format(new Date(epgUpdatedAt))}, composer3);
                            composer3.p(false);
                        }
                        TextKt.text(lastUpdateStr, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer3.consume(typographyLocal)).bodySmall, composer3, 0, 0, 131066);
                        composer3.p(false);
                    } else {
                        composer3.X(-1920496667);
                        composer3.p(false);
                    }
                    if (expiresAt > 0) {
                        composer3.X(-1920402706);
                        // expiresAt is treated as seconds and converted to milliseconds, so 90
                        // becomes 90000. A value of zero or below hides the line.
                        long expiresMillis = expiresAt * 1000L;
                        String expiresText = StringKit.stringResource(R.string.expires, new Object[]{DateFormat.getDateInstance(2).format(new Date(expiresMillis))}, composer3);
                        TextStyle bodyStyle = ((Typography) composer3.consume(typographyLocal)).bodySmall;
                        // Once the expiry instant is before the current clock, the text switches
                        // to the error color.
                        z63.b(expiresText, null, expiresMillis < System.currentTimeMillis() ? AppColors.error : secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer3, 0, 0, 131066);
                        composer3.p(false);
                    } else {
                        composer3.X(-1919981819);
                        composer3.p(false);
                    }
                    // Closes the weighted text column before the icon, so the icon sits at the
                    // row's end.
                    composer3.p(true);
                    // The check icon is drawn only for the playlist whose id equals the active id.
                    if (playlistId == ((Number) activeProfileId.getValue()).longValue()) {
                        composer3.X(212850513);
                        // Builds and caches the rounded check-circle icon on first use.
                        ImageVector checkCircle = RowContentLambda.checkCircle;
                        if (checkCircle == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = PathDefaults.fillType;
                            SolidColor fill = new SolidColor(ColorValue.black);
                            PathBuilder path = new PathBuilder((byte) 1);
                            path.moveTo(12.0f, 2.0f);
                            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                            path.close();
                            path.moveTo(9.29f, 16.29f);
                            path.lineTo(5.7f, 12.7f);
                            path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                            path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                            path.lineTo(10.0f, 14.17f);
                            path.lineToRelative(6.88f, -6.88f);
                            path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                            path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                            path.lineToRelative(-7.59f, 7.59f);
                            path.curveToRelative(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            checkCircle = builder.build();
                            RowContentLambda.checkCircle = checkCircle;
                        }
                        IconKt.icon(checkCircle, ResourcesKt.stringResource(R.string.active, composer3), null, AppColors.accent, composer3, 0, 4);
                    } else {
                        composer3.X(-1991478353);
                    }
                    composer3.p(false);
                    composer3.p(true);
                } else {
                    composer3.S();
                }
                return unit;
            }
        }
        return unit;
    }
}
