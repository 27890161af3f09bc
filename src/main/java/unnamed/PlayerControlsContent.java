package unnamed;

import android.app.Activity;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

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
 * bar has queue, progress and playback buttons. All fields are final, so a change in orientation,
 * lock or mode needs a new instance.
 */
public final class PlayerControlsContent implements Function3 {
    public final boolean isLandscape;
    public final boolean isLocked;
    public final IptvPlaylistViewModel viewModel;
    public final Channel channel;
    public final boolean showFullControls;
    public final Activity activity;
    public final State favoriteIds;
    public final MutableState onDismiss;
    public final MutableIntState autoHideTimer;
    public final MutableState onOpenSettings;
    public final PlayerApi player;
    public final State queueItems;
    public final MutableLongState durationMs;
    public final MutableLongState positionMs;
    public final MutableState isPlaying;

    public PlayerControlsContent(boolean isLandscape, boolean isLocked, IptvPlaylistViewModel viewModel, Channel channel, boolean showFullControls, Activity activity, State favoriteIds, MutableState onDismiss, MutableIntState autoHideTimer, MutableState onOpenSettings, PlayerApi player, State queueItems, MutableLongState durationMs, MutableLongState positionMs, MutableState isPlaying) {
        this.isLandscape = isLandscape;
        this.isLocked = isLocked;
        this.viewModel = viewModel;
        this.channel = channel;
        this.showFullControls = showFullControls;
        this.activity = activity;
        this.favoriteIds = favoriteIds;
        this.onDismiss = onDismiss;
        this.autoHideTimer = autoHideTimer;
        this.onOpenSettings = onOpenSettings;
        this.player = player;
        this.queueItems = queueItems;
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
        // When this check fails, nothing below runs and composer.skipToGroupEnd() is called instead; both paths
        // return Unit.INSTANCE.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize;
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(LayoutConstants.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier boxModifier = LayoutKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodes.nodeFactory;
            // Every layout opened below repeats this sequence with its own policy, local map, key
            // hash and modifier, always passing the same nodeFactory.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutConstants.setCompositionLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeUpdater.reconcile(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, boxModifier);

            // Top bar: channel info and actions over a fading background
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier topBarWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            ColorValue[] topColors = new ColorValue[2];
            long topShade = ColorKt.toColor(3003121664L);
            topColors[0] = new ColorValue(topShade);
            long transparent = ColorValue.transparent;
            topColors[1] = new ColorValue(transparent);
            // The top shade fades to transparent downward, and the bottom bar uses the reverse
            // order. Both bars therefore fade toward the middle of the screen.
            Modifier topBackground = ModifierUtils.backgroundBrush(topBarWidth, Brushes.verticalGradient(CollectionsKt.listOf(topColors)), null, 6);
            boolean isLandscape = this.isLandscape;
            // Horizontal and vertical padding are 8 and 6 in landscape, and 20 and 16 in portrait.
            Modifier topPadding = LayoutUtils.paddingSymmetric(topBackground, isLandscape ? 8.0f : 20.0f, isLandscape ? 6.0f : 16.0f);
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            df rowArrangement = ArrangementKit.start;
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
            boolean isLocked = this.isLocked;
            IptvPlaylistViewModel viewModel = this.viewModel;
            // ComposerDefaults.empty is the marker for a stored slot that holds nothing yet. Each handler below is
            // built when its check reports a change or the slot still holds this marker, and the
            // built handler is reused otherwise.
            ff empty = ComposerDefaults.empty;
            // The leading button is left out while locked. Both branches end in the same end(false)
            // at the next step, so keep startReplaceGroup and end paired on every path.
            if (!isLocked) {
                composer.startReplaceGroup(-1504888113);
                z31 leadingIcon = q7.A();
                boolean leadingChanged = composer.changedInstance(viewModel);
                Object onLeadingClick = composer.rememberedValue();
                if (leadingChanged || onLeadingClick == empty) {
                    onLeadingClick = new k4(viewModel, (byte) 8);
                    composer.updateRememberedValue(onLeadingClick);
                }
                PlayerScreenKt.ActionButton((ImageVector) leadingIcon, null, false, isLandscape, (Function0) onLeadingClick, composer, 48, 4);
            } else {
                composer.startReplaceGroup(593197167);
            }
            composer.end(false);
            SpacerKt.spacer(composer, SizeKt.width(modifier, 8.0f));
            Channel channel = this.channel;
            // The avatar (44 wide, followed by a 12 spacer) is shown only in portrait.
            if (!isLandscape) {
                composer.startReplaceGroup(593293391);
                TvComponents.ChannelAvatar(channel.logo, channel.name, 44.0f, null, composer, 384, 8);
                SpacerKt.spacer(composer, SizeKt.width(modifier, 12.0f));
                composer.end(false);
            } else {
                composer.startReplaceGroup(593447151);
                composer.end(false);
            }
            WeightModifier weight = new WeightModifier(1.0f, true);
            ef columnArrangement = CollectionUtils.topArrangement;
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
            boolean showFullControls = this.showFullControls;
            // With full controls the title gets the channel number as a prefix. For example,
            // number 5 and name "News" give "5 · News"; otherwise the title is just "News".
            String prefix = showFullControls ? channel.num + " \u00b7 " : "";
            String name = channel.name;
            String title = new StringBuilder(prefix).append(name).toString();
            TextStyle titleStyle;
            CompositionLocalKey typographyLocal;
            // typographyLocal gets the same value in both branches. It must stay assigned on every
            // path, because the subtitle, time labels and swipe hint read it later.
            if (isLandscape) {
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
            TextKt.text(title, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 24960, 110586);
            // The subtitle line appears only in portrait.
            if (!isLandscape) {
                composer.startReplaceGroup(1523487643);
                String subtitle = channel.group;
                TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                TextKt.text(subtitle, null, ColorKt.toColor(4291810272L), 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 384, 24960, 110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1523650021);
                composer.end(false);
            }
            composer.end(true);
            SpacerKt.spacer(composer, SizeKt.width(modifier, 8.0f));
            // Action buttons are spaced 12 apart in landscape and 14 in portrait.
            float actionSpacing = isLandscape ? 12.0f : 14.0f;
            RowMeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(new hf(actionSpacing, new vg0((byte) 7)), centerVertically, composer, 48);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap actionsLocalMap = composer.currentCompositionLocalMap();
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
            // The favorite and guide buttons appear only in portrait, and the guide button also
            // needs full controls.
            if (!isLandscape) {
                composer.startReplaceGroup(832289871);
                // The icon follows whether channel.url is in the current favoriteIds set. The set
                // is read on every pass, so it tracks changes to that value.
                z31 favoriteIcon = ((Set) this.favoriteIds.getValue()).contains(channel.url) ? PlayerIcons.get("Rounded.Star") : z21.x();
                // Both viewModel and channel are checked, so switching channel rebuilds the
                // handler with the new channel.
                boolean favoriteChanged = composer.changedInstance(viewModel) | composer.changedInstance(channel);
                Object onFavoriteClick = composer.rememberedValue();
                if (favoriteChanged || onFavoriteClick == empty) {
                    onFavoriteClick = new i8(viewModel, channel, this.onDismiss, this.autoHideTimer, (byte) 4);
                    composer.updateRememberedValue(onFavoriteClick);
                }
                PlayerScreenKt.ActionButton((ImageVector) favoriteIcon, null, false, false, (Function0) onFavoriteClick, composer, 48, 12);
                if (showFullControls) {
                    composer.startReplaceGroup(-1358615991);
                    z31 guideIcon = PlayerIcons.get("Rounded.DateRange");
                    String guideLabel = ResourcesKt.stringResource(R.string.guide, composer);
                    // Inside this branch showFullControls is always true. Its check still stays
                    // among the handler's inputs.
                    boolean guideChanged = composer.changed(showFullControls) | composer.changedInstance(viewModel);
                    Object onGuideClick = composer.rememberedValue();
                    if (guideChanged || onGuideClick == empty) {
                        onGuideClick = new n4((byte) 3, viewModel, showFullControls);
                        composer.updateRememberedValue(onGuideClick);
                    }
                    PlayerScreenKt.ActionButton((ImageVector) guideIcon, guideLabel, false, false, (Function0) onGuideClick, composer, 0, 12);
                } else {
                    composer.startReplaceGroup(832663731);
                }
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(832693491);
                composer.end(false);
            }
            // The fullscreen toggle is left out while locked. In landscape it shows the
            // "Rounded.Fullscreen" icon, and in portrait "Rounded.FullscreenExit".
            if (!isLocked) {
                composer.startReplaceGroup(-1358610826);
                z31 fullscreenIcon;
                if (isLandscape) {
                    // Each icon is built once on first use and kept in a static field; later
                    // passes reuse that instance. The same holds for the other built icons below.
                    fullscreenIcon = m81.W;
                    if (fullscreenIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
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
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        fullscreenIcon = builder.build();
                        m81.W = fullscreenIcon;
                    }
                } else {
                    fullscreenIcon = l81.X;
                    if (fullscreenIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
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
                        l81.X = fullscreenIcon;
                    }
                }
                Activity activity = this.activity;
                // Both activity and isLandscape are checked, so after a rotation the stored click
                // handler carries the current orientation.
                boolean fullscreenChanged = composer.changedInstance(activity) | composer.changed(isLandscape);
                Object onFullscreenClick = composer.rememberedValue();
                if (fullscreenChanged || onFullscreenClick == empty) {
                    onFullscreenClick = new n4(activity, isLandscape);
                    composer.updateRememberedValue(onFullscreenClick);
                }
                PlayerScreenKt.ActionButton((ImageVector) fullscreenIcon, null, false, isLandscape, (Function0) onFullscreenClick, composer, 48, 4);
            } else {
                composer.startReplaceGroup(832867091);
            }
            composer.end(false);
            // Picture-in-picture is offered only when unlocked and viewModel.pipHandler is
            // non-null. The null check comes before the handler is read.
            if (!isLocked && viewModel.pipHandler != null) {
                composer.startReplaceGroup(832938453);
                z31 pipIcon = u01.b;
                if (pipIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.PictureInPictureAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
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
                    u01.b = pipIcon;
                }
                String pipLabel = ResourcesKt.stringResource(R.string.pip, composer);
                boolean pipChanged = composer.changedInstance(viewModel);
                Object onPipClick = composer.rememberedValue();
                if (pipChanged || onPipClick == empty) {
                    onPipClick = new k4(viewModel, (byte) 10);
                    composer.updateRememberedValue(onPipClick);
                }
                PlayerScreenKt.ActionButton((ImageVector) pipIcon, pipLabel, false, isLandscape, (Function0) onPipClick, composer, 0, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(833121043);
                composer.end(false);
            }
            z31 settingsIcon = z21.w();
            String settingsLabel = ResourcesKt.stringResource(R.string.player_settings, composer);
            // No input is checked here. The handler made on the first pass keeps the
            // onOpenSettings it captured, even if a later instance passes a different one.
            Object onSettingsClick = composer.rememberedValue();
            if (onSettingsClick == empty) {
                onSettingsClick = new qb(this.onOpenSettings, (byte) 8);
                composer.updateRememberedValue(onSettingsClick);
            }
            // The settings button is shown in every state, including locked and landscape.
            PlayerScreenKt.ActionButton((ImageVector) settingsIcon, settingsLabel, false, isLandscape, (Function0) onSettingsClick, composer, 24576, 4);
            composer.end(true);
            composer.end(true);

            // Bottom bar: queue, progress and playback controls
            Modifier bottomBarWidth = SizeKt.fillMaxWidth(AlignKit.align(modifier, LayoutConstants.bottomStart), 1.0f);
            ColorValue[] bottomColors = new ColorValue[2];
            bottomColors[0] = new ColorValue(transparent);
            long bottomShade = ColorKt.toColor(3422552064L);
            bottomColors[1] = new ColorValue(bottomShade);
            Modifier bottomBackground = ModifierUtils.backgroundBrush(bottomBarWidth, Brushes.verticalGradient(CollectionsKt.listOf(bottomColors)), null, 6);
            float compactControlSpacing = 24.0f;
            // Bottom padding is 12 by 6 in landscape and 24 by 16 in portrait.
            Modifier bottomPadding = LayoutUtils.paddingSymmetric(bottomBackground, isLandscape ? 12.0f : 24.0f, isLandscape ? 6.0f : 16.0f);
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
            // The queue list shows only with full controls, a non-empty queue and portrait
            // orientation. queueItems is read again for the list itself.
            if (showFullControls && !((List) this.queueItems.getValue()).isEmpty() && !isLandscape) {
                composer.startReplaceGroup(1340424660);
                // The queue list takes 60% of the width while locked and 80% otherwise, with 12 of
                // bottom padding before the next row.
                PlayerScreenKt.ScheduleSection((List) this.queueItems.getValue(), LayoutUtils.paddingEdges(SizeKt.fillMaxWidth(modifier, isLocked ? 0.6f : 0.8f), 0.0f, 0.0f, 0.0f, 12.0f, 7), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1340560161);
                composer.end(false);
            }
            PlayerApi player = this.player;
            MutableLongState duration = this.durationMs;
            // The slider and time row appear only without full controls and only when the duration
            // is positive. That guard keeps the division below from running with a zero divisor.
            if (!showFullControls && duration.getLongValue() > 0L) {
                composer.startReplaceGroup(1340635987);
                MutableLongState position = this.positionMs;
                // The cast makes this a float division rather than a long one. For example, 30000
                // ms of 120000 ms gives 0.25, where long division would give 0.
                float progress = (float) position.getLongValue() / duration.getLongValue();
                boolean seekChanged = composer.changedInstance(player);
                Object onSeek = composer.rememberedValue();
                // Only player is checked. The duration, position, onDismiss and autoHideTimer in
                // the handler come from the build that created it.
                if (seekChanged || onSeek == empty) {
                    onSeek = new u3(player, duration, position, this.onDismiss, this.autoHideTimer);
                    composer.updateRememberedValue(onSeek);
                }
                Function1 onSeekChange = (Function1) onSeek;
                mu2 sliderDefaults = mu2.a;
                long accentColor = AppColors.accent;
                long trackColor = ColorValue.unspecified;
                // 16L is the unspecified color; such entries fall back to the theme's slider colors
                hu2 defaultColors = mu2.e((vv) composer.consume(yv.a));
                // The thumb and active track take accentColor, and the remaining eight slots all
                // take trackColor. Each slot falls back to its own default.
                long thumbColor;
                if (accentColor != 16L) {
                    thumbColor = accentColor;
                } else {
                    thumbColor = defaultColors.a;
                }
                long activeTrackColor = accentColor == 16L ? defaultColors.b : accentColor;
                long activeTickColor = trackColor != 16L ? trackColor : defaultColors.c;
                long inactiveTrackColor = trackColor != 16L ? trackColor : defaultColors.d;
                long inactiveTickColor = trackColor != 16L ? trackColor : defaultColors.e;
                long disabledThumbColor = trackColor != 16L ? trackColor : defaultColors.f;
                long disabledActiveTrackColor = trackColor != 16L ? trackColor : defaultColors.g;
                long disabledActiveTickColor = trackColor != 16L ? trackColor : defaultColors.h;
                long disabledInactiveTrackColor = trackColor != 16L ? trackColor : defaultColors.i;
                long disabledInactiveTickColor = trackColor != 16L ? trackColor : defaultColors.j;
                yu2.a(progress, onSeekChange, null, false, null, new hu2(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor), null, composer, 0);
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
                TextKt.text(PlayerScreenKt.formatDuration(position.getLongValue()), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 384, 0, 131066);
                // The weighted spacer takes all leftover width, so the position label sits at the
                // left edge and the duration label at the right.
                SpacerKt.spacer(composer, new WeightModifier(1.0f, true));
                TextKt.text(PlayerScreenKt.formatDuration(duration.getLongValue()), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 384, 0, 131066);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1341448993);
                composer.end(false);
            }
            // Playback buttons are spaced 28 apart in portrait and 24 in landscape.
            float controlSpacing = !isLandscape ? 28.0f : compactControlSpacing;
            RowMeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(new hf(controlSpacing, new vg0((byte) 7)), centerVertically, composer, 48);
            int controlsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap controlsLocalMap = composer.currentCompositionLocalMap();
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
            // With full controls the side buttons are previous and next, which go through
            // viewModel. Otherwise they are rewind and forward, which go through player together
            // with onDismiss and autoHideTimer.
            if (showFullControls) {
                composer.startReplaceGroup(764263345);
                z31 previousIcon = u01.c;
                if (previousIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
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
                    u01.c = previousIcon;
                }
                boolean previousChanged = composer.changedInstance(viewModel);
                Object onPreviousClick = composer.rememberedValue();
                if (previousChanged || onPreviousClick == empty) {
                    onPreviousClick = new k4(viewModel, (byte) 11);
                    composer.updateRememberedValue(onPreviousClick);
                }
                PlayerScreenKt.ActionButton((ImageVector) previousIcon, null, false, isLandscape, (Function0) onPreviousClick, composer, 48, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(764267117);
                z31 rewindIcon = u31.u();
                boolean rewindChanged = composer.changedInstance(player);
                Object onRewindClick = composer.rememberedValue();
                if (rewindChanged || onRewindClick == empty) {
                    onRewindClick = new l92(player, this.onDismiss, this.autoHideTimer, (byte) 1);
                    composer.updateRememberedValue(onRewindClick);
                }
                PlayerScreenKt.ActionButton((ImageVector) rewindIcon, null, false, isLandscape, (Function0) onRewindClick, composer, 48, 4);
                composer.end(false);
            }
            z31 playPauseIcon;
            // The Pause icon is shown while isPlaying is true; the other icon is shown when it is
            // false.
            if ((Boolean) this.isPlaying.getValue()) {
                playPauseIcon = yz0.b;
                if (playPauseIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathDefaults.fillType;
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
                    yz0.b = playPauseIcon;
                }
            } else {
                playPauseIcon = w21.y();
            }
            // The play/pause handler is checked only on player. The icon is picked on every pass,
            // so it updates even when the handler is reused.
            boolean playPauseChanged = composer.changedInstance(player);
            Object onPlayPauseClick = composer.rememberedValue();
            if (playPauseChanged || onPlayPauseClick == empty) {
                onPlayPauseClick = new l92(player, this.onDismiss, this.autoHideTimer, (byte) 2);
                composer.updateRememberedValue(onPlayPauseClick);
            }
            PlayerScreenKt.ActionButton((ImageVector) playPauseIcon, null, true, isLandscape, (Function0) onPlayPauseClick, composer, 432, 0);
            if (showFullControls) {
                composer.startReplaceGroup(764276076);
                z31 nextIcon = PlayerIcons.get("Rounded.SkipNext");
                boolean nextChanged = composer.changedInstance(viewModel);
                Object onNextClick = composer.rememberedValue();
                if (nextChanged || onNextClick == empty) {
                    onNextClick = new k4(viewModel, (byte) 9);
                    composer.updateRememberedValue(onNextClick);
                }
                PlayerScreenKt.ActionButton((ImageVector) nextIcon, null, false, isLandscape, (Function0) onNextClick, composer, 48, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(764279693);
                z31 forwardIcon = PlayerIcons.get("Rounded.FastForward");
                boolean forwardChanged = composer.changedInstance(player);
                Object onForwardClick = composer.rememberedValue();
                if (forwardChanged || onForwardClick == empty) {
                    onForwardClick = new l92(player, this.onDismiss, this.autoHideTimer, (byte) 0);
                    composer.updateRememberedValue(onForwardClick);
                }
                PlayerScreenKt.ActionButton((ImageVector) forwardIcon, null, false, isLandscape, (Function0) onForwardClick, composer, 48, 4);
                composer.end(false);
            }
            composer.end(true);
            // The swipe hint shows only with full controls, unlocked and in portrait.
            if (showFullControls && !isLocked && !isLandscape) {
                composer.startReplaceGroup(1342319225);
                TextKt.text(ResourcesKt.stringResource(R.string.swipe_hint, composer), null, ColorKt.toColor(4291810272L), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 384, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1342480673);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
