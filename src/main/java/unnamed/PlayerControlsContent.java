package unnamed;

import android.app.Activity;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;

import com.tivanta.app.R;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Player-controls overlay content. It holds the values captured at construction; g draws a top bar
 * and a bottom bar inside one full-size box. The top bar has channel info and actions; the bottom
 * bar has schedule, progress and playback buttons. All fields are final, so a change in
 * orientation, device or stream needs a new instance.
 */
public final class PlayerControlsContent implements Function3 {
    public final boolean portrait;
    public final boolean isTablet;
    public final IptvPlaylistViewModel viewModel;
    public final Channel channel;
    public final boolean live;
    public final Activity activity;
    public final State favoriteIds;
    public final MutableState showControls;
    public final MutableIntState interactionCount;
    public final MutableState showSettings;
    public final Player player;
    public final State schedule;
    public final MutableLongState durationMs;
    public final MutableLongState positionMs;
    public final MutableState isPlaying;

    public PlayerControlsContent(boolean portrait, boolean isTablet, IptvPlaylistViewModel viewModel, Channel channel, boolean live, Activity activity, State favoriteIds, MutableState showControls, MutableIntState interactionCount, MutableState showSettings, Player player, State schedule, MutableLongState durationMs, MutableLongState positionMs, MutableState isPlaying) {
        this.portrait = portrait;
        this.isTablet = isTablet;
        this.viewModel = viewModel;
        this.channel = channel;
        this.live = live;
        this.activity = activity;
        this.favoriteIds = favoriteIds;
        this.showControls = showControls;
        this.interactionCount = interactionCount;
        this.showSettings = showSettings;
        this.player = player;
        this.schedule = schedule;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.isPlaying = isPlaying;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // The casts assume the caller passes an Composer and a boxed Integer; any other type throws
        // ClassCastException before anything is drawn.
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // When this check fails, nothing below runs and composer.S() is called instead; both paths
        // return Unit.INSTANCE.
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            FillModifier fillMaxSize = eu2.c;
            an1 boxPolicy = sn.c(n5.m, false);
            int keyHash = Long.hashCode(composer.T);
            h42 localMap = composer.l();
            oq1 boxModifier = g50.D(composer, fillMaxSize);
            composer.a0();
            boolean inserting = composer.S;
            NodeFactory nodeFactory = yb1.d0;
            // Every layout opened below repeats this sequence with its own policy, local map, key
            // hash and modifier, always passing the same nodeFactory.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            py setMeasurePolicy = n5.K;
            d41.O(setMeasurePolicy, composer, boxPolicy);
            py setLocalMap = n5.J;
            d41.O(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            py setKeyHash = n5.L;
            d41.O(setKeyHash, composer, boxedKeyHash);
            d41.I(composer);
            py setModifier = n5.I;
            d41.O(setModifier, composer, boxModifier);

            // Top bar: channel info and actions over a fading background
            Modifier modifier = EmptyModifier.INSTANCE;
            oq1 topBarWidth = eu2.b(modifier, 1.0f);
            mv[] topColors = new mv[2];
            long topShade = g50.c(3003121664L);
            topColors[0] = new mv(topShade);
            long transparent = mv.f;
            topColors[1] = new mv(transparent);
            // The top shade fades to transparent downward, and the bottom bar uses the reverse
            // order. Both bars therefore fade toward the middle of the screen.
            oq1 topBackground = g50.i(topBarWidth, Brushes.verticalGradient(CollectionsKt.listOf(topColors)), null, 6);
            boolean portrait = this.portrait;
            // Horizontal and vertical padding are 8 and 6 in portrait, and 20 and 16 in landscape.
            oq1 topPadding = om1.v(topBackground, portrait ? 8.0f : 20.0f, portrait ? 6.0f : 16.0f);
            bm centerVertically = n5.w;
            HorizontalArrangement rowArrangement = kn.b;
            jl2 topRowPolicy = il2.a(rowArrangement, centerVertically, composer, 48);
            int topRowKeyHash = Long.hashCode(composer.T);
            h42 topRowLocalMap = composer.l();
            oq1 topRowModifier = g50.D(composer, topPadding);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            d41.O(setMeasurePolicy, composer, topRowPolicy);
            d41.O(setLocalMap, composer, topRowLocalMap);
            bo0.n(topRowKeyHash, composer, setKeyHash, composer);
            d41.O(setModifier, composer, topRowModifier);
            boolean isTablet = this.isTablet;
            IptvPlaylistViewModel viewModel = this.viewModel;
            // iz.a is the marker for a stored slot that holds nothing yet. Each handler below is
            // built when its check reports a change or the slot still holds this marker, and the
            // built handler is reused otherwise.
            EmptyValue empty = iz.a;
            // The leading button is left out on tablets. Both branches end in the same p(false)
            // at the next step, so keep X and p paired on every path.
            if (!isTablet) {
                composer.X(-1504888113);
                ImageVector leadingIcon = PlayerIcons.get("AutoMirrored.Rounded.ArrowBack");
                boolean leadingChanged = composer.h(viewModel);
                Object onLeadingClick = composer.M();
                if (leadingChanged || onLeadingClick == empty) {
                    onLeadingClick = new PlayerNavigatorAction(viewModel, (byte) 8);
                    composer.h0(onLeadingClick);
                }
                PlayerScreenKt.ActionButton(leadingIcon, null, false, portrait, (Function0) onLeadingClick, composer, 48, 4);
            } else {
                composer.X(593197167);
            }
            composer.p(false);
            yz0.d(composer, eu2.j(modifier, 8.0f));
            Channel channel = this.channel;
            // The avatar (44 wide, followed by a 12 spacer) is shown only in landscape.
            if (!portrait) {
                composer.X(593293391);
                TvComponents.ChannelAvatar(channel.logo, channel.name, 44.0f, null, composer, 384, 8);
                yz0.d(composer, eu2.j(modifier, 12.0f));
                composer.p(false);
            } else {
                composer.X(593447151);
                composer.p(false);
            }
            pc1 weight = new pc1(1.0f, true);
            VerticalArrangement columnArrangement = kn.c;
            iw titlePolicy = gw.a(columnArrangement, n5.y, composer, 0);
            int titleKeyHash = Long.hashCode(composer.T);
            h42 titleLocalMap = composer.l();
            oq1 titleModifier = g50.D(composer, weight);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            d41.O(setMeasurePolicy, composer, titlePolicy);
            d41.O(setLocalMap, composer, titleLocalMap);
            bo0.n(titleKeyHash, composer, setKeyHash, composer);
            d41.O(setModifier, composer, titleModifier);
            boolean live = this.live;
            // On a live stream the title gets the channel number as a prefix. For example,
            // number 5 and name "News" give "5 · News"; otherwise the title is just "News".
            String prefix = live ? channel.num + " \u00b7 " : "";
            String name = channel.name;
            String title = new StringBuilder(prefix).append(name).toString();
            r73 titleStyle;
            oh0 typographyLocal;
            // typographyLocal gets the same value in both branches. It must stay assigned on every
            // path, because the subtitle, time labels and swipe hint read it later.
            if (portrait) {
                composer.X(464778279);
                typographyLocal = tc3.a;
                titleStyle = ((rc3) composer.j(typographyLocal)).k;
            } else {
                composer.X(464779592);
                typographyLocal = tc3.a;
                titleStyle = ((rc3) composer.j(typographyLocal)).h;
            }
            composer.p(false);
            long textColor = mv.c;
            z63.b(title, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 24960, 110586);
            // The subtitle line appears only in landscape.
            if (!portrait) {
                composer.X(1523487643);
                String subtitle = channel.group;
                r73 subtitleStyle = ((rc3) composer.j(typographyLocal)).l;
                z63.b(subtitle, null, g50.c(4291810272L), 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 384, 24960, 110586);
                composer.p(false);
            } else {
                composer.X(1523650021);
                composer.p(false);
            }
            composer.p(true);
            yz0.d(composer, eu2.j(modifier, 8.0f));
            // Action buttons are spaced 12 apart in portrait and 14 in landscape.
            float actionSpacing = portrait ? 12.0f : 14.0f;
            jl2 actionsPolicy = il2.a(new SpacedArrangement(actionSpacing, new HorizontalPlacement((byte) 7)), centerVertically, composer, 48);
            int actionsKeyHash = Long.hashCode(composer.T);
            h42 actionsLocalMap = composer.l();
            oq1 actionsModifier = g50.D(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            d41.O(setMeasurePolicy, composer, actionsPolicy);
            d41.O(setLocalMap, composer, actionsLocalMap);
            bo0.n(actionsKeyHash, composer, setKeyHash, composer);
            d41.O(setModifier, composer, actionsModifier);
            // The favorite and guide buttons appear only in landscape, and the guide button also
            // needs a live stream.
            if (!portrait) {
                composer.X(832289871);
                // The icon follows whether channel.url is in the current favoriteIds set. The set
                // is read on every pass, so it tracks changes to that value.
                ImageVector favoriteIcon = ((Set) this.favoriteIds.getValue()).contains(channel.url) ? e31.D() : PlayerIcons.get("Rounded.StarBorder");
                // Both viewModel and channel are checked, so switching channel rebuilds the
                // handler with the new channel.
                boolean favoriteChanged = composer.h(viewModel) | composer.h(channel);
                Object onFavoriteClick = composer.M();
                if (favoriteChanged || onFavoriteClick == empty) {
                    onFavoriteClick = new FavoriteToggleAction(viewModel, channel, this.showControls, this.interactionCount, (byte) 4);
                    composer.h0(onFavoriteClick);
                }
                PlayerScreenKt.ActionButton(favoriteIcon, null, false, false, (Function0) onFavoriteClick, composer, 48, 12);
                if (live) {
                    composer.X(-1358615991);
                    ImageVector guideIcon = g50.r();
                    String guideLabel = yz0.I(R.string.guide, composer);
                    // Inside this branch live is always true. Its check still stays
                    // among the handler's inputs.
                    boolean guideChanged = composer.g(live) | composer.h(viewModel);
                    Object onGuideClick = composer.M();
                    if (guideChanged || onGuideClick == empty) {
                        onGuideClick = new GuideOrientationAction((byte) 3, viewModel, live);
                        composer.h0(onGuideClick);
                    }
                    PlayerScreenKt.ActionButton(guideIcon, guideLabel, false, false, (Function0) onGuideClick, composer, 0, 12);
                } else {
                    composer.X(832663731);
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.X(832693491);
                composer.p(false);
            }
            // The fullscreen toggle is left out on tablets. In portrait it shows the
            // "Rounded.Fullscreen" icon, and in landscape "Rounded.FullscreenExit".
            if (!isTablet) {
                composer.X(-1358610826);
                ImageVector fullscreenIcon;
                if (portrait) {
                    // Each icon is built once on first use and kept in a static field; later
                    // passes reuse that instance. The same holds for the other built icons below.
                    fullscreenIcon = PlayerIcons.fullscreen;
                    if (fullscreenIcon == null) {
                        y31 builder = new y31("Rounded.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ne3.a;
                        ow2 fill = new ow2(mv.b);
                        dy0 path = new dy0((byte) 1);
                        path.n(6.0f, 14.0f);
                        path.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.s(3.0f);
                        path.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.k(3.0f);
                        path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.p(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.l(7.0f, 17.0f);
                        path.s(-2.0f);
                        path.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.f();
                        path.n(6.0f, 10.0f);
                        path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.l(7.0f, 7.0f);
                        path.k(2.0f);
                        path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.p(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.l(6.0f, 5.0f);
                        path.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.s(3.0f);
                        path.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.f();
                        path.n(17.0f, 17.0f);
                        path.k(-2.0f);
                        path.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.p(0.45f, 1.0f, 1.0f, 1.0f);
                        path.k(3.0f);
                        path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.s(-3.0f);
                        path.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.p(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.s(2.0f);
                        path.f();
                        path.n(14.0f, 6.0f);
                        path.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.k(2.0f);
                        path.s(2.0f);
                        path.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.p(1.0f, -0.45f, 1.0f, -1.0f);
                        path.l(19.0f, 6.0f);
                        path.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.k(-3.0f);
                        path.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.f();
                        y31.a(builder, path.a, fill);
                        fullscreenIcon = builder.b();
                        PlayerIcons.fullscreen = fullscreenIcon;
                    }
                } else {
                    fullscreenIcon = l81.X;
                    if (fullscreenIcon == null) {
                        y31 builder = new y31("Rounded.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ne3.a;
                        ow2 fill = new ow2(mv.b);
                        dy0 path = new dy0((byte) 1);
                        path.n(6.0f, 16.0f);
                        path.k(2.0f);
                        path.s(2.0f);
                        path.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.p(1.0f, -0.45f, 1.0f, -1.0f);
                        path.s(-3.0f);
                        path.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.l(6.0f, 14.0f);
                        path.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.p(0.45f, 1.0f, 1.0f, 1.0f);
                        path.f();
                        path.n(8.0f, 8.0f);
                        path.l(6.0f, 8.0f);
                        path.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.p(0.45f, 1.0f, 1.0f, 1.0f);
                        path.k(3.0f);
                        path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.l(10.0f, 6.0f);
                        path.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.p(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.s(2.0f);
                        path.f();
                        path.n(15.0f, 19.0f);
                        path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.s(-2.0f);
                        path.k(2.0f);
                        path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.p(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.k(-3.0f);
                        path.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.s(3.0f);
                        path.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.f();
                        path.n(16.0f, 8.0f);
                        path.l(16.0f, 6.0f);
                        path.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.p(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.s(3.0f);
                        path.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.k(3.0f);
                        path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.p(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.k(-2.0f);
                        path.f();
                        y31.a(builder, path.a, fill);
                        fullscreenIcon = builder.b();
                        l81.X = fullscreenIcon;
                    }
                }
                Activity activity = this.activity;
                // Both activity and portrait are checked, so after a rotation the stored click
                // handler carries the current orientation.
                boolean fullscreenChanged = composer.h(activity) | composer.g(portrait);
                Object onFullscreenClick = composer.M();
                if (fullscreenChanged || onFullscreenClick == empty) {
                    onFullscreenClick = new GuideOrientationAction(activity, portrait);
                    composer.h0(onFullscreenClick);
                }
                PlayerScreenKt.ActionButton(fullscreenIcon, null, false, portrait, (Function0) onFullscreenClick, composer, 48, 4);
            } else {
                composer.X(832867091);
            }
            composer.p(false);
            // Picture-in-picture is offered only off tablets and when viewModel.pipHandler is
            // non-null. The null check comes before the handler is read.
            if (!isTablet && viewModel.pipHandler != null) {
                composer.X(832938453);
                ImageVector pipIcon = PlayerIcons.pictureInPictureAlt;
                if (pipIcon == null) {
                    y31 builder = new y31("Rounded.PictureInPictureAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = ne3.a;
                    ow2 fill = new ow2(mv.b);
                    dy0 path = new dy0((byte) 1);
                    path.n(18.0f, 11.0f);
                    path.k(-6.0f);
                    path.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    path.s(4.0f);
                    path.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.k(6.0f);
                    path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.s(-4.0f);
                    path.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.f();
                    path.n(23.0f, 19.0f);
                    path.l(23.0f, 4.98f);
                    path.g(23.0f, 3.88f, 22.1f, 3.0f, 21.0f, 3.0f);
                    path.l(3.0f, 3.0f);
                    path.h(-1.1f, 0.0f, -2.0f, 0.88f, -2.0f, 1.98f);
                    path.l(1.0f, 19.0f);
                    path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.k(18.0f);
                    path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.f();
                    path.n(20.0f, 19.02f);
                    path.l(4.0f, 19.02f);
                    path.h(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    path.l(3.0f, 5.97f);
                    path.h(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    path.k(16.0f);
                    path.h(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    path.s(12.05f);
                    path.h(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    path.f();
                    y31.a(builder, path.a, fill);
                    pipIcon = builder.b();
                    PlayerIcons.pictureInPictureAlt = pipIcon;
                }
                String pipLabel = yz0.I(R.string.pip, composer);
                boolean pipChanged = composer.h(viewModel);
                Object onPipClick = composer.M();
                if (pipChanged || onPipClick == empty) {
                    onPipClick = new PlayerNavigatorAction(viewModel, (byte) 10);
                    composer.h0(onPipClick);
                }
                PlayerScreenKt.ActionButton(pipIcon, pipLabel, false, portrait, (Function0) onPipClick, composer, 0, 4);
                composer.p(false);
            } else {
                composer.X(833121043);
                composer.p(false);
            }
            ImageVector settingsIcon = PlayerIcons.get("Rounded.Settings");
            String settingsLabel = yz0.I(R.string.player_settings, composer);
            // No input is checked here. The handler made on the first pass keeps the
            // showSettings it captured, even if a later instance passes a different one.
            Object onSettingsClick = composer.M();
            if (onSettingsClick == empty) {
                onSettingsClick = new OpenSettingsAction(this.showSettings, (byte) 8);
                composer.h0(onSettingsClick);
            }
            // The settings button is shown in every state, including on tablets and in portrait.
            PlayerScreenKt.ActionButton(settingsIcon, settingsLabel, false, portrait, (Function0) onSettingsClick, composer, 24576, 4);
            composer.p(true);
            composer.p(true);

            // Bottom bar: schedule, progress and playback controls
            oq1 bottomBarWidth = eu2.b(fo.a(modifier, n5.t), 1.0f);
            mv[] bottomColors = new mv[2];
            bottomColors[0] = new mv(transparent);
            long bottomShade = g50.c(3422552064L);
            bottomColors[1] = new mv(bottomShade);
            oq1 bottomBackground = g50.i(bottomBarWidth, Brushes.verticalGradient(CollectionsKt.listOf(bottomColors)), null, 6);
            float compactControlSpacing = 24.0f;
            // Bottom padding is 12 by 6 in portrait and 24 by 16 in landscape.
            oq1 bottomPadding = om1.v(bottomBackground, portrait ? 12.0f : 24.0f, portrait ? 6.0f : 16.0f);
            iw bottomPolicy = gw.a(columnArrangement, n5.z, composer, 48);
            int bottomKeyHash = Long.hashCode(composer.T);
            h42 bottomLocalMap = composer.l();
            oq1 bottomModifier = g50.D(composer, bottomPadding);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            d41.O(setMeasurePolicy, composer, bottomPolicy);
            d41.O(setLocalMap, composer, bottomLocalMap);
            bo0.n(bottomKeyHash, composer, setKeyHash, composer);
            d41.O(setModifier, composer, bottomModifier);
            // The schedule shows only on a live stream, with a non-empty schedule and in landscape
            // orientation. schedule is read again for the list itself.
            if (live && !((List) this.schedule.getValue()).isEmpty() && !portrait) {
                composer.X(1340424660);
                // The schedule takes 60% of the width on tablets and 80% otherwise, with 12 of
                // bottom padding before the next row.
                PlayerScreenKt.ScheduleSection((List) this.schedule.getValue(), LayoutUtils.paddingEdges(SizeKt.fillMaxWidth(modifier, isTablet ? 0.6f : 0.8f), 0.0f, 0.0f, 0.0f, 12.0f, 7), composer, 0);
                composer.p(false);
            } else {
                composer.X(1340560161);
                composer.p(false);
            }
            Player player = this.player;
            MutableLongState duration = this.durationMs;
            // The slider and time row appear only off a live stream and only when the duration
            // is positive. That guard keeps the division below from running with a zero divisor.
            if (!live && duration.getLongValue() > 0L) {
                composer.X(1340635987);
                MutableLongState position = this.positionMs;
                // The cast makes this a float division rather than a long one. For example, 30000
                // ms of 120000 ms gives 0.25, where long division would give 0.
                float progress = (float) position.getLongValue() / duration.getLongValue();
                boolean seekChanged = composer.h(player);
                Object onSeek = composer.M();
                // Only player is checked. The duration, position, showControls and interactionCount in
                // the handler come from the build that created it.
                if (seekChanged || onSeek == empty) {
                    onSeek = new SliderSeekAction(player, duration, position, this.showControls, this.interactionCount);
                    composer.h0(onSeek);
                }
                Function1 onSeekChange = (Function1) onSeek;
                long accentColor = AppColors.accent;
                long trackColor = mv.g;
                // ColorValue.unspecified entries fall back to the theme's slider colors
                SliderColors defaultColors = SliderColors.defaults((ColorScheme) composer.j(MaterialLocals.colorScheme));
                // The thumb and active track take accentColor, and the remaining eight slots all
                // take trackColor. Each slot falls back to its own default.
                long thumbColor;
                if (accentColor != ColorValue.unspecified) {
                    thumbColor = accentColor;
                } else {
                    thumbColor = defaultColors.thumbColor;
                }
                long activeTrackColor = accentColor == ColorValue.unspecified ? defaultColors.activeTrackColor : accentColor;
                long activeTickColor = trackColor != ColorValue.unspecified ? trackColor : defaultColors.activeTickColor;
                long inactiveTrackColor = trackColor != ColorValue.unspecified ? trackColor : defaultColors.inactiveTrackColor;
                long inactiveTickColor = trackColor != ColorValue.unspecified ? trackColor : defaultColors.inactiveTickColor;
                long disabledThumbColor = trackColor != ColorValue.unspecified ? trackColor : defaultColors.disabledThumbColor;
                long disabledActiveTrackColor = trackColor != ColorValue.unspecified ? trackColor : defaultColors.disabledActiveTrackColor;
                long disabledActiveTickColor = trackColor != ColorValue.unspecified ? trackColor : defaultColors.disabledActiveTickColor;
                long disabledInactiveTrackColor = trackColor != ColorValue.unspecified ? trackColor : defaultColors.disabledInactiveTrackColor;
                long disabledInactiveTickColor = trackColor != ColorValue.unspecified ? trackColor : defaultColors.disabledInactiveTickColor;
                Sliders.slider(progress, onSeekChange, null, false, null, new SliderColors(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor), null, composer, 0);
                oq1 timeRowWidth = eu2.b(modifier, 1.0f);
                jl2 timeRowPolicy = il2.a(rowArrangement, n5.v, composer, 0);
                int timeRowKeyHash = Long.hashCode(composer.T);
                h42 timeRowLocalMap = composer.l();
                oq1 timeRowModifier = g50.D(composer, timeRowWidth);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                d41.O(setMeasurePolicy, composer, timeRowPolicy);
                d41.O(setLocalMap, composer, timeRowLocalMap);
                bo0.n(timeRowKeyHash, composer, setKeyHash, composer);
                d41.O(setModifier, composer, timeRowModifier);
                TextKt.text(PlayerScreenKt.formatDuration(position.getLongValue()), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((rc3) composer.j(typographyLocal)).l, composer, 384, 0, 131066);
                // The weighted spacer takes all leftover width, so the position label sits at the
                // left edge and the duration label at the right.
                yz0.d(composer, new pc1(1.0f, true));
                TextKt.text(PlayerScreenKt.formatDuration(duration.getLongValue()), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((rc3) composer.j(typographyLocal)).l, composer, 384, 0, 131066);
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(1341448993);
                composer.p(false);
            }
            // Playback buttons are spaced 28 apart in landscape and 24 in portrait.
            float controlSpacing = !portrait ? 28.0f : compactControlSpacing;
            jl2 controlsPolicy = il2.a(new SpacedArrangement(controlSpacing, new HorizontalPlacement((byte) 7)), centerVertically, composer, 48);
            int controlsKeyHash = Long.hashCode(composer.T);
            h42 controlsLocalMap = composer.l();
            oq1 controlsModifier = g50.D(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            d41.O(setMeasurePolicy, composer, controlsPolicy);
            d41.O(setLocalMap, composer, controlsLocalMap);
            bo0.n(controlsKeyHash, composer, setKeyHash, composer);
            d41.O(setModifier, composer, controlsModifier);
            // On a live stream the side buttons are previous and next, which go through
            // viewModel. Otherwise they are rewind and forward, which go through player together
            // with showControls and interactionCount.
            if (live) {
                composer.X(764263345);
                ImageVector previousIcon = PlayerIcons.skipPrevious;
                if (previousIcon == null) {
                    y31 builder = new y31("Rounded.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = ne3.a;
                    ow2 fill = new ow2(mv.b);
                    dy0 path = new dy0((byte) 1);
                    path.n(7.0f, 6.0f);
                    path.h(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    path.s(10.0f);
                    path.h(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    path.p(-1.0f, -0.45f, -1.0f, -1.0f);
                    path.l(6.0f, 7.0f);
                    path.h(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    path.f();
                    path.n(10.66f, 12.82f);
                    path.m(5.77f, 4.07f);
                    path.h(0.66f, 0.47f, 1.58f, -0.01f, 1.58f, -0.82f);
                    path.l(18.01f, 7.93f);
                    path.h(0.0f, -0.81f, -0.91f, -1.28f, -1.58f, -0.82f);
                    path.m(-5.77f, 4.07f);
                    path.h(-0.57f, 0.4f, -0.57f, 1.24f, 0.0f, 1.64f);
                    path.f();
                    y31.a(builder, path.a, fill);
                    previousIcon = builder.b();
                    PlayerIcons.skipPrevious = previousIcon;
                }
                boolean previousChanged = composer.h(viewModel);
                Object onPreviousClick = composer.M();
                if (previousChanged || onPreviousClick == empty) {
                    onPreviousClick = new PlayerNavigatorAction(viewModel, (byte) 11);
                    composer.h0(onPreviousClick);
                }
                PlayerScreenKt.ActionButton(previousIcon, null, false, portrait, (Function0) onPreviousClick, composer, 48, 4);
                composer.p(false);
            } else {
                composer.X(764267117);
                ImageVector rewindIcon = PlayerIcons.get("Rounded.FastRewind");
                boolean rewindChanged = composer.h(player);
                Object onRewindClick = composer.M();
                if (rewindChanged || onRewindClick == empty) {
                    onRewindClick = new TransportAction(player, this.showControls, this.interactionCount, (byte) 1);
                    composer.h0(onRewindClick);
                }
                PlayerScreenKt.ActionButton(rewindIcon, null, false, portrait, (Function0) onRewindClick, composer, 48, 4);
                composer.p(false);
            }
            ImageVector playPauseIcon;
            // The Pause icon is shown while isPlaying is true; the other icon is shown when it is
            // false.
            if ((Boolean) this.isPlaying.getValue()) {
                playPauseIcon = yz0.b;
                if (playPauseIcon == null) {
                    y31 builder = new y31("Rounded.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = ne3.a;
                    ow2 fill = new ow2(mv.b);
                    dy0 path = new dy0((byte) 1);
                    path.n(8.0f, 19.0f);
                    path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.l(10.0f, 7.0f);
                    path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.p(-2.0f, 0.9f, -2.0f, 2.0f);
                    path.s(10.0f);
                    path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.f();
                    path.n(14.0f, 7.0f);
                    path.s(10.0f);
                    path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.p(2.0f, -0.9f, 2.0f, -2.0f);
                    path.l(18.0f, 7.0f);
                    path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.p(-2.0f, 0.9f, -2.0f, 2.0f);
                    path.f();
                    y31.a(builder, path.a, fill);
                    playPauseIcon = builder.b();
                    yz0.b = playPauseIcon;
                }
            } else {
                playPauseIcon = PlayerIcons.get("Rounded.PlayArrow");
            }
            // The play/pause handler is checked only on player. The icon is picked on every pass,
            // so it updates even when the handler is reused.
            boolean playPauseChanged = composer.h(player);
            Object onPlayPauseClick = composer.M();
            if (playPauseChanged || onPlayPauseClick == empty) {
                onPlayPauseClick = new TransportAction(player, this.showControls, this.interactionCount, (byte) 2);
                composer.h0(onPlayPauseClick);
            }
            PlayerScreenKt.ActionButton(playPauseIcon, null, true, portrait, (Function0) onPlayPauseClick, composer, 432, 0);
            if (live) {
                composer.X(764276076);
                ImageVector nextIcon = yz0.v();
                boolean nextChanged = composer.h(viewModel);
                Object onNextClick = composer.M();
                if (nextChanged || onNextClick == empty) {
                    onNextClick = new PlayerNavigatorAction(viewModel, (byte) 9);
                    composer.h0(onNextClick);
                }
                PlayerScreenKt.ActionButton(nextIcon, null, false, portrait, (Function0) onNextClick, composer, 48, 4);
                composer.p(false);
            } else {
                composer.X(764279693);
                ImageVector forwardIcon = g50.t();
                boolean forwardChanged = composer.h(player);
                Object onForwardClick = composer.M();
                if (forwardChanged || onForwardClick == empty) {
                    onForwardClick = new TransportAction(player, this.showControls, this.interactionCount, (byte) 0);
                    composer.h0(onForwardClick);
                }
                PlayerScreenKt.ActionButton(forwardIcon, null, false, portrait, (Function0) onForwardClick, composer, 48, 4);
                composer.p(false);
            }
            composer.r();
            // The swipe hint shows only on a live stream, off tablets and in landscape.
            if (live && !isTablet && !portrait) {
                composer.X(1342319225);
                z63.b(yz0.I(R.string.swipe_hint, composer), null, g50.c(4291810272L), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((rc3) composer.j(typographyLocal)).l, composer, 384, 0, 131066);
                composer.s();
            } else {
                composer.X(1342480673);
                composer.s();
            }
            composer.r();
            composer.r();
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
