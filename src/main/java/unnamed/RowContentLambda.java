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
        NodeFactory nodeFactory = yb1.d0;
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
                // With changed equal to 16, bits 0 and 4 give (16 & 0x11) == 16, so the second
                // argument is false. Any other combination of those bits makes it true. When shouldExecute
                // returns false, the else branch calls skipToGroupEnd and emits no content.
                if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    oq1 card = om1.u(companion, 8.0f);
                    bm alignment = n5.w;
                    jl2 measurePolicy = il2.a(kn.b, alignment, composer1, 48);
                    int keyHash = Long.hashCode(composer1.compoundKeyHash);
                    h42 localMap = composer1.currentCompositionLocalMap();
                    oq1 contentModifier = g50.D(composer1, card);
                    cz.c.getClass();
                    composer1.startReusableNode();
                    // The node is built through nodeFactory only while inserting is set. Otherwise useNode runs
                    // and no factory call happens.
                    if (composer1.inserting)
                        composer1.createNode(nodeFactory);
                    else
                        composer1.useNode();
                    // The four O calls pair each py key with its value: policy, local map, key
                    // hash, then modifier. Keep each key matched with its value when reordering.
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
                    // A 128 dp wide 16:9 thumbnail with 8 dp corners on the surface colour.
                    // 1.7777778 equals 16/9.
                    Modifier threePartLayout = UiHelpers.background(ClipKt.clip(AlignKit.aspectRatio(SizeKt.width(companion, 128.0f), 1.7777778f), ShapesKt.roundedCorner(8.0f)), AppColors.surface, PaddingUtils.defaultShape);
                    an1 channelLogo = sn.c(n5.m, false);
                    int keyHash3 = Long.hashCode(composer1.compoundKeyHash);
                    h42 localMap2 = composer1.currentCompositionLocalMap();
                    oq1 contentModifier2 = g50.D(composer1, threePartLayout);
                    composer1.startReusableNode();
                    if (composer1.inserting)
                        composer1.createNode(nodeFactory);
                    else
                        composer1.useNode();
                    d41.O(py1, composer1, channelLogo);
                    d41.O(py2, composer1, localMap2);
                    int keyHash4 = keyHash3;
                    bo0.n(keyHash4, composer1, py3, composer1);
                    d41.O(py4, composer1, contentModifier2);
                    d41.a(channel.logo, eu2.c, a20.a, composer1, 1573296, 1976);
                    // Both branches open a group with its own key and close it with end(false). This
                    // keeps the group count the same whether or not progress is null.
                    if (progress != null) {
                        composer1.startReplaceGroup(1352113156);
                        long progressColor = AppColors.accent;
                        long trackColor = g50.b(1711276032);
                        oq1 progressModifier = eu2.c(eu2.b(fo.a(companion, n5.t), 1.0f), 3.0f);
                        // The cached supplier is reused unless progress changed or the slot still
                        // holds the empty marker. Only then is a new FloatSupplier stored.
                        boolean progressChanged = composer1.changed(progress);
                        Object onProgress = composer1.rememberedValue();
                        if (progressChanged || onProgress == empty) {
                            Object action = new FloatSupplier(progress, (byte) 0);
                            onProgress = action;
                            composer1.updateRememberedValue(action);
                        }
                        ProgressKit.linearProgress((Function0) onProgress, progressModifier, progressColor, trackColor, 0, 0.0f, null, composer1, 3072);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceGroup(1352381833);
                        composer1.end(false);
                    }
                    // Closes the logo box opened above, so the spacer and text column sit beside
                    // it rather than inside it.
                    composer1.end(true);
                    yz0.d(composer1, eu2.j(companion, 12.0f));
                    pc1 textInfo = new pc1(1.0f, true);
                    iw columnPolicy = gw.a(kn.c, n5.y, composer1, 0);
                    int keyHash5 = Long.hashCode(composer1.compoundKeyHash);
                    h42 localMap4 = composer1.currentCompositionLocalMap();
                    oq1 columnModifier = g50.D(composer1, textInfo);
                    composer1.startReusableNode();
                    if (composer1.inserting)
                        composer1.createNode(nodeFactory);
                    else
                        composer1.useNode();
                    d41.O(py1, composer1, columnPolicy);
                    d41.O(py2, composer1, localMap4);
                    Integer keyHash6 = keyHash5;
                    bo0.n(keyHash6, composer1, py3, composer1);
                    d41.O(py4, composer1, columnModifier);
                    int episodeNumber = episode.number;
                    String plot = episode.plot;
                    String info = episode.info;
                    String title = episode.title;
                    String heading = episodeNumber + ". " + (StringsKt.isBlank(title) ? "Episode " + episode.number : title);
                    oh0 typographyLocal = tc3.a;
                    z63.b(heading, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((rc3) composer1.consume(typographyLocal)).h, composer1, 0, 24960, 110590);
                    String charSequence = info;
                    if (!StringsKt.isBlank(charSequence)) {
                        composer1.startReplaceGroup(-1951889056);
                        r73 infoStyle = ((rc3) composer1.consume(typographyLocal)).l;
                        z63.b(charSequence, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer1, 0, 0, 131066);
                    } else {
                        composer1.startReplaceGroup(-1951803527);
                    }
                    composer1.end(false);
                    if (!StringsKt.isBlank(plot)) {
                        composer1.startReplaceGroup(-1951735916);
                        r73 plotStyle = ((rc3) composer1.consume(typographyLocal)).l;
                        z63.b(plot, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 2, false, 2, 0, plotStyle, composer1, 0, 24960, 110586);
                        composer1.end(false);
                    } else {
                        composer1.startReplaceGroup(-1951590247);
                        composer1.end(false);
                    }
                    // The first end(true) closes the text column and the second closes the outer
                    // row. They must stay in this order.
                    composer1.end(true);
                    composer1.end(true);
                } else
                    composer1.skipToGroupEnd();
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
                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 0x11) != 16)) {
                    oq1 itemModifier = om1.w(companion, 18.0f, 0.0f, 2);
                    // Uses | instead of ||, so changedInstance and changed both run every time. With || the
                    // changed call would be skipped whenever changedInstance returned true.
                    boolean invalid = composer2.changedInstance(navigator) | composer2.changed(animatedState);
                    Object onClick = composer2.rememberedValue();
                    if (invalid || onClick == empty) {
                        // The click action is rebuilt only when navigator or state changed or
                        // nothing is cached yet. This keeps the same instance across
                        // recompositions.
                        onClick = new ActionLambda(navigator, animatedState, (byte) 27);
                        composer2.updateRememberedValue(onClick);
                    }
                    MediaUiHelpers.ContinueWatchingCard(channel2, itemModifier, (Function0) onClick, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Playlist playlist = (Playlist) first;
                IptvPlaylistViewModel uiState = (IptvPlaylistViewModel) second;
                State activeProfileId = (State) third;
                Composer composer3 = (Composer) composer;
                int changedFlags3 = ((Integer) changed).intValue();
                if (composer3.shouldExecute(changedFlags3 & 1, (changedFlags3 & 0x11) != 16)) {
                    oq1 modifier = om1.v(eu2.b(companion, 1.0f), 16.0f, 12.0f);
                    bm alignment1 = n5.w;
                    jl2 measurePolicy1 = il2.a(kn.b, alignment1, composer3, 48);
                    int keyHash1 = Long.hashCode(composer3.compoundKeyHash);
                    h42 localMap1 = composer3.currentCompositionLocalMap();
                    oq1 contentModifier1 = g50.D(composer3, modifier);
                    cz.c.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting)
                        composer3.createNode(nodeFactory);
                    else
                        composer3.useNode();
                    py py5 = n5.K;
                    d41.O(py5, composer3, measurePolicy1);
                    py py6 = n5.J;
                    d41.O(py6, composer3, localMap1);
                    Integer keyHash5 = keyHash1;
                    py py7 = n5.L;
                    d41.O(py7, composer3, keyHash5);
                    d41.I(composer3);
                    py py8 = n5.I;
                    d41.O(py8, composer3, contentModifier1);
                    pc1 weightModifier = new pc1(1.0f, true);
                    iw rowMeasurePolicy1 = gw.a(kn.c, n5.y, composer3, 0);
                    int keyHash2 = Long.hashCode(composer3.compoundKeyHash);
                    h42 localMap3 = composer3.currentCompositionLocalMap();
                    oq1 contentModifier2 = g50.D(composer3, weightModifier);
                    composer3.startReusableNode();
                    if (composer3.inserting)
                        composer3.createNode(nodeFactory);
                    else
                        composer3.useNode();
                    d41.O(py5, composer3, rowMeasurePolicy1);
                    d41.O(py6, composer3, localMap3);
                    Integer keyHash3 = keyHash2;
                    bo0.n(keyHash3, composer3, py7, composer3);
                    d41.O(py8, composer3, contentModifier2);
                    String name = playlist.name;
                    long playlistId = playlist.id;
                    long epgUpdatedAt = playlist.epgUpdated;
                    long expiresAt = playlist.expDate;
                    oh0 typographyLocal = tc3.a;
                    TextKt.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) composer3.consume(typographyLocal)).titleMedium, composer3, 0, 24576, 114686);
                    Object[] countArgs = new Object[3];
                    countArgs[0] = playlist.liveCount;
                    countArgs[1] = playlist.movieCount;
                    countArgs[2] = playlist.seriesCount;
                    String counts = yz0.J(R.string.playlist_counts, countArgs, composer3);
                    long secondaryColor = AppColors.mutedText;
                    z63.b(counts, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((rc3) composer3.consume(typographyLocal)).l, composer3, 0, 24576, 114682);
                    // The EPG line appears when the playlist has a positive epgUpdatedAt or when
                    // any EPG load is running.
                    if ((epgUpdatedAt > 0) || ((Boolean) uiState.epgLoading.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(-1920944462);
                        String lastUpdateStr;
                        // The loading text appears only for the playlist whose id equals the
                        // active id. Other playlists show the formatted update time, even during a
                        // load.
                        if (((Boolean) uiState.epgLoading.getValue()).booleanValue() && playlistId == ((Number) activeProfileId.getValue()).longValue()) {
                            composer3.startReplaceGroup(-1724531711);
                            lastUpdateStr = yz0.I(R.string.epg_loading, composer3);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(-1724529120);
                            // Formats epgUpdatedAt as epoch milliseconds. The style value 3 is
                            // DateFormat.SHORT, used for both date and time.
                            lastUpdateStr = yz0.J(R.string.epg_updated, new Object[]{DateFormat.getDateTimeInstance(3, 3).format(new Date(epgUpdatedAt))}, composer3);
                            composer3.end(false);
                        }
                        z63.b(lastUpdateStr, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((rc3) composer3.consume(typographyLocal)).l, composer3, 0, 0, 131066);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-1920496667);
                        composer3.end(false);
                    }
                    if (expiresAt > 0) {
                        composer3.startReplaceGroup(-1920402706);
                        // expiresAt is treated as seconds and converted to milliseconds, so 90
                        // becomes 90000. A value of zero or below hides the line.
                        long expiresMillis = expiresAt * 1000L;
                        String expiresText = yz0.J(R.string.expires, new Object[]{DateFormat.getDateInstance(2).format(new Date(expiresMillis))}, composer3);
                        r73 bodyStyle = ((rc3) composer3.consume(typographyLocal)).l;
                        // Once the expiry instant is before the current clock, the text switches
                        // to the error color.
                        z63.b(expiresText, null, expiresMillis < System.currentTimeMillis() ? AppColors.error : secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer3, 0, 0, 131066);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-1919981819);
                        composer3.end(false);
                    }
                    // Closes the weighted text column before the icon, so the icon sits at the
                    // row's end.
                    composer3.end(true);
                    // The check icon is drawn only for the playlist whose id equals the active id.
                    if (playlistId == ((Number) activeProfileId.getValue()).longValue()) {
                        composer3.startReplaceGroup(212850513);
                        // Builds and caches the rounded check-circle icon on first use.
                        ImageVector checkCircle = RowContentLambda.checkCircle;
                        if (checkCircle == null) {
                            y31 builder = new y31("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = ne3.a;
                            ow2 fill = new ow2(mv.b);
                            dy0 path = new dy0((byte) 1);
                            path.n(12.0f, 2.0f);
                            path.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.p(4.48f, 10.0f, 10.0f, 10.0f);
                            path.p(10.0f, -4.48f, 10.0f, -10.0f);
                            path.o(17.52f, 2.0f, 12.0f, 2.0f);
                            path.f();
                            path.n(9.29f, 16.29f);
                            path.l(5.7f, 12.7f);
                            path.h(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                            path.h(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                            path.l(10.0f, 14.17f);
                            path.m(6.88f, -6.88f);
                            path.h(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                            path.h(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                            path.m(-7.59f, 7.59f);
                            path.h(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                            path.f();
                            y31.a(builder, path.a, fill);
                            checkCircle = builder.b();
                            RowContentLambda.checkCircle = checkCircle;
                        }
                        m21.a(checkCircle, yz0.I(R.string.active, composer3), null, AppColors.accent, composer3, 0, 4);
                    } else {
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
        return unit;
    }
}
