/*
 * Composes one of three list-item bodies, chosen by kind, from three Object fields whose types
 * differ per kind. Kind 0 reads a Channel, a nullable Float and an Episode, and draws a thumbnail
 * row with an optional progress bar and episode text. Kind 1 reads a Channel, an
 * IptvPlaylistViewModel and a State, and draws a ContinueWatchingCard with a remembered click
 * action. Kind 2 reads a Playlist, an IptvPlaylistViewModel and a State, and draws a playlist row
 * with counts, EPG status, expiry and a check icon for the active playlist. Any other kind returns
 * Unit without calling the composer. Each case gates its work on shouldExecute, and once the
 * check-circle vector is built, all instances share it through a static field.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.tivanta.app.R;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RowContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Starts null and is filled by kind 2 the first time it draws the active playlist. Later calls
     * from any instance reuse the stored vector.
     */
    private static ImageVector checkCircle;

    /**
     * Only 0, 1 and 2 produce content; every other value falls through to the final return.
     */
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
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        NodeFactory nodeFactory = UiNodes.nodeFactory;
        Object first = this.first;
        Modifier companion = EmptyModifier.INSTANCE;
        // A remembered slot equal to this sentinel has never been written, so each remember below
        // builds its value on that first pass.
        Object empty = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // A mismatched field type throws ClassCastException here. progress may be null,
                // and the thumbnail then gets no bar. A null episode throws NullPointerException
                // at its first field read.
                Channel channel = (Channel) first;
                Float progress = (Float) second;
                Episode episode = (Episode) third;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changed).intValue();
                // With changed equal to 16, bits 0 and 4 give (16 & 0x11) == 16, so the second
                // argument is false. Any other combination of those bits makes it true. When shouldExecute
                // returns false, the else branch calls skipToGroupEnd and emits no content.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The outer row gets 8 dp padding on every side and centres its children
                    // vertically.
                    Modifier card = PaddingUtils.padding(companion, 8.0f);
                    VerticalAlignment alignment = LayoutConstants.centerVertically;
                    RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ArrangementKit.start, alignment, composer, 48);
                    // Long.hashCode folds the 64-bit compound key to an int by xoring its halves:
                    // 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier contentModifier = LayoutKt.materializeModifier(composer, card);
                    // Throws NullPointerException if nodeFactory is null, before any node is
                    // opened.
                    UiNodes.nodeFactory.getClass();
                    composer.startReusableNode();
                    // The node is built through nodeFactory only while inserting is set. Otherwise useNode runs
                    // and no factory call happens.
                    if (composer.inserting)
                        composer.createNode(nodeFactory);
                    else
                        composer.useNode();
                    // The four NodeUpdater.set calls pair each NodeSetter key with its value: policy, local map, key
                    // hash, then modifier. Keep each key matched with its value when reordering.
                    NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
                    NodeSetter setLocalMap = LayoutConstants.setCompositionLocalMap;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    NodeUpdater.reconcile(composer);
                    NodeSetter setModifier = LayoutConstants.setModifier;
                    NodeUpdater.set(setModifier, composer, contentModifier);
                    // A 128 dp wide 16:9 thumbnail with 8 dp corners on the surface colour.
                    // 1.7777778 equals 16/9.
                    Modifier threePartLayout = ModifierUtils.background(ClipKt.clip(AlignKit.aspectRatio(SizeKt.width(companion, 128.0f), 1.7777778f), ShapesKt.roundedCorner(8.0f)), AppColors.surface, PaddingUtils.defaultShape);
                    // The box places children at the top start unless they carry their own
                    // alignment, which is how the progress bar below gets to the bottom.
                    MeasurePolicy channelLogo = BoxKt.boxMeasurePolicy(LayoutConstants.topStart, false);
                    int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                    Modifier contentModifier2 = LayoutKt.materializeModifier(composer, threePartLayout);
                    composer.startReusableNode();
                    if (composer.inserting)
                        composer.createNode(nodeFactory);
                    else
                        composer.useNode();
                    NodeUpdater.set(setMeasurePolicy, composer, channelLogo);
                    NodeUpdater.set(setLocalMap, composer, localMap2);
                    ComposeSupport.applyKeyHash(keyHash3, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, contentModifier2);
                    // The thumbnail shows the channel logo, cropped to fill the box, not an image
                    // from the episode.
                    AsyncImageKt.asyncImage(channel.logo, SizeKt.fillMaxSize, ContentScale.crop, composer, 1573296, 1976);
                    // Both branches open a group with its own key and close it with end(false). This
                    // keeps the group count the same whether or not progress is null.
                    if (progress != null) {
                        composer.startReplaceGroup(1352113156);
                        long progressColor = AppColors.accent;
                        long trackColor = ColorKt.toColor(1711276032);
                        // A 3 dp high bar spanning the full box width, aligned to the bottom start
                        // over the image.
                        Modifier progressModifier = SizeKt.height(SizeKt.fillMaxWidth(AlignKit.align(companion, LayoutConstants.bottomStart), 1.0f), 3.0f);
                        // The Float supplier is rebuilt only when progress changes or the slot is
                        // still empty. Otherwise the stored one is reused, so linearProgress
                        // receives the same Function0 across recompositions.
                        boolean progressChanged = composer.changed(progress);
                        Object onProgress = composer.rememberedValue();
                        if (progressChanged || onProgress == empty) {
                            Object action = new FloatSupplier(progress, (byte) 0);
                            onProgress = action;
                            composer.updateRememberedValue(action);
                        }
                        ProgressKit.linearProgress((Function0) onProgress, progressModifier, progressColor, trackColor, 0, 0.0f, null, composer, 3072);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1352381833);
                        composer.end(false);
                    }
                    // Closes the thumbnail box, after the progress group inside it has been
                    // closed.
                    composer.end(true);
                    // 12 dp gap between the thumbnail and the text column.
                    SpacerKt.spacer(composer, SizeKt.width(companion, 12.0f));
                    WeightModifier textInfo = new WeightModifier(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, LayoutConstants.start, composer, 0);
                    int keyHash5 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
                    Modifier columnModifier = LayoutKt.materializeModifier(composer, textInfo);
                    composer.startReusableNode();
                    if (composer.inserting)
                        composer.createNode(nodeFactory);
                    else
                        composer.useNode();
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocalMap, composer, localMap4);
                    ComposeSupport.applyKeyHash(keyHash5, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    int episodeNumber = episode.number;
                    String plot = episode.plot;
                    String info = episode.info;
                    String title = episode.title;
                    // A blank title, including one of only spaces, is replaced. Number 3 with
                    // title "  " gives "3. Episode 3", and title "Pilot" gives "3. Pilot".
                    String heading = episodeNumber + ". " + (StringsKt.isBlank(title) ? "Episode " + episode.number : title);
                    CompositionLocalKey typographyLocal = TypographyKt.localTypography;
                    TextKt.text(heading, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((Typography) composer.consume(typographyLocal)).titleMedium, composer, 0, 24960, 110590);
                    // Blank info and blank plot each still open a replace group with their own
                    // key. Info closes its group after the if/else, while plot closes it inside
                    // each branch; both keep opens and closes matched.
                    if (!StringsKt.isBlank(info)) {
                        composer.startReplaceGroup(-1951889056);
                        TextStyle infoStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                        TextKt.text(info, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-1951803527);
                    }
                    composer.end(false);
                    if (!StringsKt.isBlank(plot)) {
                        composer.startReplaceGroup(-1951735916);
                        TextStyle plotStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                        TextKt.text(plot, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 2, false, 2, 0, plotStyle, composer, 0, 24960, 110586);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1951590247);
                        composer.end(false);
                    }
                    // The first end(true) closes the text column and the second closes the outer
                    // row. They must stay in this order.
                    composer.end(true);
                    composer.end(true);
                } else
                    composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                Channel channel = (Channel) first;
                IptvPlaylistViewModel navigator = (IptvPlaylistViewModel) second;
                State animatedState = (State) third;
                LazyListScope $this$items = (LazyListScope) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changed).intValue();
                // Throws NullPointerException if the scope argument is null. Kinds 0 and 2 never
                // read scope.
                $this$items.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // 18 dp horizontal padding and no vertical padding around the card.
                    Modifier itemModifier = LayoutUtils.paddingSymmetric(companion, 18.0f, 0.0f);
                    // Uses | instead of ||, so changedInstance and changed both run every time. With || the
                    // changed call would be skipped whenever changedInstance returned true.
                    boolean invalid = composer.changedInstance(navigator) | composer.changed(animatedState);
                    Object onClick = composer.rememberedValue();
                    // The click action is built on the first pass and reused until navigator is a
                    // different instance or the state reports a change.
                    if (invalid || onClick == empty) {
                        onClick = new ActionLambda(navigator, animatedState, (byte) 27);
                        composer.updateRememberedValue(onClick);
                    }
                    MediaUiHelpers.ContinueWatchingCard(channel, itemModifier, (Function0) onClick, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Playlist playlist = (Playlist) first;
                IptvPlaylistViewModel uiState = (IptvPlaylistViewModel) second;
                State activeProfileId = (State) third;
                Composer composer3 = (Composer) composerArg;
                int changedFlags = ((Integer) changed).intValue();
                if (composer3.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Full-width row with 16 dp horizontal and 12 dp vertical padding, children
                    // centred vertically.
                    Modifier modifier = LayoutUtils.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 12.0f);
                    VerticalAlignment alignment1 = LayoutConstants.centerVertically;
                    RowMeasurePolicy measurePolicy1 = RowKt.rowMeasurePolicy(ArrangementKit.start, alignment1, composer3, 48);
                    int keyHash1 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap localMap1 = composer3.currentCompositionLocalMap();
                    Modifier contentModifier1 = LayoutKt.materializeModifier(composer3, modifier);
                    UiNodes.nodeFactory.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting)
                        composer3.createNode(nodeFactory);
                    else
                        composer3.useNode();
                    NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer3, measurePolicy1);
                    NodeSetter setLocalMap = LayoutConstants.setCompositionLocalMap;
                    NodeUpdater.set(setLocalMap, composer3, localMap1);
                    NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
                    NodeUpdater.set(setKeyHash, composer3, keyHash1);
                    NodeUpdater.reconcile(composer3);
                    NodeSetter setModifier = LayoutConstants.setModifier;
                    NodeUpdater.set(setModifier, composer3, contentModifier1);
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, LayoutConstants.start, composer3, 0);
                    int keyHash2 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap localMap3 = composer3.currentCompositionLocalMap();
                    Modifier contentModifier2 = LayoutKt.materializeModifier(composer3, weightModifier);
                    composer3.startReusableNode();
                    if (composer3.inserting)
                        composer3.createNode(nodeFactory);
                    else
                        composer3.useNode();
                    NodeUpdater.set(setMeasurePolicy, composer3, columnPolicy);
                    NodeUpdater.set(setLocalMap, composer3, localMap3);
                    ComposeSupport.applyKeyHash(keyHash2, composer3, setKeyHash, composer3);
                    NodeUpdater.set(setModifier, composer3, contentModifier2);
                    String name = playlist.name;
                    long playlistId = playlist.id;
                    long epgUpdatedAt = playlist.epgUpdated;
                    long expiresAt = playlist.expDate;
                    CompositionLocalKey typographyLocal = TypographyKt.localTypography;
                    TextKt.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) composer3.consume(typographyLocal)).titleMedium, composer3, 0, 24576, 114686);
                    // The three counts fill R.string.playlist_counts in the order live, movie,
                    // series. Swapping them changes which number lands in each placeholder.
                    Object[] countArgs = new Object[3];
                    countArgs[0] = playlist.liveCount;
                    countArgs[1] = playlist.movieCount;
                    countArgs[2] = playlist.seriesCount;
                    String counts = StringKit.stringResource(R.string.playlist_counts, countArgs, composer3);
                    long secondaryColor = AppColors.mutedText;
                    TextKt.text(counts, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) composer3.consume(typographyLocal)).bodySmall, composer3, 0, 24576, 114682);
                    // The EPG line appears if this playlist has a positive epgUpdated, or if the
                    // view model's single epgLoading flag is true, whichever row this is.
                    if ((epgUpdatedAt > 0) || ((Boolean) uiState.epgLoading.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(-1920944462);
                        String lastUpdateStr;
                        // The loading text appears only on the row whose id equals the value in
                        // activeProfileId. Other rows keep the updated text while loading runs.
                        if (((Boolean) uiState.epgLoading.getValue()).booleanValue() && playlistId == ((Number) activeProfileId.getValue()).longValue()) {
                            composer3.startReplaceGroup(-1724531711);
                            lastUpdateStr = ResourcesKt.stringResource(R.string.epg_loading, composer3);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(-1724529120);
                            // epgUpdated goes straight to Date as milliseconds and is formatted
                            // with DateFormat.SHORT, the constant 3, for both date and time.
                            lastUpdateStr = StringKit.stringResource(R.string.epg_updated, new Object[]{DateFormat.getDateTimeInstance(3, 3).format(new Date(epgUpdatedAt))}, composer3);
                            composer3.end(false);
                        }
                        TextKt.text(lastUpdateStr, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer3.consume(typographyLocal)).bodySmall, composer3, 0, 0, 131066);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-1920496667);
                        composer3.end(false);
                    }
                    if (expiresAt > 0) {
                        composer3.startReplaceGroup(-1920402706);
                        // expDate is taken as seconds and scaled to milliseconds: 90 becomes
                        // 90000.
                        long expiresMillis = expiresAt * 1000L;
                        // Formats only the date, using DateFormat.MEDIUM, the constant 2.
                        String expiresText = StringKit.stringResource(R.string.expires, new Object[]{DateFormat.getDateInstance(2).format(new Date(expiresMillis))}, composer3);
                        TextStyle bodyStyle = ((Typography) composer3.consume(typographyLocal)).bodySmall;
                        // Uses the error colour once expiresMillis is earlier than the current
                        // clock; equal or later values stay muted.
                        TextKt.text(expiresText, null, expiresMillis < System.currentTimeMillis() ? AppColors.error : secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer3, 0, 0, 131066);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-1919981819);
                        composer3.end(false);
                    }
                    // Closes the text column, so the check icon that follows sits in the outer row
                    // beside it.
                    composer3.end(true);
                    // activeProfileId must hold a Number. Its long value is compared with the
                    // playlist id, and the same comparison also picked the loading text above.
                    if (playlistId == ((Number) activeProfileId.getValue()).longValue()) {
                        composer3.startReplaceGroup(212850513);
                        // Builds and caches the rounded check-circle icon on first use.
                        ImageVector checkCircle = RowContentLambda.checkCircle;
                        if (checkCircle == null) {
                            // The vector is named Rounded.CheckCircle, with all four size values
                            // at 24.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = PathDefaults.fillType;
                            SolidColor fill = new SolidColor(ColorValue.black);
                            PathBuilder path = new PathBuilder((byte) 1);
                            // The first subpath is a circle of radius 10 around (12, 12). It runs
                            // from (12, 2) through (2, 12), then adds (10, 10) to reach (12, 22)
                            // and (10, -10) to reach (22, 12), and returns to (12, 2).
                            path.moveTo(12.0f, 2.0f);
                            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                            path.close();
                            // The second subpath traces the tick. The short arm runs from (9.29,
                            // 16.29) to (5.7, 12.7) and the corner sits at (10, 14.17). The long
                            // arm moves 6.88 on each axis to (16.88, 7.29), and small relative
                            // curves round each end.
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
                            // The path gets a solid black fill, and IconKt.icon below receives
                            // AppColors.accent as its colour argument.
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            checkCircle = builder.build();
                            RowContentLambda.checkCircle = checkCircle;
                        }
                        // The content description comes from R.string.active.
                        IconKt.icon(checkCircle, ResourcesKt.stringResource(R.string.active, composer3), null, AppColors.accent, composer3, 0, 4);
                    } else {
                        // Inactive rows open an empty replace group with another key. The
                        // end(false) after the if/else closes whichever group was opened, and
                        // end(true) then closes the outer row.
                        composer3.startReplaceGroup(-1991478353);
                    }
                    composer3.end(false);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached only for a kind other than 0, 1 or 2, with nothing composed.
        return unit;
    }
}
