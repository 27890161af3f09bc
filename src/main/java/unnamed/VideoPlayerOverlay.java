/*
 * Draws the video player screen as a composable body: a black, focusable box that handles keys,
 * taps and gestures. The box holds the player view, optional format and stats notices, a loading
 * spinner, an error panel and fading controls. State boxes come from the caller and are read here;
 * this code sets none of them itself, but hands them to the key, pointer, retry and controls
 * handlers it builds. Each handler is kept in a remembered composer slot and rebuilt only when its
 * listed keys change. useVlc decides whether the surface is VLC-based or ExoPlayer-based.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.tivanta.app.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class VideoPlayerOverlay implements Function3 {
    public final FocusRequester focusHandle;
    public final boolean live;
    public final IptvPlaylistViewModel navigator;
    public final boolean isTablet;
    public final Player player;
    public final MutableState channelStripOpen;
    public final MutableState digits;
    public final MutableState controlsVisible;
    public final MutableIntState interactionCount;
    public final MutableState showSettings;
    public final MutableFloatState gestureTracker;
    public final boolean useVlc;
    public final Lazy vlcPlayer;
    public final ExoPlayer exoPlayer;
    public final PlayerMetrics metrics;
    public final MutableIntState aspectMode;
    public final MutableState unsupportedFormat;
    public final MutableState showStats;
    public final MutableState softwareDecoding;
    public final MutableState loading;
    public final MutableState errorMessage;
    public final boolean portrait;
    public final Channel channel;
    public final Activity activity;
    public final State favorites;
    public final State schedule;
    public final MutableLongState durationMs;
    public final MutableLongState positionMs;
    public final MutableState isPlaying;

    /**
     * Only stores references; every state value is read later, inside invoke.
     */
    public VideoPlayerOverlay(FocusRequester focusHandle, boolean live, IptvPlaylistViewModel navigator, boolean isTablet, Player player, MutableState channelStripOpen, MutableState digits, MutableState controlsVisible, MutableIntState interactionCount, MutableState showSettings, MutableFloatState gestureTracker, boolean useVlc, Lazy vlcPlayer, ExoPlayer exoPlayer, PlayerMetrics metrics, MutableIntState aspectMode, MutableState unsupportedFormat, MutableState showStats, MutableState softwareDecoding, MutableState loading, MutableState errorMessage, boolean portrait, Channel channel, Activity activity, MutableState favorites, MutableState schedule, MutableLongState durationMs, MutableLongState positionMs, MutableState isPlaying) {
        this.focusHandle = focusHandle;
        this.live = live;
        this.navigator = navigator;
        this.isTablet = isTablet;
        this.player = player;
        this.channelStripOpen = channelStripOpen;
        this.digits = digits;
        this.controlsVisible = controlsVisible;
        this.interactionCount = interactionCount;
        this.showSettings = showSettings;
        this.gestureTracker = gestureTracker;
        this.useVlc = useVlc;
        this.vlcPlayer = vlcPlayer;
        this.exoPlayer = exoPlayer;
        this.metrics = metrics;
        this.aspectMode = aspectMode;
        this.unsupportedFormat = unsupportedFormat;
        this.showStats = showStats;
        this.softwareDecoding = softwareDecoding;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.portrait = portrait;
        this.channel = channel;
        this.activity = activity;
        this.favorites = favorites;
        this.schedule = schedule;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.isPlaying = isPlaying;
    }

    @Override
    public final Object invoke(Object modifierValue, Object composerValue, Object flagsValue) {
        Modifier modifier = (Modifier) modifierValue;
        Composer composer = (Composer) composerValue;
        int flags = (Integer) flagsValue;
        // center is reused for the format notice, the spinner and the error panel.
        Alignment center = LayoutConstants.center;
        // When the caller has not already said whether modifier changed, bit 4 is set if it did
        // and bit 2 if it did not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(modifier) ? 4 : 2;
        }
        // The second argument is false only when flags & 19 equals 18, as with flags 18 or 50.
        // When the call returns false, the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // Order matters here: the black background comes first, then the focus requester, then
            // focusability, so focusHandle can move focus onto this box.
            Modifier focused = InputModifiers.focusable(FocusUtils.focusRequester(ModifierUtils.background(modifier, ColorValue.black, PaddingUtils.defaultShape), this.focusHandle), true, null);
            boolean live = this.live;
            boolean changed = composer.changed(live);
            IptvPlaylistViewModel navigator = this.navigator;
            boolean changed1 = changed | composer.changedInstance(navigator);
            boolean isTablet = this.isTablet;
            boolean changed2 = changed1 | composer.changed(isTablet);
            Player player = this.player;
            boolean changed3 = changed2 | composer.changedInstance(player);
            // Remembered slots are read in call order, so each rememberedValue and
            // updateRememberedValue pair below must run in the same sequence on every pass within
            // its group.
            Object keyHandler = composer.rememberedValue();
            MutableState controlsVisible = this.controlsVisible;
            MutableIntState interactionCount = this.interactionCount;
            MutableState showSettings = this.showSettings;
            EmptyValue empty = ComposerDefaults.empty;
            // Only the four values folded into the changed flags act as keys. A different
            // channelStripOpen, digits or other box on its own keeps the old handler.
            if (changed3 || keyHandler == empty) {
                KeyEventHandler handler = new KeyEventHandler(live, navigator, isTablet, this.channelStripOpen, digits, controlsVisible, interactionCount, player, showSettings);
                composer.updateRememberedValue(handler);
                keyHandler = handler;
            }
            Modifier withKeys = InputModifiers.onKeyEvent(focused, (Function1) keyHandler);
            // pointerInput is keyed on live, so tap detection restarts whenever the stream turns
            // live or not.
            Boolean tapKey = live;
            // live is checked a second time here because each changed call compares against its
            // own slot, not against the key handler's check.
            boolean changed4 = composer.changed(live) | composer.changedInstance(player);
            Object tapHandler = composer.rememberedValue();
            if (changed4 || tapHandler == empty) {
                // Captures live, player and the controls-visibility and interaction boxes; a new
                // controlsVisible box on its own keeps the old handler.
                tapHandler = new ControlsPointerHandler(live, player, controlsVisible, interactionCount);
                composer.updateRememberedValue(tapHandler);
            }
            // A new player rebuilds tapHandler, but the pointer block keeps live as its key, so
            // the new handler is passed under the same key.
            Modifier withTap = PointerInputModifiers.pointerInput(withKeys, tapKey, (PointerInputEventHandler) tapHandler);
            // Gesture handling is a second pointerInput layer added after taps. It is rebuilt when
            // live or navigator changes.
            Boolean gestureKey = live;
            boolean changed5 = composer.changed(live) | composer.changedInstance(navigator);
            Object gestureHandler = composer.rememberedValue();
            if (changed5 || gestureHandler == empty) {
                // gestureTracker is captured but is not a key, so a different box on its own keeps
                // the old handler.
                gestureHandler = new GesturePointerHandler(live, gestureTracker, navigator);
                composer.updateRememberedValue(gestureHandler);
            }
            Modifier withGestures = PointerInputModifiers.pointerInput(withTap, gestureKey, (PointerInputEventHandler) gestureHandler);
            Alignment topStart = LayoutConstants.topStart;
            // Children of the root box that have no align modifier of their own sit at the top
            // start; the notices and the spinner align themselves explicitly.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            // Folds the 64-bit compound key into an int for the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutKt.materializeModifier(composer, withGestures);
            // Opens the root box node. A new node is created on the first insertion and the
            // existing one is reused after that; its policy, locals, key hash and modifier are
            // then applied.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeConstructor = UiNodes.nodeFactory;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = LayoutConstants.setCompositionLocalMap;
            NodeUpdater.set(setLocals, composer, locals);
            NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            boolean useVlc = this.useVlc;
            Lazy vlcPlayer = this.vlcPlayer;
            ExoPlayer exoPlayer = this.exoPlayer;
            MutableIntState aspectMode = this.aspectMode;
            FillModifier fillMaxSize;
            // The two branches open replace groups with different keys, so switching useVlc
            // replaces the whole player view instead of updating it.
            if (useVlc) {
                composer.startReplaceGroup(-1609406897);
                // fillMaxSize is assigned in both branches because it is used again later as the
                // modifier for the controls.
                fillMaxSize = SizeKt.fillMaxSize;
                boolean changedPlayer = composer.changedInstance(vlcPlayer);
                // In this branch the three remembered slots are factory, release and update, in
                // that order. The ExoPlayer branch uses three slots of its own inside its separate
                // group.
                Object factory = composer.rememberedValue();
                // Factory, release and update are each keyed on vlcPlayer, so a new player
                // instance rebuilds all three.
                if (changedPlayer || factory == empty) {
                    // The byte picks which action the shared lambda class runs: 0 is passed as the
                    // factory and 1 as the release argument.
                    factory = new VlcPlayerViewLambda(vlcPlayer, (byte) 0);
                    composer.updateRememberedValue(factory);
                }
                Function1 viewFactory = (Function1) factory;
                boolean changedPlayer1 = composer.changedInstance(vlcPlayer);
                Object release = composer.rememberedValue();
                if (changedPlayer1 || release == empty) {
                    release = new VlcPlayerViewLambda(vlcPlayer, (byte) 1);
                    composer.updateRememberedValue(release);
                }
                Function1 viewRelease = (Function1) release;
                boolean changedPlayer2 = composer.changedInstance(vlcPlayer);
                Object update = composer.rememberedValue();
                if (changedPlayer2 || update == empty) {
                    // A new aspectMode box on its own keeps the old callback, because only
                    // vlcPlayer is checked.
                    update = new BoundCallback(vlcPlayer, aspectMode, (byte) 26);
                    composer.updateRememberedValue(update);
                }
                ViewInterop.androidView(viewFactory, fillMaxSize, viewRelease, (Function1) update, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1609045840);
                fillMaxSize = SizeKt.fillMaxSize;
                // Unlike the VLC branch, only the factory depends on the player here; release and
                // update never receive a new ExoPlayer.
                boolean changedPlayer = composer.changedInstance(exoPlayer);
                Object factory = composer.rememberedValue();
                if (changedPlayer || factory == empty) {
                    factory = new ExoPlayerViewLambda(exoPlayer, (byte) 2);
                    composer.updateRememberedValue(factory);
                }
                Function1 viewFactory = (Function1) factory;
                // Release and update are remembered once and never rebuilt, so update keeps the
                // aspectMode box from the first pass.
                Object release = composer.rememberedValue();
                if (release == empty) {
                    release = new StaticLambda((byte) 28);
                    composer.updateRememberedValue(release);
                }
                Function1 viewRelease = (Function1) release;
                Object update = composer.rememberedValue();
                if (update == empty) {
                    update = new HolderLambda(aspectMode, (byte) 3);
                    composer.updateRememberedValue(update);
                }
                ViewInterop.androidView(viewFactory, fillMaxSize, viewRelease, (Function1) update, composer, 27696);
                composer.end(false);
            }
            String unsupportedFormat = (String) this.unsupportedFormat.getValue();
            EmptyModifier base = EmptyModifier.INSTANCE;
            // A null format shows nothing but still opens an empty group, so the group structure
            // matches in both cases.
            if (unsupportedFormat == null) {
                composer.startReplaceGroup(-1608439512);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1608439511);
                // The format text fills the placeholder in the video_unsupported string.
                String message = StringKit.stringResource(R.string.video_unsupported, new Object[]{unsupportedFormat}, composer);
                long white = ColorValue.white;
                TextStyle textStyle = ((TypeScale) composer.consume(TypographyKt.localTypography)).bodyMedium;
                TextKt.text(message, PaddingUtils.padding(ModifierUtils.background(AlignKit.align(base, center), ColorKt.toColor(3424066345L), ((ShapeSet) composer.consume(ShapeLocals.local)).medium), 16.0F), white, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
                composer.end(false);
            }
            // showStats chooses between the stats text and an empty group with a different key.
            if ((Boolean) this.showStats.getValue()) {
                composer.startReplaceGroup(-1575894767);
                // Top padding is 56 while the controls are visible and 8 otherwise.
                Modifier statsModifier = LayoutUtils.paddingEdges(AlignKit.align(base, topStart), 8.0F, ((Boolean) controlsVisible.getValue()).booleanValue() ? 56.0F : 8.0F, 8.0F, 0.0F,
                        8);
                // The supplier is rebuilt when the player choice, either player or metrics
                // changes. softwareDecoding is captured but is not a key.
                boolean changedStats = composer.changed(useVlc) | composer.changedInstance(vlcPlayer) | composer.changedInstance(exoPlayer);
                PlayerMetrics metrics = this.metrics;
                boolean changedStats1 = changedStats | composer.changedInstance(metrics);
                Object statsSupplier = composer.rememberedValue();
                if (changedStats1 || statsSupplier == empty) {
                    statsSupplier = new PlayerStatsSupplier(useVlc, vlcPlayer, exoPlayer, metrics, this.softwareDecoding);
                    composer.updateRememberedValue(statsSupplier);
                }
                // The supplier is passed rather than its value, so DescriptionText decides when
                // the stats are read.
                PlayerScreenKt.DescriptionText(statsModifier, (Function0) statsSupplier, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1607886099);
                composer.end(false);
            }
            State loadingState = this.loading;
            boolean isLoading = (Boolean) loadingState.getValue();
            State errorState = this.errorMessage;
            // The spinner shows only while loading and no error is set; an error hides it even if
            // loading stays true.
            if (isLoading && errorState.getValue() == null) {
                composer.startReplaceGroup(-1607841645);
                ProgressIndicators.circular(AlignKit.align(base, center), ThemeColors.progressColor, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1607724403);
                composer.end(false);
            }
            String errorText = (String) errorState.getValue();
            boolean fallbackVisible;
            if (errorText == null) {
                composer.startReplaceGroup(-1607678431);
                composer.end(false);
                fallbackVisible = false;
            } else {
                composer.startReplaceGroup(-1607678430);
                // The error panel is a centered column holding a title, a message of width 420, a
                // spacer of 12 and a retry button.
                Modifier errorModifier = PaddingUtils.padding(ModifierUtils.background(AlignKit.align(base, center), ColorKt.toColor(3424066345L), ((ShapeSet) composer.consume(ShapeLocals.local)).large), 24.0F);
                HorizontalAlignment centerHorizontally = LayoutConstants.centerHorizontally;
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutKt.centerArrangement, centerHorizontally, composer, 48);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                Modifier columnModifier = LayoutKt.materializeModifier(composer, errorModifier);
                // A second reusable node for the column, created or reused the same way as the
                // root box.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, columnLocals);
                ComposeSupport.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, columnModifier);
                // The title uses titleMedium; the message below uses bodySmall in mutedText.
                String errorTitle = ResourcesKt.stringResource(R.string.playback_error, composer);
                CompositionLocalKey typographyLocal = TypographyKt.localTypography;
                TextKt.text(errorTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyLocal)).titleMedium, composer, 0, 0, 131070);
                long mutedText = ThemeColors.mutedText;
                TextStyle messageStyle = ((TypeScale) composer.consume(typographyLocal)).bodySmall;
                TextKt.text(errorText, SizeKt.width(base, 420.0F), mutedText, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 130040);
                SpacerKt.spacer(composer, SizeKt.height(base, 12.0F));
                ImageVector retryIcon = IconSet.retryIcon();
                String retryLabel = ResourcesKt.stringResource(R.string.retry, composer);
                boolean changedController = composer.changedInstance(player);
                Object retryAction = composer.rememberedValue();
                // Retry is keyed only on player. It captures the error and loading states as
                // they are on the first build.
                if (changedController || retryAction == empty) {
                    retryAction = new DispatchingTask(player, errorState, loadingState, (byte) 11);
                    composer.updateRememberedValue(retryAction);
                }
                PlayerScreenKt.ActionButton(retryIcon, retryLabel, true, false, (Function0) retryAction, composer, 384, 8);
                // The first end(true) closes the column node and the second closes the
                // replace group.
                composer.end(true);
                fallbackVisible = false;
                composer.end(false);
            }
            // fallbackVisible is false on both error paths, so visible is true only when the
            // controls are shown and the navigator's menu is closed. For example, controls shown
            // with the menu open gives false.
            boolean visible = ((Boolean) controlsVisible.getValue()).booleanValue() && !((Boolean) navigator.menuOpen.getValue()).booleanValue() ? true
                    : fallbackVisible;
            EnterSpec enter = Transitions.fadeIn();
            // The exit is a fade built from fadeSpec; the enter is fadeIn called with no
            // arguments.
            AnimSpec fadeSpec = Transitions.animationSpec(0.0F, 400.0F, null, 5);
            // The controls content is remembered under its own key and captures the layout flags,
            // navigator, channel, activity, player and the state boxes it passes on.
            AnimationComposables.animatedVisibility(visible, fillMaxSize, enter, new ExitSpec(new TransitionData(new Fade(0.0F, fadeSpec), null, null, 126)), null,
                    ComposableLambdaKt.rememberLambda(-1584360259, new PlayerControlsContent(portrait, isTablet, navigator, channel, live, activity, favorites, controlsVisible, interactionCount, showSettings, player, schedule, durationMs, positionMs, isPlaying), composer), composer, 200112);
            // Closes the root box node opened before the player view.
            composer.end(true);
        } else {
            // Reached when the body is skipped; the remembered handlers stay as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
