/*
 * Draws a video player's control overlay as composable content: invoke takes a composer plus
 * change flags, and either emits one full-size box holding a top bar and a bottom bar or skips the
 * whole group. The top bar is a row with an optional leading button, an optional avatar, a
 * weighted title column and a row of action buttons. The bottom bar is a column with an optional
 * schedule, an optional seek slider with time labels, a row of playback buttons and an optional
 * hint. Which pieces appear depends on the portrait, isTablet and live flags and on state read
 * during the pass: favoriteIds, schedule, durationMs, positionMs and isPlaying. Click handlers are
 * kept in the composer's remembered slots and rebuilt only when their checked inputs change. Every
 * node opened with startReusableNode and every replace group is closed by a matching end call in
 * nesting order.
 */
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
    /**
     * Selects sizes, padding, typography and which controls are shown. The fullscreen handler also
     * checks it, so a rotation rebuilds that handler.
     */
    public final boolean portrait;
    /**
     * On tablets the leading, fullscreen and picture-in-picture buttons are left out and the
     * schedule narrows to 60% of the width.
     */
    public final boolean isTablet;
    public final IptvPlaylistViewModel viewModel;
    public final Channel channel;
    /**
     * Switches the bar layout: title prefix, guide button, schedule and swipe hint when true;
     * slider, time row and rewind/forward instead of previous/next when false.
     */
    public final boolean live;
    public final Activity activity;
    /**
     * A State holding a Set, read on every drawn landscape pass and tested for channel.url to pick
     * the star icon.
     */
    public final State favoriteIds;
    /**
     * showControls and interactionCount are never read here; they are only handed to the favorite,
     * seek and transport handlers.
     */
    public final MutableState showControls;
    public final MutableIntState interactionCount;
    /**
     * Only passed to the settings handler, and only when that handler is first created.
     */
    public final MutableState showSettings;
    /**
     * Every seek and transport handler checks this instance with changedInstance, so swapping the
     * player rebuilds those handlers.
     */
    public final Player player;
    /**
     * A State holding a List. Its value is read only when live is true, and an empty list hides
     * the schedule.
     */
    public final State schedule;
    /**
     * durationMs and positionMs are read on each pass that shows the slider. The slider's progress
     * is their ratio, and formatDuration turns each one into a time label.
     */
    public final MutableLongState durationMs;
    public final MutableLongState positionMs;
    /**
     * A State holding a Boolean that picks the pause icon when true and the play arrow when false.
     */
    public final MutableState isPlaying;

    /**
     * Stores each argument as given, with no checks. channel is dereferenced on every drawn pass
     * because its name builds the title, so it has to be non-null by then.
     */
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

    /**
     * receiver is never used. The result is always Unit.INSTANCE, and every visible effect goes
     * through the composer.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // The casts assume the caller passes an Composer and a boxed Integer; any other type throws
        // ClassCastException before anything is drawn.
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // When this check fails, nothing below runs and composer.skipToGroupEnd() is called instead; both paths
        // return Unit.INSTANCE.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The outer box fills all the space its caller gives, and both bars are its children.
            Modifier fillMaxSize = SizeKt.fillMaxSize;
            // Children default to top-start alignment, so the top bar sits at the top edge while
            // the bottom bar moves itself down with its own align modifier.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(LayoutConstants.topStart, false);
            // The key hash and the local map are read before the node starts, so they describe
            // this slot; the node then receives them through the setters below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier boxModifier = LayoutKt.materializeModifier(composer, fillMaxSize);
            // A new node is created with nodeFactory only while the composer is inserting.
            // Otherwise the node already in this slot is reused, and its properties are updated by
            // the setters.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodes.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            // Properties go in a fixed order: measure policy, local map, key hash, reconcile,
            // modifier. Later nodes do the key-hash and reconcile step through
            // ComposeSupport.applyKeyHash.
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutConstants.setCompositionLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, boxModifier);

            // Top bar: channel info and actions over a fading background
            Modifier modifier = EmptyModifier.INSTANCE;
            // The empty modifier is the base for every child modifier, so each child carries only
            // the size, padding or alignment added here.
            Modifier topBarWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            ColorValue[] topColors = new ColorValue[2];
            long topShade = ColorKt.toColor(3003121664L);
            topColors[0] = new ColorValue(topShade);
            long transparent = ColorValue.transparent;
            topColors[1] = new ColorValue(transparent);
            // The vertical gradient runs from topShade at the top edge to transparent at the
            // bottom, so the bar darkens the video only near the top.
            Modifier topBackground = ModifierUtils.backgroundBrush(topBarWidth, Brushes.verticalGradient(CollectionsKt.listOf(topColors)), null, 6);
            boolean portrait = this.portrait;
            // Horizontal and vertical padding are 8 and 6 in portrait, and 20 and 16 in landscape.
            Modifier topPadding = LayoutUtils.paddingSymmetric(topBackground, portrait ? 8.0f : 20.0f, portrait ? 6.0f : 16.0f);
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            SpacedArrangement rowArrangement = ArrangementKit.start;
            // Children start at the leading edge and are centered vertically, so buttons and text
            // of different heights line up.
            RowMeasurePolicy topRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
            int topRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap topRowLocalMap = composer.currentCompositionLocalMap();
            Modifier topRowModifier = LayoutKt.materializeModifier(composer, topPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, topRowPolicy);
            NodeUpdater.set(setLocalMap, composer, topRowLocalMap);
            ComposeSupport.applyKeyHash(topRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, topRowModifier);
            boolean isTablet = this.isTablet;
            // Copied into locals once and read many times below. Every remembered handler that
            // captures viewModel checks it with changedInstance.
            IptvPlaylistViewModel viewModel = this.viewModel;
            // ComposerDefaults.empty is the marker for a stored slot that holds nothing yet. Each handler below is
            // built when its check reports a change or the slot still holds this marker, and the
            // built handler is reused otherwise.
            EmptyValue empty = ComposerDefaults.empty;
            // The leading button is left out on tablets. Both branches end in the same end(false)
            // at the next step, so keep startReplaceGroup and end paired on every path.
            if (!isTablet) {
                composer.startReplaceGroup(-1504888113);
                ImageVector leadingIcon = PlayerIcons.get("AutoMirrored.Rounded.ArrowBack");
                // The back-style handler captures only viewModel, so that instance is its only
                // checked input.
                boolean leadingChanged = composer.changedInstance(viewModel);
                Object onLeadingClick = composer.rememberedValue();
                if (leadingChanged || onLeadingClick == empty) {
                    onLeadingClick = new PlayerNavigatorAction(viewModel, (byte) 8);
                    composer.updateRememberedValue(onLeadingClick);
                }
                PlayerScreenKt.ActionButton(leadingIcon, null, false, portrait, (Function0) onLeadingClick, composer, 48, 4);
            } else {
                composer.startReplaceGroup(593197167);
            }
            // Closes whichever replace group was opened above, tablet or not.
            composer.end(false);
            // This 8 spacer is drawn in every state, including on tablets where the leading button
            // is absent.
            SpacerKt.spacer(composer, SizeKt.width(modifier, 8.0f));
            Channel channel = this.channel;
            // The avatar (44 wide, followed by a 12 spacer) is shown only in landscape.
            if (!portrait) {
                composer.startReplaceGroup(593293391);
                TvComponents.ChannelAvatar(channel.logo, channel.name, 44.0f, null, composer, 384, 8);
                SpacerKt.spacer(composer, SizeKt.width(modifier, 12.0f));
                composer.end(false);
            } else {
                composer.startReplaceGroup(593447151);
                composer.end(false);
            }
            // Weight 1 with fill true makes the title column take all the width left after the
            // fixed-size items, which pushes the action row to the trailing edge.
            WeightModifier weight = new WeightModifier(1.0f, true);
            SpacedArrangement columnArrangement = ArrangementKit.top;
            ColumnMeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, LayoutConstants.start, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocalMap = composer.currentCompositionLocalMap();
            Modifier titleModifier = LayoutKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
            NodeUpdater.set(setLocalMap, composer, titleLocalMap);
            ComposeSupport.applyKeyHash(titleKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, titleModifier);
            boolean live = this.live;
            // On a live stream the title gets the channel number as a prefix. For example,
            // number 5 and name "News" give "5 · News"; otherwise the title is just "News".
            String prefix = live ? channel.num + " \u00b7 " : "";
            String name = channel.name;
            // Without the live prefix, the title is only channel.name.
            String title = new StringBuilder(prefix).append(name).toString();
            TextStyle titleStyle;
            CompositionLocalKey typographyLocal;
            // typographyLocal is assigned in both branches, so the later reads for the subtitle,
            // time labels and hint can use it whatever the orientation.
            if (portrait) {
                composer.startReplaceGroup(464778279);
                typographyLocal = TypographyKt.localTypography;
                titleStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
            } else {
                composer.startReplaceGroup(464779592);
                typographyLocal = TypographyKt.localTypography;
                titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
            }
            composer.end(false);
            long textColor = ColorValue.white;
            // Drawn in white with the style chosen above, so its size follows orientation.
            TextKt.text(title, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 24960, 110586);
            // The subtitle line appears only in landscape.
            if (!portrait) {
                composer.startReplaceGroup(1523487643);
                String subtitle = channel.group;
                TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                // The subtitle uses the same fixed color as the swipe hint lower down.
                TextKt.text(subtitle, null, ColorKt.toColor(4291810272L), 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 384, 24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1523650021);
                composer.end(false);
            }
            // end(true) closes the title column node, which was opened with startReusableNode,
            // rather than a replace group.
            composer.end(true);
            SpacerKt.spacer(composer, SizeKt.width(modifier, 8.0f));
            // Action buttons are spaced 12 apart in portrait and 14 in landscape.
            float actionSpacing = portrait ? 12.0f : 14.0f;
            // Unlike the top row's start arrangement, this row puts a fixed gap between buttons,
            // so they keep the same spacing however wide the bar is.
            RowMeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(actionSpacing, new HorizontalPlacement((byte) 7)), centerVertically, composer, 48);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap actionsLocalMap = composer.currentCompositionLocalMap();
            // The action row gets only the empty modifier, so it wraps its buttons and relies on
            // the weighted title for its position.
            Modifier actionsModifier = LayoutKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
            NodeUpdater.set(setLocalMap, composer, actionsLocalMap);
            ComposeSupport.applyKeyHash(actionsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, actionsModifier);
            // The favorite and guide buttons appear only in landscape, and the guide button also
            // needs a live stream.
            if (!portrait) {
                composer.startReplaceGroup(832289871);
                // The icon follows whether channel.url is in the current favoriteIds set. The set
                // is read on every pass, so it tracks changes to that value.
                ImageVector favoriteIcon = ((Set) this.favoriteIds.getValue()).contains(channel.url) ? PlayerIcons.get("Rounded.Star") : PlayerIcons.get("Rounded.StarBorder");
                // The non-short-circuit | runs both checks on every pass, so the composer sees the
                // same calls whichever input changed. The handler is rebuilt when either instance
                // differs.
                boolean favoriteChanged = composer.changedInstance(viewModel) | composer.changedInstance(channel);
                Object onFavoriteClick = composer.rememberedValue();
                if (favoriteChanged || onFavoriteClick == empty) {
                    onFavoriteClick = new FavoriteToggleAction(viewModel, channel, this.showControls, this.interactionCount, (byte) 4);
                    composer.updateRememberedValue(onFavoriteClick);
                }
                // The star button never gets a label, unlike guide, picture-in-picture and
                // settings.
                PlayerScreenKt.ActionButton(favoriteIcon, null, false, false, (Function0) onFavoriteClick, composer, 48, 12);
                if (live) {
                    composer.startReplaceGroup(-1358615991);
                    ImageVector guideIcon = PlayerIcons.get("Rounded.DateRange");
                    // The label comes from string resources, so it follows the device language.
                    String guideLabel = ResourcesKt.stringResource(R.string.guide, composer);
                    // Inside this branch live is always true. Its check still stays
                    // among the handler's inputs.
                    boolean guideChanged = composer.changed(live) | composer.changedInstance(viewModel);
                    Object onGuideClick = composer.rememberedValue();
                    if (guideChanged || onGuideClick == empty) {
                        onGuideClick = new GuideOrientationAction((byte) 3, viewModel, live);
                        composer.updateRememberedValue(onGuideClick);
                    }
                    PlayerScreenKt.ActionButton(guideIcon, guideLabel, false, false, (Function0) onGuideClick, composer, 0, 12);
                } else {
                    composer.startReplaceGroup(832663731);
                }
                // The first end closes the live or non-live group inside landscape, and the second
                // closes the landscape group itself. Both are needed to keep the nesting balanced.
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(832693491);
                composer.end(false);
            }
            // The fullscreen toggle is left out on tablets. In portrait it shows the
            // "Rounded.Fullscreen" icon, and in landscape "Rounded.FullscreenExit".
            if (!isTablet) {
                composer.startReplaceGroup(-1358610826);
                ImageVector fullscreenIcon;
                // Icons are cached in static PlayerIcons fields: the first pass that needs one
                // builds it from path data and stores it, and every later pass or instance reuses
                // it.
                if (portrait) {
                    fullscreenIcon = PlayerIcons.fullscreen;
                    if (fullscreenIcon == null) {
                        // Each vector icon here uses a 24 by 24 size and viewport, so path
                        // coordinates run from 0 to 24.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColor fill = new SolidColor(ColorValue.black);
                        PathBuilder path = new PathBuilder((byte) 1);
                        path.moveTo(6.0f, 14.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(3.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.lineTo(7.0f, 17.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.close();
                        path.moveTo(6.0f, 10.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.lineTo(7.0f, 7.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.lineTo(6.0f, 5.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(3.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.close();
                        path.moveTo(17.0f, 17.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(14.0f, 6.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                        path.lineTo(19.0f, 6.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.close();
                        // The path gets a solid black fill. It is added to the builder only after
                        // all its subpaths are closed, and the icon is built right after.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        fullscreenIcon = builder.build();
                        PlayerIcons.fullscreen = fullscreenIcon;
                    }
                } else {
                    fullscreenIcon = PlayerIcons.fullscreenExit;
                    if (fullscreenIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColor fill = new SolidColor(ColorValue.black);
                        PathBuilder path = new PathBuilder((byte) 1);
                        path.moveTo(6.0f, 16.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.lineTo(6.0f, 14.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        path.close();
                        path.moveTo(8.0f, 8.0f);
                        path.lineTo(6.0f, 8.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.lineTo(10.0f, 6.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(15.0f, 19.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(3.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.close();
                        path.moveTo(16.0f, 8.0f);
                        path.lineTo(16.0f, 6.0f);
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.verticalLineToRelative(3.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        fullscreenIcon = builder.build();
                        PlayerIcons.fullscreenExit = fullscreenIcon;
                    }
                }
                // Unlike the other top-bar actions, this handler captures the Activity instead of
                // viewModel.
                Activity activity = this.activity;
                // Both activity and portrait are checked, so after a rotation the stored click
                // handler carries the current orientation.
                boolean fullscreenChanged = composer.changedInstance(activity) | composer.changed(portrait);
                Object onFullscreenClick = composer.rememberedValue();
                if (fullscreenChanged || onFullscreenClick == empty) {
                    // This uses a different GuideOrientationAction constructor than the guide
                    // button, capturing the activity and the current orientation.
                    onFullscreenClick = new GuideOrientationAction(activity, portrait);
                    composer.updateRememberedValue(onFullscreenClick);
                }
                PlayerScreenKt.ActionButton(fullscreenIcon, null, false, portrait, (Function0) onFullscreenClick, composer, 48, 4);
            } else {
                composer.startReplaceGroup(832867091);
            }
            // Closes the fullscreen group or the empty tablet group, whichever was opened.
            composer.end(false);
            // Picture-in-picture is offered only off tablets and when viewModel.pipHandler is
            // non-null. The null check comes before the handler is read.
            if (!isTablet && viewModel.pipHandler != null) {
                composer.startReplaceGroup(832938453);
                // Cached like the fullscreen icons: built once from path data, then read back from
                // PlayerIcons.
                ImageVector pipIcon = PlayerIcons.pictureInPictureAlt;
                if (pipIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.PictureInPictureAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    SolidColor fill = new SolidColor(ColorValue.black);
                    PathBuilder path = new PathBuilder((byte) 1);
                    path.moveTo(18.0f, 11.0f);
                    path.horizontalLineToRelative(-6.0f);
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    path.verticalLineToRelative(4.0f);
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.horizontalLineToRelative(6.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.verticalLineToRelative(-4.0f);
                    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.close();
                    path.moveTo(23.0f, 19.0f);
                    path.lineTo(23.0f, 4.98f);
                    path.curveTo(23.0f, 3.88f, 22.1f, 3.0f, 21.0f, 3.0f);
                    path.lineTo(3.0f, 3.0f);
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.88f, -2.0f, 1.98f);
                    path.lineTo(1.0f, 19.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.horizontalLineToRelative(18.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.close();
                    path.moveTo(20.0f, 19.02f);
                    path.lineTo(4.0f, 19.02f);
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    path.lineTo(3.0f, 5.97f);
                    path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    path.horizontalLineToRelative(16.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    path.verticalLineToRelative(12.05f);
                    path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    pipIcon = builder.build();
                    PlayerIcons.pictureInPictureAlt = pipIcon;
                }
                String pipLabel = ResourcesKt.stringResource(R.string.pip, composer);
                // Only viewModel is checked, matching the only value this handler captures.
                boolean pipChanged = composer.changedInstance(viewModel);
                Object onPipClick = composer.rememberedValue();
                if (pipChanged || onPipClick == empty) {
                    onPipClick = new PlayerNavigatorAction(viewModel, (byte) 10);
                    composer.updateRememberedValue(onPipClick);
                }
                PlayerScreenKt.ActionButton(pipIcon, pipLabel, false, portrait, (Function0) onPipClick, composer, 0, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(833121043);
                composer.end(false);
            }
            // Icons fetched by name through PlayerIcons.get are not built inline here.
            ImageVector settingsIcon = PlayerIcons.get("Rounded.Settings");
            String settingsLabel = ResourcesKt.stringResource(R.string.player_settings, composer);
            // No input is checked here. The handler made on the first pass keeps the
            // showSettings it captured, even if a later instance passes a different one.
            Object onSettingsClick = composer.rememberedValue();
            if (onSettingsClick == empty) {
                onSettingsClick = new OpenSettingsAction(this.showSettings, (byte) 8);
                composer.updateRememberedValue(onSettingsClick);
            }
            // The settings button is shown in every state, including on tablets and in portrait.
            PlayerScreenKt.ActionButton(settingsIcon, settingsLabel, false, portrait, (Function0) onSettingsClick, composer, 24576, 4);
            // These ends close the action row node and then the top row node, in that order, which
            // finishes the top bar.
            composer.end(true);
            composer.end(true);

            // Bottom bar: schedule, progress and playback controls
            Modifier bottomBarWidth = SizeKt.fillMaxWidth(AlignKit.align(modifier, LayoutConstants.bottomStart), 1.0f);
            ColorValue[] bottomColors = new ColorValue[2];
            bottomColors[0] = new ColorValue(transparent);
            // The gradient is reversed from the top bar: transparent at its top and shaded at the
            // bottom edge.
            long bottomShade = ColorKt.toColor(3422552064L);
            bottomColors[1] = new ColorValue(bottomShade);
            Modifier bottomBackground = ModifierUtils.backgroundBrush(bottomBarWidth, Brushes.verticalGradient(CollectionsKt.listOf(bottomColors)), null, 6);
            // Used as the playback row's gap in portrait; landscape uses 28.
            float compactControlSpacing = 24.0f;
            // Bottom padding is 12 by 6 in portrait and 24 by 16 in landscape.
            Modifier bottomPadding = LayoutUtils.paddingSymmetric(bottomBackground, portrait ? 12.0f : 24.0f, portrait ? 6.0f : 16.0f);
            // Children are stacked from the top and centered horizontally, so the narrower
            // schedule and the button row sit in the middle.
            ColumnMeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, LayoutConstants.centerHorizontally, composer, 48);
            int bottomKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap bottomLocalMap = composer.currentCompositionLocalMap();
            Modifier bottomModifier = LayoutKt.materializeModifier(composer, bottomPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, bottomPolicy);
            NodeUpdater.set(setLocalMap, composer, bottomLocalMap);
            ComposeSupport.applyKeyHash(bottomKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, bottomModifier);
            // The schedule shows only on a live stream, with a non-empty schedule and in landscape
            // orientation. schedule is read again for the list itself.
            if (live && !((List) this.schedule.getValue()).isEmpty() && !portrait) {
                composer.startReplaceGroup(1340424660);
                // The schedule takes 60% of the width on tablets and 80% otherwise, with 12 of
                // bottom padding before the next row.
                PlayerScreenKt.ScheduleSection((List) this.schedule.getValue(), LayoutUtils.paddingEdges(SizeKt.fillMaxWidth(modifier, isTablet ? 0.6f : 0.8f), 0.0f, 0.0f, 0.0f, 12.0f, 7), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1340560161);
                composer.end(false);
            }
            Player player = this.player;
            MutableLongState duration = this.durationMs;
            // The slider and time row appear only off a live stream and only when the duration
            // is positive. That guard keeps the division below from running with a zero divisor.
            if (!live && duration.getLongValue() > 0L) {
                composer.startReplaceGroup(1340635987);
                MutableLongState position = this.positionMs;
                // The position is cast to float before dividing, so the result is fractional; for
                // example, position 30000 and duration 120000 give progress 0.25.
                float progress = (float) position.getLongValue() / duration.getLongValue();
                boolean seekChanged = composer.changedInstance(player);
                Object onSeek = composer.rememberedValue();
                // Only player is checked. The duration, position, showControls and interactionCount in
                // the handler come from the build that created it.
                if (seekChanged || onSeek == empty) {
                    onSeek = new SliderSeekAction(player, duration, position, this.showControls, this.interactionCount);
                    composer.updateRememberedValue(onSeek);
                }
                Function1 onSeekChange = (Function1) onSeek;
                // Only the thumb and the active track use the accent color. trackColor is
                // unspecified, so every other slot falls back to the theme default; if accent is
                // unspecified too, all ten come from the defaults.
                long accentColor = AppColors.accent;
                long trackColor = ColorValue.unspecified;
                // ColorValue.unspecified entries fall back to the theme's slider colors
                SliderColors defaultColors = SliderColors.defaults((ColorScheme) composer.consume(MaterialLocals.colorScheme));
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
                // The slider takes progress as its value and sends changes to the remembered seek
                // handler.
                Sliders.slider(progress, onSeekChange, null, false, null, new SliderColors(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor), null, composer, 0);
                Modifier timeRowWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                RowMeasurePolicy timeRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, LayoutConstants.centerVertically, composer, 0);
                int timeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap timeRowLocalMap = composer.currentCompositionLocalMap();
                Modifier timeRowModifier = LayoutKt.materializeModifier(composer, timeRowWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, timeRowPolicy);
                NodeUpdater.set(setLocalMap, composer, timeRowLocalMap);
                ComposeSupport.applyKeyHash(timeRowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, timeRowModifier);
                // Position sits at the start, a weighted spacer takes the middle, and duration
                // sits at the end, so the two labels stay at opposite edges.
                TextKt.text(PlayerScreenKt.formatDuration(position.getLongValue()), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 384, 0, 131066);
                SpacerKt.spacer(composer, new WeightModifier(1.0f, true));
                TextKt.text(PlayerScreenKt.formatDuration(duration.getLongValue()), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 384, 0, 131066);
                // end(true) closes the time row node, then end(false) closes the slider group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1341448993);
                composer.end(false);
            }
            // Playback buttons are spaced 28 apart in landscape and 24 in portrait.
            float controlSpacing = !portrait ? 28.0f : compactControlSpacing;
            // Unlike the top row, this row uses a fixed gap between its buttons; only the gap size
            // changes with orientation.
            RowMeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(controlSpacing, new HorizontalPlacement((byte) 7)), centerVertically, composer, 48);
            int controlsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap controlsLocalMap = composer.currentCompositionLocalMap();
            // The row wraps its buttons and is centered by the column's horizontal alignment.
            Modifier controlsModifier = LayoutKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, controlsPolicy);
            NodeUpdater.set(setLocalMap, composer, controlsLocalMap);
            ComposeSupport.applyKeyHash(controlsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, controlsModifier);
            // On a live stream the side buttons are previous and next, which go through
            // viewModel. Otherwise they are rewind and forward, which go through player together
            // with showControls and interactionCount.
            if (live) {
                composer.startReplaceGroup(764263345);
                ImageVector previousIcon = PlayerIcons.skipPrevious;
                if (previousIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    SolidColor fill = new SolidColor(ColorValue.black);
                    PathBuilder path = new PathBuilder((byte) 1);
                    path.moveTo(7.0f, 6.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    path.verticalLineToRelative(10.0f);
                    path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                    path.lineTo(6.0f, 7.0f);
                    path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    path.close();
                    path.moveTo(10.66f, 12.82f);
                    path.lineToRelative(5.77f, 4.07f);
                    path.curveToRelative(0.66f, 0.47f, 1.58f, -0.01f, 1.58f, -0.82f);
                    path.lineTo(18.01f, 7.93f);
                    path.curveToRelative(0.0f, -0.81f, -0.91f, -1.28f, -1.58f, -0.82f);
                    path.lineToRelative(-5.77f, 4.07f);
                    path.curveToRelative(-0.57f, 0.4f, -0.57f, 1.24f, 0.0f, 1.64f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    previousIcon = builder.build();
                    PlayerIcons.skipPrevious = previousIcon;
                }
                // Previous and next go through viewModel, so only that instance is checked.
                boolean previousChanged = composer.changedInstance(viewModel);
                Object onPreviousClick = composer.rememberedValue();
                if (previousChanged || onPreviousClick == empty) {
                    onPreviousClick = new PlayerNavigatorAction(viewModel, (byte) 11);
                    composer.updateRememberedValue(onPreviousClick);
                }
                PlayerScreenKt.ActionButton(previousIcon, null, false, portrait, (Function0) onPreviousClick, composer, 48, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(764267117);
                ImageVector rewindIcon = PlayerIcons.get("Rounded.FastRewind");
                // Rewind, play/pause and forward all capture the player and are rebuilt when its
                // instance changes.
                boolean rewindChanged = composer.changedInstance(player);
                Object onRewindClick = composer.rememberedValue();
                if (rewindChanged || onRewindClick == empty) {
                    onRewindClick = new TransportAction(player, this.showControls, this.interactionCount, (byte) 1);
                    composer.updateRememberedValue(onRewindClick);
                }
                PlayerScreenKt.ActionButton(rewindIcon, null, false, portrait, (Function0) onRewindClick, composer, 48, 4);
                composer.end(false);
            }
            ImageVector playPauseIcon;
            // isPlaying is read on every pass, so the icon follows playback state while the
            // handler stays the same.
            if ((Boolean) this.isPlaying.getValue()) {
                playPauseIcon = PlayerIcons.pause;
                if (playPauseIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    SolidColor fill = new SolidColor(ColorValue.black);
                    PathBuilder path = new PathBuilder((byte) 1);
                    path.moveTo(8.0f, 19.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.lineTo(10.0f, 7.0f);
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                    path.verticalLineToRelative(10.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.close();
                    path.moveTo(14.0f, 7.0f);
                    path.verticalLineToRelative(10.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                    path.lineTo(18.0f, 7.0f);
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    playPauseIcon = builder.build();
                    PlayerIcons.pause = playPauseIcon;
                }
            } else {
                playPauseIcon = PlayerIcons.get("Rounded.PlayArrow");
            }
            // The play/pause handler does not capture isPlaying, so one remembered handler serves
            // both icons.
            boolean playPauseChanged = composer.changedInstance(player);
            Object onPlayPauseClick = composer.rememberedValue();
            if (playPauseChanged || onPlayPauseClick == empty) {
                onPlayPauseClick = new TransportAction(player, this.showControls, this.interactionCount, (byte) 2);
                composer.updateRememberedValue(onPlayPauseClick);
            }
            // Unlike the side buttons, the play/pause button passes true as its third argument and
            // is placed between the two side buttons.
            PlayerScreenKt.ActionButton(playPauseIcon, null, true, portrait, (Function0) onPlayPauseClick, composer, 432, 0);
            if (live) {
                composer.startReplaceGroup(764276076);
                ImageVector nextIcon = PlayerIcons.get("Rounded.SkipNext");
                boolean nextChanged = composer.changedInstance(viewModel);
                Object onNextClick = composer.rememberedValue();
                if (nextChanged || onNextClick == empty) {
                    onNextClick = new PlayerNavigatorAction(viewModel, (byte) 9);
                    composer.updateRememberedValue(onNextClick);
                }
                PlayerScreenKt.ActionButton(nextIcon, null, false, portrait, (Function0) onNextClick, composer, 48, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(764279693);
                ImageVector forwardIcon = PlayerIcons.get("Rounded.FastForward");
                boolean forwardChanged = composer.changedInstance(player);
                Object onForwardClick = composer.rememberedValue();
                if (forwardChanged || onForwardClick == empty) {
                    onForwardClick = new TransportAction(player, this.showControls, this.interactionCount, (byte) 0);
                    composer.updateRememberedValue(onForwardClick);
                }
                PlayerScreenKt.ActionButton(forwardIcon, null, false, portrait, (Function0) onForwardClick, composer, 48, 4);
                composer.end(false);
            }
            // Closes the playback row node.
            composer.end(true);
            // The swipe hint shows only on a live stream, off tablets and in landscape.
            if (live && !isTablet && !portrait) {
                composer.startReplaceGroup(1342319225);
                // Drawn below the playback row in the same fixed gray as the landscape subtitle.
                TextKt.text(ResourcesKt.stringResource(R.string.swipe_hint, composer), null, ColorKt.toColor(4291810272L), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 384, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1342480673);
                composer.end(false);
            }
            // The first end closes the bottom column and the second closes the outer box, which
            // balances the first startReusableNode.
            composer.end(true);
            composer.end(true);
        } else {
            // On a skipped pass no state is read and no handler is checked, and the composer keeps
            // what it emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
