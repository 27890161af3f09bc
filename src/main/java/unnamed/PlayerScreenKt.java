/*
 * Builds a media player screen with Compose-style composables on top of a media3 ExoPlayer and a
 * second, lazily created player selected by the engine setting. PlayerScreen reads the selected
 * channel from the navigator and keeps remembered snapshot states for playback, UI and menu flags.
 * It passes those states into effects that attach listeners, set up playback keyed on channel and
 * engine, restart decoding, sync progress for non-live streams and follow the lifecycle. It then
 * lays out the video as embedded, as a portrait column with ItemCard below it, or full screen with
 * an overlay, and optionally shows a settings menu. The static helpers build the player with
 * buffer presets and build media items and HTTP media source factories. Other helpers seek, toggle
 * playback, switch decoders and format durations, and they share the showControls and
 * interactionCount states.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.State;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.extractor.ExtractorsFactory;

import com.tivanta.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static members: the composables and helpers take all their state as arguments or from
 * the composer, so nothing here is shared between calls except the stateCodes constant.
 */
public abstract class PlayerScreenKt {

    public static final List stateCodes = CollectionsKt.listOf(new Integer[]{0, 4, 3});

    /**
     * Draws a scrollable channel list for the navigator; onClose is passed on to the item builder.
     * dirty adds 4 or 2 for a changed or unchanged navigator and 32 or 16 for onClose to the
     * caller's flags. When neither changed and bit 1 is clear, shouldExecute returns false and the
     * whole body is skipped.
     */
    public static final void ChannelStrip(IptvPlaylistViewModel navigator, Function1 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-1237122989);
        int dirty = (composer.changedInstance(navigator) ? 4 : 2) | changed | (composer.changedInstance(onClose) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Starts the list three rows above the selected channel so the selection is not pinned
            // to the top edge. Example: selected index 5 gives first visible row 2; index 1 gives
            // -2, which the ternary clamps to 0.
            int initial = navigator.selectedIndex.getIntValue() - 3;
            ListScrollState listState = ListStateKit.rememberListState(initial < 0 ? 0 : initial, composer, 2);
            // Remembered once for this call site, so the launched focus task and every list item
            // share the same FocusRequester across recompositions.
            Object focusValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.empty;
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composer.updateRememberedValue(focusValue);
            }
            FocusRequester focusRequester = (FocusRequester) focusValue;
            List channels = navigator.channels();
            // getOrNull turns an out-of-range selectedIndex into null, and channelId then falls
            // back to 0 instead of throwing.
            Channel channel = (Channel) CollectionsKt.getOrNull(channels, navigator.selectedIndex.getIntValue());
            long channelId = channel != null ? channel.id : 0L;
            int navigatorBits = dirty & 0xe;
            // The time map is keyed on navigator and channel id; a new map instance makes
            // changedInstance(epgMap) below rebuild the item content lambda.
            Map epgMap = MediaUiHelpers.rememberTimeMap(navigator, channelId, composer);
            Object task = composer.rememberedValue();
            if (task == empty) {
                // Created once and launched with the key Unit.INSTANCE, so the focus task runs
                // when the strip first appears and is not restarted by later recompositions.
                task = new EffectTask(focusRequester, null, (byte) 21);
                composer.updateRememberedValue(task);
            }
            EffectsKit.launchedEffect((Function2) task, composer, Unit.INSTANCE);
            // The chain first fills the available width and then applies width 420 to it; the
            // result is the node's base modifier before the background is added.
            Modifier height = SizeKt.width(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 420.0F);
            ColorValue[] colorStops = new ColorValue[3];
            long top = ColorKt.toColor(4061007896L);
            colorStops[0] = new ColorValue(top);
            long middle = ColorKt.toColor(3423473688L);
            colorStops[1] = new ColorValue(middle);
            long bottom = ColorValue.transparent;
            colorStops[2] = new ColorValue(bottom);
            List stops = CollectionsKt.listOf(colorStops);
            // gradient runs vertically from (0, 0) to (0, +inf)
            long startX = Float.floatToRawIntBits(0.0F);
            int startY = Float.floatToRawIntBits(0.0F);
            long endX = Float.floatToRawIntBits(0.0F);
            int endY = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
            // The masks with 0xffffffffL keep the int y bits from sign-extending into the x half
            // when widened to long.
            Modifier background = ModifierUtils.backgroundBrush(height,
                    new LinearGradient(startY & 0xffffffffL | startX << 32, endX << 32 | endY & 0xffffffffL,
                    stops), null, 6);
            // One top-start box holds the lazy column; it is created here and closed by
            // composer.end(true) further down.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(LayoutConstants.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutKt.materializeModifier(composer, background);
            // Emits a layout node: createNode when the composer is inserting it for the first
            // time, useNode to reuse the existing node otherwise. Policy, locals and key hash are
            // pushed before reconcile, and the materialized modifier after it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, locals);
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            PaddingSpec contentPadding = new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F);
            SpacedArrangement spacing = new SpacedArrangement(4.0F, new HorizontalPlacement((byte) 7));
            // The item content is rebuilt when the navigator changed (the caller passed bits 4, or
            // the instance differs), when onClose's bits equal 32, or when a new epg map arrived.
            // Otherwise the remembered QuadConsumer is reused so the list items are not rebuilt.
            boolean invalid = (navigatorBits == 4 || composer.changedInstance(navigator)) | (dirty & 0x70) == 32
                    | composer.changedInstance(epgMap);
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                QuadConsumer items = new QuadConsumer(navigator, onClose, focusRequester, epgMap, (byte) 7);
                composer.updateRememberedValue(items);
                content = items;
            }
            // The remembered content lambda fills the lazy column; contentPadding gives 16 on all
            // sides and spacing puts 4 between rows.
            LayoutKit.lazyColumn(null, listState, contentPadding, spacing, null, null, false, null, (Function1) content,
                    composer, 24960, 489);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it stores a block that calls ChannelStrip again with the
        // same navigator, onClose and changed flags whenever state read here is invalidated.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChannelStripRestart(navigator, onClose, changed, (byte) 1);
        }
    }

    /**
     * Shows a now/next block: the first programme is current, with a time range and a progress
     * bar, and the second is next. An empty list shows neither part; a single entry shows only the
     * current part.
     */
    public static final void ScheduleSection(List programmes, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2015037115);
        int dirty = changed | (composer.changed(programmes) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Read on each execution, so the value normally differs between recompositions and the
            // composer.changed(now) check below rebuilds the progress provider each time.
            long now = System.currentTimeMillis();
            // The background uses the theme's large shape from ShapeLocals, then 14 padding is
            // applied inside it.
            Modifier padding = PaddingUtils.padding(ModifierUtils.background(modifier, ColorKt.toColor(3642170153L),
                    ((ShapeSet) composer.consume(ShapeLocals.local)).large), 14.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, LayoutConstants.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutKt.materializeModifier(composer, padding);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiNodes.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutConstants.setCompositionLocalMap;
            NodeUpdater.set(setLocals, composer, locals);
            NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The two branches use different replace-group keys so their slot contents stay
            // separate when the list switches between empty and non-empty.
            EpgEntry current = (EpgEntry) CollectionsKt.firstOrNull(programmes);
            if (current == null) {
                composer.startReplaceGroup(-1945305967);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1945305966);
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementKit.start, LayoutConstants.top, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier base = EmptyModifier.INSTANCE;
                // The inner row uses the bare EmptyModifier, so its size comes only from the two
                // texts it holds.
                Modifier rowModifier = LayoutKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                ComposeSupport.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowModifier);
                // Locale.ROOT makes the uppercase conversion independent of the device language,
                // so letters such as i map the same way everywhere.
                String nowLabel = ResourcesKt.stringResource(R.string.now, composer).toUpperCase(Locale.ROOT);
                String nowLine = nowLabel + "  " + current.title;
                CompositionLocalKey typography = TypographyKt.localTypography;
                TextStyle bodySmallEmphasized = ((Typography) composer.consume(typography)).bodySmallEmphasized;
                long white = ColorValue.white;
                // The weight modifier lets the title take the remaining row width, which pushes
                // the time range to the right end.
                TextKt.text(nowLine, new WeightModifier(1.0F, true), white, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        bodySmallEmphasized, composer, 384, 24960, 110584);
                // The range joins the formatted start and stop of the current entry with " - ".
                String timeRange = MediaUiHelpers.formatTimeHhMm(current.start) + " - "
                        + MediaUiHelpers.formatTimeHhMm(current.stop);
                TextStyle bodySmall = ((Typography) composer.consume(typography)).bodySmall;
                TextKt.text(timeRange, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodySmall,
                        composer, 0, 0, 131066);
                // Closes the row node before the progress bar, so the bar sits below the row
                // inside the column.
                composer.end(true);
                long indicatorColor = AppColors.accent;
                long trackColor = AppColors.panel;
                Modifier barModifier = SizeKt.height(
                        SizeKt.fillMaxWidth(LayoutUtils.paddingSymmetric(base, 0.0F, 8.0F), 1.0F), 4.0F);
                // The provider is rebuilt when the current entry instance or now changes.
                // linearProgress calls it as a Function0 to read the fraction, so the bar follows
                // the current time at the last recomposition.
                boolean invalid = composer.changedInstance(current) | composer.changed(now);
                Object progress = composer.rememberedValue();
                if (invalid || progress == ComposerDefaults.empty) {
                    progress = new ProgressProvider(current, now, (byte) 2);
                    composer.updateRememberedValue(progress);
                }
                ProgressKit.linearProgress((Function0) progress, barModifier, indicatorColor, trackColor, 0, 0.0F, null,
                        composer, 48);
                composer.end(false);
            }
            // Index 1 is the next programme; getOrNull returns null for a list with fewer than two
            // entries, so only the empty group is emitted.
            EpgEntry next = (EpgEntry) CollectionsKt.getOrNull(programmes, 1);
            if (next == null) {
                composer.startReplaceGroup(-1944634755);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1944634754);
                String nextLabel = ResourcesKt.stringResource(R.string.next, composer).toUpperCase(Locale.ROOT);
                // The line reads label, start time, a middle dot, then the title.
                String nextLine = nextLabel + "  " + MediaUiHelpers.formatTimeHhMm(next.start) + " \u00b7 "
                        + next.title;
                TextStyle bodySmall = ((Typography) composer.consume(TypographyKt.localTypography)).bodySmall;
                TextKt.text(nextLine, null, ColorKt.toColor(4291810272L), 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        bodySmall, composer, 384, 24960, 110586);
                composer.end(false);
            }
            // Closes the column node opened at the top, after both optional groups.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TwoArgRestart((byte) 21, changed, programmes, modifier);
        }
    }

    /**
     * Draws a round icon button whose size and background depend on highlighted and compact. Bits
     * 4 and 8 of defaults mean the caller left highlighted or compact out, and each missing value
     * then becomes false.
     */
    public static final void ActionButton(ImageVector icon, String label, boolean highlighted, boolean compact,
            Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1587158252);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        // If the caller's flags already hold label's change bits (0x30), the composer check is
        // skipped and those bits are kept.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            // A defaulted parameter sets both of its bits, 0x180 for highlighted and 0xc00 for
            // compact, so it never marks the call as changed.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(highlighted) ? 256 : 128;
        }
        int compactDefault = defaults & 8;
        int dirty2;
        if (compactDefault != 0) {
            dirty2 = dirty | 0xc00;
        } else {
            dirty2 = dirty | (composer.changed(compact) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        boolean isCompact = false;
        // The call is skipped only when bit 1 is clear and the masked flags equal 9362, meaning
        // every checked parameter is unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (compactDefault == 0) {
                isCompact = compact;
            }
            float size;
            // The size is chosen from both flags: highlighted and compact gives 46, highlighted
            // alone 64, compact alone 34, and neither 44.
            if (highlighted && isCompact) {
                size = 46.0F;
            } else if (highlighted) {
                size = 64.0F;
            } else if (isCompact) {
                size = 34.0F;
            } else {
                size = 44.0F;
            }
            Modifier sized = SizeKt.size(EmptyModifier.INSTANCE, size);
            LinearGradient brush;
            // Highlighted buttons blend from the accent to the selected-card color. Otherwise both
            // stops hold the same color value, so the fill looks flat while still using the same
            // brush type and offsets.
            if (highlighted) {
                brush = new LinearGradient(0L, 9187343241974906880L, CollectionsKt.listOf(new ColorValue[]{new ColorValue(AppColors.accent), new ColorValue(AppColors.cardSelected)}));
            } else {
                ColorValue[] colorStops = new ColorValue[2];
                long first = ColorKt.toColor(1711276032);
                colorStops[0] = new ColorValue(first);
                long second = ColorKt.toColor(1711276032);
                colorStops[1] = new ColorValue(second);
                List stops = CollectionsKt.listOf(colorStops);
                brush = new LinearGradient(0L, 9187343241974906880L, stops);
            }
            // dirty2 >> 12 & 0xe moves onClick's change bits from the 0x6000 range into the
            // first-parameter slot of iconButton, because onClick is its first argument. Example:
            // 16384 >> 12 gives 4, so a changed onClick stays marked as changed.
            IconButtonKt.iconButton(onClick, ModifierUtils.backgroundBrush(sized, brush, PaddingUtils.defaultShape, 4),
                    false, null, null,
                    ComposableLambdaKt.rememberLambda(1331646390, new ActionButtonContent(size, highlighted, icon, label),
                    composer), composer, dirty2 >> 12 & 0xe | 0x180000, 60);
        } else {
            composer.skipToGroupEnd();
            // On a skipped call, isCompact keeps the raw compact argument so the restart block
            // below gets the same value.
            isCompact = compact;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionButtonRestart(icon, label, highlighted, isCompact, onClick, changed, defaults);
        }
    }

    /**
     * Composes the player for the selected channel. It remembers the players and their UI states
     * first, then registers effects in a fixed order, then builds the settings menu when it is
     * open, and finally picks a layout. The remembered slots are read in the same order on every
     * pass, so the groups and remember calls must keep this sequence when code is moved.
     */
    public static final void PlayerScreen(IptvPlaylistViewModel navigator, Composer composer, int changed) {
        NodeSetter setModifier = LayoutConstants.setModifier;
        NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
        NodeSetter setLocals = LayoutConstants.setCompositionLocalMap;
        NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
        // Passed as the changed flags each time the remembered content lambda is invoked below.
        Integer contentFlags = 54;
        composer.startRestartGroup(1784396698);
        int dirty = (composer.changedInstance(navigator) ? 4 : 2) | changed;
        RecomposeScope scope;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            // The LocalTvMode value below forces the landscape layout and is part of the keys for
            // the playback setup and back actions.
            boolean isTablet = (Boolean) composer.consume(TvComponents.LocalTvMode);
            List channels = navigator.channels();
            Channel current = (Channel) CollectionsKt.getOrNull(channels, navigator.selectedIndex.getIntValue());
            // With no channel at the selected index nothing is drawn. The restart group opened
            // above must still be closed, and a restart block is stored so the screen composes
            // again once the selection becomes valid.
            if (current == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new PlayerScreenRestart(navigator, changed, (byte) 1);
                    return;
                }
                return;
            }
            long channelId = current.id;
            long videoId = current.videoId;
            // channelKey repeats the channel id; it is boxed below as the key for the setup,
            // restart, progress and playback effects.
            long channelKey = current.id;
            // Live means stream type 0 with no video id. ItemCard applies the same test when
            // it decides whether to show its extra icon button.
            boolean isLive = current.kind == 0 && videoId == 0L;
            Object settingsValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.empty;
            if (settingsValue == empty) {
                // Settings and everything derived from its prefs are read only on first
                // composition; later preference writes change the states below, not these
                // remembered values.
                settingsValue = new Settings(context);
                composer.updateRememberedValue(settingsValue);
            }
            Settings settings = (Settings) settingsValue;
            Object decoderValue = composer.rememberedValue();
            if (decoderValue == empty) {
                // Seeded from the boolean "software_video" pref, false when absent. The same
                // instance goes to createPlayer as the renderers' selector and is later changed by
                // setSoftwareDecoding.
                decoderValue = new DecoderPreference(settings.prefs.getBoolean("software_video", false));
                composer.updateRememberedValue(decoderValue);
            }
            DecoderPreference decoderPreference = (DecoderPreference) decoderValue;
            Object playerValue = composer.rememberedValue();
            if (playerValue == empty) {
                // A null or missing "buffer" pref falls back to "normal"; any value other than
                // "small" or "large" also gets the normal preset in createPlayer.
                String buffer = settings.prefs.getString("buffer", "normal");
                playerValue = createPlayer(context, buffer != null ? buffer : "normal", decoderPreference);
                composer.updateRememberedValue(playerValue);
            }
            ExoPlayer exoPlayer = (ExoPlayer) playerValue;
            Object engineValue = composer.rememberedValue();
            if (engineValue == empty) {
                String savedEngine = settings.prefs.getString("engine", "auto");
                // Holds the engine key, one of the keys offered by the engine menu ("auto", "exo",
                // "vlc") or whatever string prefs held; null falls back to "auto".
                engineValue = ComposerKt.mutableStateOf(savedEngine == null ? "auto" : savedEngine);
                composer.updateRememberedValue(engineValue);
            }
            MutableState engine = (MutableState) engineValue;
            Object vlcErroredValue = composer.rememberedValue();
            if (vlcErroredValue == empty) {
                vlcErroredValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(vlcErroredValue);
            }
            MutableState vlcErrored = (MutableState) vlcErroredValue;
            boolean useVlc;
            // useVlc is true for engine "vlc", or for "auto" after vlcErrored has been set.
            // Examples: "exo" gives false; "auto" with vlcErrored false gives false; "auto" with
            // vlcErrored true gives true.
            if (!Objects.equals(engine.getValue(), "vlc")
                    && (!Objects.equals(engine.getValue(), "auto") || !(Boolean) vlcErrored.getValue())) {
                useVlc = false;
            } else {
                useVlc = true;
            }
            Object vlcValue = composer.rememberedValue();
            if (vlcValue == empty) {
                // The ContextAction is wrapped in Lazy, so the second player is built only when
                // getValue is first called (here only when useVlc is true), and later reads return
                // that same instance.
                ContextAction createVlc = new ContextAction(context, settings, (byte) 0);
                Lazy lazyVlc = LazyKt.lazy(createVlc);
                composer.updateRememberedValue(lazyVlc);
                vlcValue = lazyVlc;
            }
            Lazy vlcPlayer = (Lazy) vlcValue;
            // Effects and the overlay receive activePlayer, so switching engines changes the
            // instance they are keyed on.
            Player activePlayer;
            if (useVlc) {
                activePlayer = (Player) vlcPlayer.getValue();
            } else {
                activePlayer = exoPlayer;
            }
            Object softwareValue = composer.rememberedValue();
            if (softwareValue == empty) {
                softwareValue = ComposerKt.mutableStateOf(decoderPreference.software);
                composer.updateRememberedValue(softwareValue);
            }
            MutableState softwareDecoding = (MutableState) softwareValue;
            Object firstFrameValue = composer.rememberedValue();
            if (firstFrameValue == empty) {
                firstFrameValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(firstFrameValue);
            }
            MutableState firstFrame = (MutableState) firstFrameValue;
            Object showStatsValue = composer.rememberedValue();
            if (showStatsValue == empty) {
                showStatsValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showStatsValue);
            }
            MutableState showStats = (MutableState) showStatsValue;
            Object metricsValue = composer.rememberedValue();
            if (metricsValue == empty) {
                metricsValue = new PlayerMetrics();
                composer.updateRememberedValue(metricsValue);
            }
            PlayerMetrics metrics = (PlayerMetrics) metricsValue;
            Object tracksValue = composer.rememberedValue();
            if (tracksValue == empty) {
                // Starts from the tracks the ExoPlayer already has; the listener effect below
                // receives this state.
                tracksValue = ComposerKt.mutableStateOf(((ExoPlayerImpl) exoPlayer).currentTracks());
                composer.updateRememberedValue(tracksValue);
            }
            MutableState tracks = (MutableState) tracksValue;
            Object showSettingsValue = composer.rememberedValue();
            if (showSettingsValue == empty) {
                showSettingsValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showSettingsValue);
            }
            MutableState showSettings = (MutableState) showSettingsValue;
            Object unsupportedFormatValue = composer.rememberedValue();
            if (unsupportedFormatValue == empty) {
                // Null means no unsupported-format notice; the listener and setup effects receive
                // this state.
                unsupportedFormatValue = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(unsupportedFormatValue);
            }
            MutableState unsupportedFormat = (MutableState) unsupportedFormatValue;
            Object isPlayingValue = composer.rememberedValue();
            if (isPlayingValue == empty) {
                // isPlaying and loading both start true, so the UI shows a loading, playing state
                // until the listener reports otherwise.
                isPlayingValue = ComposerKt.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(isPlayingValue);
            }
            MutableState isPlaying = (MutableState) isPlayingValue;
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == empty) {
                loadingValue = ComposerKt.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loading = (MutableState) loadingValue;
            Object errorMessageValue = composer.rememberedValue();
            if (errorMessageValue == empty) {
                errorMessageValue = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(errorMessageValue);
            }
            MutableState errorMessage = (MutableState) errorMessageValue;
            Object showControlsValue = composer.rememberedValue();
            if (showControlsValue == empty) {
                showControlsValue = ComposerKt.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(showControlsValue);
            }
            MutableState showControls = (MutableState) showControlsValue;
            Object interactionValue = composer.rememberedValue();
            if (interactionValue == empty) {
                // keepControlsShown increments this counter on each interaction; it is one of the
                // keys of the controls task below, so each bump restarts that task.
                interactionValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(interactionValue);
            }
            MutableIntState interactionCount = (MutableIntState) interactionValue;
            Object aspectValue = composer.rememberedValue();
            if (aspectValue == empty) {
                // Index into the fit, zoom and fill entries of the aspect menu; 0 selects the
                // first.
                aspectValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(aspectValue);
            }
            MutableIntState aspectMode = (MutableIntState) aspectValue;
            Object positionValue = composer.rememberedValue();
            if (positionValue == empty) {
                positionValue = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(positionValue);
            }
            // positionMs and durationMs start at 0 and are handed to the controls-hide task and
            // the overlay content.
            MutableLongState positionMs = (MutableLongState) positionValue;
            Object durationValue = composer.rememberedValue();
            if (durationValue == empty) {
                durationValue = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(durationValue);
            }
            MutableLongState durationMs = (MutableLongState) durationValue;
            PlaylistDatabase repository = navigator.repository;
            // Favorites are collected from the repository with an empty set as the first value.
            // The channel id is the key, so switching channels restarts the collection with a new
            // mapper.
            Object[] favoriteKeys = {channelId};
            boolean currentChanged = composer.changedInstance(current);
            Object favoriteMapper = composer.rememberedValue();
            if (currentChanged || favoriteMapper == empty) {
                favoriteMapper = new ChannelConsumer(current, (byte) 5);
                composer.updateRememberedValue(favoriteMapper);
            }
            Function1 favoriteSource = (Function1) favoriteMapper;
            MutableState favorites = FlowKit.collectAsState(repository, SetsKt.emptySet(), favoriteKeys, favoriteSource,
                    composer, 56);
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composer.updateRememberedValue(focusValue);
            }
            FocusRequester focusRequester = (FocusRequester) focusValue;
            Object[] scheduleKeys = new Object[3];
            // Dividing by 60000 makes the schedule key change at most once a minute. Example:
            // 125000 ms gives minute 2, and the query reruns only when it becomes 3 or when the
            // channel id or epg key changes.
            long minute = MediaUiHelpers.rememberCurrentTime(composer) / 60000L;
            PlaylistDatabase scheduleRepository = navigator.repository;
            scheduleKeys[0] = channelId;
            scheduleKeys[1] = current.epgKey;
            scheduleKeys[2] = minute;
            boolean currentChanged2 = composer.changedInstance(current);
            Object scheduleMapper = composer.rememberedValue();
            if (currentChanged2 || scheduleMapper == empty) {
                scheduleMapper = new ChannelConsumer(current, (byte) 6);
                composer.updateRememberedValue(scheduleMapper);
            }
            Function1 scheduleSource = (Function1) scheduleMapper;
            List emptyList = CollectionsKt.emptyList();
            MutableState schedule = FlowKit.collectAsState(scheduleRepository, emptyList, scheduleKeys, scheduleSource,
                    composer, 56);
            Object channelStripValue = composer.rememberedValue();
            if (channelStripValue == empty) {
                channelStripValue = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(channelStripValue);
            }
            MutableState channelStripOpen = (MutableState) channelStripValue;
            Object digitsValue = composer.rememberedValue();
            if (digitsValue == empty) {
                digitsValue = ComposerKt.mutableStateOf("");
                composer.updateRememberedValue(digitsValue);
            }
            MutableState digits = (MutableState) digitsValue;
            Boolean channelStripKey = (Boolean) channelStripOpen.getValue();
            Object channelStripTask = composer.rememberedValue();
            if (channelStripTask == empty) {
                // Created once; launching it with the channelStripOpen value as key restarts it
                // each time the strip opens or closes.
                channelStripTask = new ChannelStripFocusEffect(channelStripOpen, focusRequester, null, (byte) 1);
                composer.updateRememberedValue(channelStripTask);
            }
            // The channel-strip task restarts each time channelStripOpen flips.
            EffectsKit.launchedEffect((Function2) channelStripTask, composer, channelStripKey);
            String digitsKey = (String) digits.getValue();
            int navigatorBits = dirty & 0xe;
            // The digits task is rebuilt when the navigator changed (bits 4 or a new instance) or
            // the channel instance changed; it receives the digits state so it can read and reset
            // the typed input.
            boolean invalidDigits = (navigatorBits == 4 || composer.changedInstance(navigator))
                    | composer.changedInstance(current);
            Object digitsTask = composer.rememberedValue();
            if (invalidDigits || digitsTask == empty) {
                digitsTask = new OverlayMessageEffect(navigator, digits, current, null);
                composer.updateRememberedValue(digitsTask);
            }
            // The digits task restarts whenever the typed digits change, and it is
            // rebuilt when the navigator or the channel changes.
            EffectsKit.launchedEffect((Function2) digitsTask, composer, digitsKey);
            // The listener is rebuilt when the navigator, active player or ExoPlayer changes.
            // disposableEffect is keyed on activePlayer, so switching engines disposes the old
            // registration and runs the new one.
            boolean invalidListener = (navigatorBits == 4 || composer.changedInstance(navigator))
                    | composer.changedInstance(activePlayer) | composer.changedInstance(exoPlayer);
            Object listenerEffect = composer.rememberedValue();
            if (invalidListener || listenerEffect == empty) {
                PlayerListenerEffect listener = new PlayerListenerEffect(navigator, loading, errorMessage, isPlaying,
                        firstFrame, tracks, unsupportedFormat, engine, vlcErrored, activePlayer, exoPlayer);
                composer.updateRememberedValue(listener);
                listenerEffect = listener;
            }
            Effects.disposableEffect(activePlayer, (Function1) listenerEffect, composer);
            // Keyed on Unit, so its dispose part runs only when PlayerScreen leaves composition,
            // not on recomposition; it receives the ExoPlayer, metrics, the Lazy second player and
            // the navigator.
            boolean invalidRelease = composer.changedInstance(exoPlayer) | composer.changedInstance(metrics)
                    | composer.changedInstance(vlcPlayer) | (navigatorBits == 4 || composer.changedInstance(navigator));
            Object releaseEffect = composer.rememberedValue();
            if (invalidRelease || releaseEffect == empty) {
                QuadConsumer release = new QuadConsumer(exoPlayer, metrics, vlcPlayer, navigator, (byte) 6);
                composer.updateRememberedValue(release);
                releaseEffect = release;
            }
            Function1 releaseConsumer = (Function1) releaseEffect;
            Unit unit = Unit.INSTANCE;
            Effects.disposableEffect(unit, releaseConsumer, composer);
            View view = (View) composer.consume(AndroidLocals.view);
            Object activityValue = composer.rememberedValue();
            if (activityValue == empty) {
                // The walk is done only on first composition and its result, an Activity or null,
                // is remembered even when null.
                Context candidate = context;
                // unwrap context wrappers until an activity is found
                while (true) {
                    if (candidate instanceof ContextWrapper) {
                        if (!(candidate instanceof Activity)) {
                            candidate = ((ContextWrapper) candidate).getBaseContext();
                            continue;
                        }
                        activityValue = (Activity) candidate;
                    } else {
                        // A context chain that ends without an Activity gives null, which the
                        // window, orientation and back effects receive as activity.
                        activityValue = null;
                    }
                    composer.updateRememberedValue(activityValue);
                    break;
                }
            }
            Activity activity = (Activity) activityValue;
            boolean portrait;
            if (!isTablet) {
                composer.startReplaceGroup(1113489030);
                // Only phones follow the device orientation. Tablets always take the landscape
                // layout.
                if (((Configuration) composer.consume(AndroidLocals.configuration)).orientation == Configuration.ORIENTATION_PORTRAIT) {
                    portrait = true;
                } else {
                    portrait = false;
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(158422799);
                composer.end(false);
                portrait = false;
            }
            // Rebuilt when activity or view changes but keyed on Unit, so the effect registered
            // first stays active until the screen leaves composition.
            boolean invalidWindow = composer.changedInstance(activity) | composer.changedInstance(view);
            Object windowEffect = composer.rememberedValue();
            if (invalidWindow || windowEffect == empty) {
                windowEffect = new PairConsumer(activity, view, (byte) 24);
                composer.updateRememberedValue(windowEffect);
            }
            Effects.disposableEffect(unit, (Function1) windowEffect, composer);
            // The orientation task restarts each time portrait flips and is rebuilt when the
            // activity, view or portrait value changes.
            Boolean portraitKey = portrait;
            boolean invalidOrientation = composer.changedInstance(activity) | composer.changedInstance(view)
                    | composer.changed(portrait);
            Object orientationTask = composer.rememberedValue();
            if (invalidOrientation || orientationTask == empty) {
                orientationTask = new EffectTask(activity, portrait, view, null);
                composer.updateRememberedValue(orientationTask);
            }
            EffectsKit.launchedEffect((Function2) orientationTask, composer, portraitKey);
            Object multiscreenValue = composer.rememberedValue();
            if (multiscreenValue == empty) {
                multiscreenValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(multiscreenValue);
            }
            MutableIntState multiscreenFocus = (MutableIntState) multiscreenValue;
            Long channelKeyValue = channelKey;
            Boolean useVlcKey = useVlc;
            // The setup task receives every input it needs, but launchedEffectPair is keyed only
            // on the channel id and useVlc, so playback is set up again when the channel or the
            // engine changes.
            boolean invalidSetup = composer.changed(isLive)
                    | (navigatorBits == 4 || composer.changedInstance(navigator)) | composer.changedInstance(current)
                    | composer.changed(useVlc) | composer.changedInstance(exoPlayer)
                    | composer.changedInstance(vlcPlayer) | composer.changed(isTablet);
            Object setupTask = composer.rememberedValue();
            if (invalidSetup || setupTask == empty) {
                setupTask = new PlaybackSetupEffect(isLive, useVlc, exoPlayer, vlcPlayer, current, isTablet,
                        errorMessage, loading, unsupportedFormat, navigator, firstFrame, engine, softwareDecoding,
                        multiscreenFocus, showControls, interactionCount, null);
                composer.updateRememberedValue(setupTask);
            }
            Effects.launchedEffectPair(channelKeyValue, useVlcKey, (Function2) setupTask, composer);
            Long restartKey = channelKey;
            // Reads the current software-decoding flag, so toggling the decoder changes one of the
            // three restart keys.
            Boolean softwareKey = isFlagSet(softwareDecoding);
            Boolean restartVlcKey = useVlc;
            boolean invalidRestart = composer.changed(useVlc) | composer.changedInstance(exoPlayer)
                    | composer.changedInstance(decoderPreference) | composer.changed(isLive);
            Object restartValue = composer.rememberedValue();
            if (invalidRestart || restartValue == empty) {
                restartValue = new DecoderRestartEffect(useVlc, exoPlayer, firstFrame, errorMessage, multiscreenFocus,
                        engine, softwareDecoding, vlcErrored, decoderPreference, isLive, null);
                composer.updateRememberedValue(restartValue);
            }
            Function2 restartBlock = (Function2) restartValue;
            // The decoder restart task is set up by hand: a LaunchedTask holding the composer's
            // effect context and the block is remembered and replaced when the channel id,
            // software flag or useVlc changes.
            CoroutineContext effectContext = composer.effectContext;
            boolean keysChanged = composer.changed(restartKey) | composer.changed(softwareKey)
                    | composer.changed(restartVlcKey);
            Object launchedValue = composer.rememberedValue();
            if (keysChanged || launchedValue == empty) {
                launchedValue = new LaunchedTask(effectContext, restartBlock);
                composer.updateRememberedValue(launchedValue);
            }
            LaunchedTask launched = (LaunchedTask) launchedValue;
            // Position sync and channel playback run only for channels that are not live and
            // have no video id. Here that means a stream type other than 0.
            if (!isLive && videoId == 0L) {
                composer.startReplaceGroup(161719499);
                PlaylistDatabase progressRepository = navigator.repository;
                Long progressKey = channelKey;
                // Rebuilt when the channel, active player or repository instance changes; the
                // disposable effect is keyed on the channel id.
                boolean invalidSync = composer.changedInstance(current) | composer.changedInstance(activePlayer)
                        | composer.changedInstance(progressRepository);
                Object syncEffect = composer.rememberedValue();
                if (invalidSync || syncEffect == empty) {
                    syncEffect = new ProgressSyncEffect(current, activePlayer, progressRepository, (byte) 12);
                    composer.updateRememberedValue(syncEffect);
                }
                Effects.disposableEffect(progressKey, (Function1) syncEffect, composer);
                Long playbackKey = channelKey;
                // The playback task relaunches only when the channel id changes, although its
                // captured player, repository and channel are refreshed on any instance change.
                boolean invalidPlayback = composer.changedInstance(activePlayer)
                        | composer.changedInstance(progressRepository) | composer.changedInstance(current);
                Object playbackTask = composer.rememberedValue();
                if (invalidPlayback || playbackTask == empty) {
                    playbackTask = new ChannelPlaybackEffect(activePlayer, progressRepository, current, null);
                    composer.updateRememberedValue(playbackTask);
                }
                EffectsKit.launchedEffect((Function2) playbackTask, composer, playbackKey);
                composer.end(false);
            } else {
                composer.startReplaceGroup(162300904);
                composer.end(false);
            }
            // The lifecycle effect is keyed on both the lifecycle and the active player, so an
            // engine switch unregisters it from the old player and registers it with the new one.
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(AndroidLocals.lifecycleOwner)).lifecycle();
            boolean invalidLifecycle = composer.changedInstance(activePlayer) | composer.changed(isLive)
                    | composer.changedInstance(lifecycle);
            Object lifecycleEffect = composer.rememberedValue();
            if (invalidLifecycle || lifecycleEffect == empty) {
                lifecycleEffect = new LifecycleEffect(lifecycle, activePlayer, isLive);
                composer.updateRememberedValue(lifecycleEffect);
            }
            Effects.disposableEffectPair(lifecycle, activePlayer, (Function1) lifecycleEffect, composer);
            // Keyed on the controls flag and the interaction counter, so the task restarts when
            // controls are shown or hidden and on each keepControlsShown call.
            Boolean controlsKey = ((Boolean) showControls.getValue()).booleanValue();
            Integer interactionKey = interactionCount.getIntValue();
            Object controlsTask = composer.rememberedValue();
            if (controlsTask == empty) {
                controlsTask = new StateTask(showControls, null, (byte) 8);
                composer.updateRememberedValue(controlsTask);
            }
            Effects.launchedEffectPair(controlsKey, interactionKey, (Function2) controlsTask, composer);
            Boolean controlsValue = (Boolean) showControls.getValue();
            Boolean liveKey = isLive;
            // Rebuilt when isLive or the active player changes; restarted when the controls flag
            // or isLive changes, and it also gets the position and duration states.
            boolean invalidHide = composer.changed(isLive) | composer.changedInstance(activePlayer);
            Object hideTask = composer.rememberedValue();
            if (invalidHide || hideTask == empty) {
                hideTask = new ControlsHideEffect(isLive, activePlayer, showControls, positionMs, durationMs, null);
                composer.updateRememberedValue(hideTask);
            }
            Effects.launchedEffectPair(controlsValue, liveKey, (Function2) hideTask, composer);
            Object runnerTask = composer.rememberedValue();
            if (runnerTask == empty) {
                // Created once and launched with the Unit key, so it runs a single time with the
                // shared focus requester.
                runnerTask = new ActionRunnerTask(focusRequester, null, (byte) 2);
                composer.updateRememberedValue(runnerTask);
            }
            EffectsKit.launchedEffect((Function2) runnerTask, composer, unit);
            // The back action depends on isTablet, portrait, activity and navigator and also gets
            // the strip and controls states, so it is rebuilt whenever one of the first four
            // changes.
            boolean invalidBack = composer.changed(isTablet) | composer.changed(portrait)
                    | composer.changedInstance(activity) | (navigatorBits == 4 || composer.changedInstance(navigator));
            Object backAction = composer.rememberedValue();
            if (invalidBack || backAction == empty) {
                OrientationToggle onBack = new OrientationToggle(isTablet, portrait, navigator, channelStripOpen,
                        showControls, activity);
                composer.updateRememberedValue(onBack);
                backAction = onBack;
            }
            ComposeUtils.backHandler(false, (Function0) backAction, composer, 0, 1);
            Object swipeValue = composer.rememberedValue();
            if (swipeValue == empty) {
                // Float state for the swipe gesture; it starts at 0 and is passed only into the
                // content lambda.
                swipeValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(swipeValue);
            }
            MutableFloatState swipe = (MutableFloatState) swipeValue;
            // The video content lambda receives all the states above and is invoked in exactly one
            // of the three layouts at the end.
            ComposableLambda content = ComposableLambdaKt.rememberLambda(1269608795,
                    new VideoPlayerOverlay(focusRequester, isLive, navigator, isTablet, activePlayer, channelStripOpen,
                    digits, showControls, interactionCount, showSettings, swipe, useVlc, vlcPlayer, exoPlayer,
                    metrics, aspectMode, unsupportedFormat, showStats, softwareDecoding, loading, errorMessage, portrait,
                    current, activity, favorites, schedule, durationMs, positionMs, isPlaying), composer);
            State favoriteSet = favorites;
            ComposableLambda overlay = ComposableLambdaKt.rememberLambda(1935188215,
                    new OverlayContent(navigator, digits, channelStripOpen, (byte) 0), composer);
            // The settings menu is built only while showSettings is true; each category is a pair
            // of title and list of (label, selected, action) triples.
            if ((Boolean) showSettings.getValue()) {
                composer.startReplaceGroup(176145039);
                String qualityTitle = ResourcesKt.stringResource(R.string.quality, composer);
                // Track type 2 is video in media3, used for the quality entries; 1 below is audio
                // and 3 is text. The same current Tracks value feeds all three lists.
                ArrayList qualityOptions = TrackMenus.trackOptions(exoPlayer, (Tracks) tracks.getValue(), 2,
                        ResourcesKt.stringResource(R.string.auto, composer), null);
                Object quality = qualityOptions;
                // The quality and audio lists are replaced by an empty list when they have two
                // entries or fewer, or when the second engine is active. Example: a list of size 2
                // gives an empty category.
                if (qualityOptions.size() <= 2 || useVlc) {
                    quality = null;
                }
                Object qualityItems = quality == null ? emptyList : quality;
                Pair qualityCategory = new Pair(qualityTitle, qualityItems);
                String audioTitle = ResourcesKt.stringResource(R.string.audio, composer);
                ArrayList audioOptions = TrackMenus.trackOptions(exoPlayer, (Tracks) tracks.getValue(), 1,
                        ResourcesKt.stringResource(R.string.auto, composer), null);
                Object audio = audioOptions;
                if (audioOptions.size() <= 2 || useVlc) {
                    audio = null;
                }
                Object audioItems = audio == null ? emptyList : audio;
                Pair audioCategory = new Pair(audioTitle, audioItems);
                String subtitleTitle = ResourcesKt.stringResource(R.string.subtitles, composer);
                // Subtitles get an empty first label plus the "off" label, and the category is
                // hidden only at one entry or fewer, a lower threshold than quality and audio.
                ArrayList subtitleOptions = TrackMenus.trackOptions(exoPlayer, (Tracks) tracks.getValue(), 3, "",
                        ResourcesKt.stringResource(R.string.off, composer));
                Object subtitles = subtitleOptions;
                if (subtitleOptions.size() <= 1 || useVlc) {
                    subtitles = null;
                }
                Object subtitleItems = subtitles == null ? emptyList : subtitles;
                Pair subtitleCategory = new Pair(subtitleTitle, subtitleItems);
                String aspectTitle = ResourcesKt.stringResource(R.string.aspect, composer);
                composer.startReplaceGroup(1114080374);
                Iterable aspectModes = CollectionsKt.listOf(new String[]{ResourcesKt.stringResource(R.string.aspect_fit, composer),
                        ResourcesKt.stringResource(R.string.aspect_zoom, composer), ResourcesKt.stringResource(R.string.aspect_fill, composer)});
                ArrayList aspectItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(aspectModes, 10));
                int index = 0;
                // The index check keeps the overflow guard of an indexed loop. Each aspect entry
                // is selected when its index equals aspectMode, and its IndexAction is remembered
                // per index in a stable order so the slots line up between passes.
                for (Object mode : aspectModes) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String aspect = (String) mode;
                    boolean selected = index == aspectMode.getIntValue();
                    boolean indexChanged = composer.changed(index);
                    Object selectAspect = composer.rememberedValue();
                    if (indexChanged || selectAspect == empty) {
                        selectAspect = new IndexAction((byte) 1, index, aspectMode);
                        composer.updateRememberedValue(selectAspect);
                    }
                    Function0 action = (Function0) selectAspect;
                    aspectItems.add(new Triple(aspect, selected, action));
                    index = nextIndex;
                }
                composer.end(false);
                Pair aspectCategory = new Pair(aspectTitle, aspectItems);
                String engineTitle = ResourcesKt.stringResource(R.string.engine, composer);
                composer.startReplaceGroup(1114087208);
                // The keys must match the values stored in the engine state and the "engine" pref;
                // only the auto label is localized.
                Pair[] engineOptions = new Pair[3];
                String autoLabel = ResourcesKt.stringResource(R.string.auto, composer);
                engineOptions[0] = new Pair("auto", autoLabel);
                engineOptions[1] = new Pair("exo", "ExoPlayer");
                engineOptions[2] = new Pair("vlc", "VLC");
                Iterable engines = CollectionsKt.listOf(engineOptions);
                ArrayList engineItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(engines, 10));
                for (Pair option : (Iterable<Pair>) engines) {
                    String engineKey = (String) option.getFirst();
                    String engineLabel = (String) option.getSecond();
                    boolean selected = Objects.equals(engine.getValue(), engineKey);
                    // Each engine action is rebuilt when settings or its key changes and gets the
                    // engine and vlcErrored states to update.
                    boolean invalidEngine = composer.changedInstance(settings) | composer.changed(engineKey);
                    Object selectEngine = composer.rememberedValue();
                    if (invalidEngine || selectEngine == empty) {
                        selectEngine = new EngineSelectAction(settings, engineKey, engine, vlcErrored, (byte) 5);
                        composer.updateRememberedValue(selectEngine);
                    }
                    Function0 action = (Function0) selectEngine;
                    engineItems.add(new Triple(engineLabel, selected, action));
                }
                composer.end(false);
                Pair engineCategory = new Pair(engineTitle, engineItems);
                String decoderTitle = ResourcesKt.stringResource(R.string.decoder, composer);
                String hardwareLabel = ResourcesKt.stringResource(R.string.decoder_hw, composer);
                // Hardware is shown as selected exactly when softwareDecoding is false, so one of
                // the two decoder entries is marked at a time.
                boolean hardware = !(Boolean) softwareDecoding.getValue();
                boolean invalidHardware = composer.changedInstance(settings) | composer.changedInstance(decoderPreference)
                        | composer.changedInstance(exoPlayer) | composer.changed(isLive);
                Object selectHardware = composer.rememberedValue();
                if (invalidHardware || selectHardware == empty) {
                    // The two DecoderSelectAction instances differ only in their last argument, 0
                    // for the hardware entry and 1 for the software one.
                    selectHardware = new DecoderSelectAction(settings, decoderPreference, exoPlayer, isLive,
                            softwareDecoding, firstFrame, errorMessage, (byte) 0);
                    composer.updateRememberedValue(selectHardware);
                }
                Function0 hardwareAction = (Function0) selectHardware;
                Triple hardwareItem = new Triple(hardwareLabel, hardware, hardwareAction);
                String softwareLabel = ResourcesKt.stringResource(R.string.decoder_sw, composer);
                boolean software = (Boolean) softwareDecoding.getValue();
                boolean invalidSoftware = composer.changedInstance(settings) | composer.changedInstance(decoderPreference)
                        | composer.changedInstance(exoPlayer) | composer.changed(isLive);
                Object selectSoftware = composer.rememberedValue();
                if (invalidSoftware || selectSoftware == empty) {
                    selectSoftware = new DecoderSelectAction(settings, decoderPreference, exoPlayer, isLive,
                            softwareDecoding, firstFrame, errorMessage, (byte) 1);
                    composer.updateRememberedValue(selectSoftware);
                }
                Triple[] decoderOptions = new Triple[2];
                decoderOptions[0] = hardwareItem;
                Function0 softwareAction = (Function0) selectSoftware;
                decoderOptions[1] = new Triple(softwareLabel, software, softwareAction);
                List decoderList = CollectionsKt.listOf(decoderOptions);
                // The decoder choice only affects the ExoPlayer, so the category is emptied while
                // the second engine is active.
                if (useVlc) {
                    decoderList = null;
                }
                List decoderItems = decoderList == null ? emptyList : decoderList;
                Pair decoderCategory = new Pair(decoderTitle, decoderItems);
                String moreTitle = ResourcesKt.stringResource(R.string.more, composer);
                String multiscreenLabel = ResourcesKt.stringResource(R.string.multiscreen, composer);
                boolean invalidMultiscreen = (navigatorBits == 4 || composer.changedInstance(navigator))
                        | composer.changedInstance(current);
                Object openMultiscreen = composer.rememberedValue();
                if (invalidMultiscreen || openMultiscreen == empty) {
                    // Rebuilt when the navigator or channel changes so the action targets the
                    // channel now shown.
                    openMultiscreen = new CallbackRunner(navigator, current, (byte) 3);
                    composer.updateRememberedValue(openMultiscreen);
                }
                Function0 multiscreenAction = (Function0) openMultiscreen;
                Triple multiscreenItem = new Triple(multiscreenLabel, false, multiscreenAction);
                // The multiscreen entry is kept only for live channels. Otherwise it is set
                // to null, and listOfNotNull below drops it.
                if (!isLive) {
                    multiscreenItem = null;
                }
                String externalLabel = ResourcesKt.stringResource(R.string.external_player, composer);
                boolean invalidExternal = composer.changedInstance(context) | composer.changedInstance(current);
                Object openExternal = composer.rememberedValue();
                if (invalidExternal || openExternal == empty) {
                    // The external-player action is rebuilt when the context or channel changes;
                    // mode 1 of ContextAction receives the channel.
                    openExternal = new ContextAction(context, current, (byte) 1);
                    composer.updateRememberedValue(openExternal);
                }
                Function0 externalAction = (Function0) openExternal;
                Triple externalItem = new Triple(externalLabel, false, externalAction);
                String statsLabel = ResourcesKt.stringResource(R.string.stats, composer);
                boolean statsShown = (Boolean) showStats.getValue();
                Object toggleStats = composer.rememberedValue();
                if (toggleStats == empty) {
                    // Created once; it toggles the showStats state that statsShown reads for the
                    // entry's selected mark.
                    toggleStats = new ToggleAction(showStats, (byte) 9);
                    composer.updateRememberedValue(toggleStats);
                }
                // The array slots are filled out of textual order, but listOf keeps index order:
                // quality, audio, subtitles, aspect, engine, decoder, more.
                Pair[] categories = new Pair[7];
                categories[0] = qualityCategory;
                categories[1] = audioCategory;
                Triple[] moreOptions = new Triple[3];
                moreOptions[0] = multiscreenItem;
                moreOptions[1] = externalItem;
                Function0 statsAction = (Function0) toggleStats;
                moreOptions[2] = new Triple(statsLabel, statsShown, statsAction);
                // listOfNotNull drops the null multiscreen entry, so non-live channels get a
                // two-entry more category.
                List moreItems = CollectionsKt.listOfNotNull(moreOptions);
                Pair moreCategory = new Pair(moreTitle, moreItems);
                categories[2] = subtitleCategory;
                categories[3] = aspectCategory;
                categories[4] = engineCategory;
                categories[5] = decoderCategory;
                categories[6] = moreCategory;
                List categoryList = CollectionsKt.listOf(categories);
                Object closeMenu = composer.rememberedValue();
                if (closeMenu == empty) {
                    // Created once; it receives showSettings and the focus requester.
                    closeMenu = new MenuCloseAction(showSettings, focusRequester, (byte) 29);
                    composer.updateRememberedValue(closeMenu);
                }
                TrackMenus.SettingsMenu(categoryList, (Function0) closeMenu, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(177952680);
                composer.end(false);
            }
            // In embedded mode the content fills the parent directly, with no wrapper node,
            // overlay or ItemCard.
            if ((Boolean) navigator.embedded.getValue()) {
                composer.startReplaceGroup(177976984);
                content.invoke(SizeKt.fillMaxSize, composer, contentFlags);
                composer.end(false);
            } else {
                NodeFactory factory = UiNodes.nodeFactory;
                if (portrait) {
                    composer.startReplaceGroup(178050454);
                    // The portrait column has the screen background and safe-drawing padding, so
                    // the video stays clear of system bars.
                    Modifier columnModifier = Paddings.safeDrawingPadding(ModifierUtils.background(SizeKt.fillMaxSize,
                            AppColors.screenBackground, PaddingUtils.defaultShape));
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, LayoutConstants.start,
                            composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = LayoutKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    // 1.7777778 is 16/9, so the video takes the full width with a matching height
                    // and ItemCard fills the rest of the column.
                    content.invoke(AlignKit.aspectRatio(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                            1.7777778F), composer, contentFlags);
                    // The favorite flag is whether the collected favorite set contains this
                    // channel's URL; the flags pass navigator's change bits through with 8 added.
                    ItemCard(navigator, current, ((Set) favoriteSet.getValue()).contains(current.url), composer,
                            8 | navigatorBits);
                    // The first end closes the column node and the second closes the portrait
                    // replace group.
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(178292781);
                    FillModifier fill = SizeKt.fillMaxSize;
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(LayoutConstants.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = LayoutKt.materializeModifier(composer, fill);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    // In the landscape box the content is drawn first and the overlay second, so
                    // the overlay sits on top of the video.
                    content.invoke(fill, composer, contentFlags);
                    overlay.invoke(composer, 6);
                    composer.end(true);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Stores a block that recomposes PlayerScreen with the same navigator and flags; the early
        // return above stores its own block.
        scope.updateBlock = new PlayerScreenRestart(navigator, changed, (byte) 2);
    }

    /**
     * Sets vlcErrored only when the setting is "auto" and it is still false. Example: "auto" with
     * false becomes true, which makes useVlc true; "exo" or an already-true flag is left
     * unchanged.
     */
    public static final void syncAutoSetting(MutableState autoSetting, MutableState vlcErrored) {
        if (Objects.equals(autoSetting.getValue(), "auto") && !(Boolean) vlcErrored.getValue()) {
            vlcErrored.setValue(Boolean.TRUE);
        }
    }

    public static final boolean isFlagSet(MutableState flag) {
        // Unboxes the state's Boolean, so a null value would throw a NullPointerException.
        return (Boolean) flag.getValue();
    }

    public static final void seekBy(Player player, MutableState showControls, MutableIntState interactionCount, long delta) {
        // Only the lower end is clamped. Example: position 3000 with delta -10000 gives -7000 and
        // seeks to 0; a target past the end is passed on as it is.
        long position = player.getCurrentPosition() + delta;
        long target = position < 0L ? 0L : position;
        ((BasePlayer) player).seekWithCommand(5, target);
        // Seeking counts as an interaction, so the controls are shown and their timer key is
        // bumped.
        keepControlsShown(showControls, interactionCount);
    }

    public static final void keepControlsShown(MutableState showControls, MutableIntState interactionCount) {
        showControls.setValue(Boolean.TRUE);
        // The counter is incremented even when controls are already visible, so effects keyed on
        // it restart on each call.
        interactionCount.setIntValue(interactionCount.getIntValue() + 1);
    }

    public static final void setSoftwareDecoding(DecoderPreference decoderPreference, ExoPlayer exoPlayer,
            boolean live, MutableState softwareDecoding, MutableState firstFrame, MutableState errorMessage,
            boolean value) {
        // Selecting the current mode returns at once, so the player is not prepared again.
        if (decoderPreference.software == value) {
            return;
        }
        decoderPreference.software = value;
        softwareDecoding.setValue(value);
        // firstFrame and errorMessage are reset before the player is prepared again, so the UI
        // treats the restart like a fresh load.
        firstFrame.setValue(Boolean.FALSE);
        errorMessage.setValue(null);
        ExoPlayerImpl engine = (ExoPlayerImpl) exoPlayer;
        // The player calls below must run on the player's own thread, which verifyApplicationThread checks
        // first.
        engine.verifyApplicationThread();
        engine.setOutput(null);
        // Replacing the cues with an empty group clears any subtitles left from before the
        // restart.
        engine.currentCues = new CueGroup(Collections.emptyList());
        // Only live playback is seeked back onto its current item before prepare. Other
        // streams prepare without a seek.
        if (live) {
            engine.seekTo(engine.getCurrentItemIndex(), 4, StreamProbe.TIME_UNSET, false);
        }
        // prepare runs after the decoder preference is updated, and setPlayWhenReady(true) resumes
        // playback even if it had been paused.
        engine.prepare();
        engine.setPlayWhenReady(true);
    }

    public static final void togglePlayback(Player player, MutableState showControls, MutableIntState interactionCount) {
        BasePlayer base = (BasePlayer) player;
        // Any state other than playing, such as paused or buffering, leads to
        // setPlayWhenReady(true).
        if (base.isPlaying()) {
            base.setPlayWhenReady(false);
        } else {
            base.setPlayWhenReady(true);
        }
        keepControlsShown(showControls, interactionCount);
    }

    /**
     * Draws a header row for the channel with avatar, name, programme line, an optional live-only
     * button and a favorite button, followed by a lazy channel list. isFavorite only chooses the
     * icon content, and the favorite action gets the navigator and channel.
     */
    public static final void ItemCard(IptvPlaylistViewModel navigator, Channel channel, boolean isFavorite, Composer composer,
            int changed) {
        composer.startRestartGroup(-545319311);
        int dirty = changed | (composer.changedInstance(navigator) ? 4 : 2) | (composer.changed(channel) ? 32 : 16)
                | (composer.changed(isFavorite) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // A new list state starting at row 0. The scroll task is launched with the selected
            // index as key, so it runs again each time the selection changes.
            ListScrollState listState = ListStateKit.rememberListState(0, composer, 3);
            long now = MediaUiHelpers.rememberCurrentTime(composer);
            long channelId = channel.id;
            int navigatorBits = dirty & 0xe;
            // The time map lookup uses the channel's epgKey; a missing key gives null to
            // ProgrammeLine.
            Map epgMap = MediaUiHelpers.rememberTimeMap(navigator, channelId, composer);
            Integer selectedKey = navigator.selectedIndex.getIntValue();
            boolean invalidScroll = composer.changed(listState) | (navigatorBits == 4 || composer.changedInstance(navigator));
            Object scrollTask = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.empty;
            if (invalidScroll || scrollTask == empty) {
                scrollTask = new EffectTask(listState, navigator, null, (byte) 23);
                composer.updateRememberedValue(scrollTask);
            }
            EffectsKit.launchedEffect((Function2) scrollTask, composer, selectedKey);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = LayoutUtils.paddingSymmetric(SizeKt.fillMaxWidth(base, 1.0F), 16.0F, 12.0F);
            VerticalAlignment centerVertical = LayoutConstants.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementKit.start, centerVertical, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiNodes.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = LayoutConstants.setCompositionLocalMap;
            NodeUpdater.set(setLocals, composer, locals);
            NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // 48 is the avatar size; the spacer then puts 12 between the avatar and the text
            // column.
            TvComponents.ChannelAvatar(channel.logo, channel.name, 48.0F, null, composer, 384, 8);
            SpacerKt.spacer(composer, SizeKt.width(base, 12.0F));
            // Weight 1 with fill true makes the text column take the width left after the avatar
            // and buttons.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, LayoutConstants.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            ComposeSupport.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            String name = channel.name;
            TextStyle title = ((Typography) composer.consume(TypographyKt.localTypography)).title;
            TextKt.text(name, null, ColorValue.white, 0L, null, 0L, null, 0L, 2, false, 1, 0, title, composer, 0,
                    24960, 110586);
            // Shows the channel's programme entry at the remembered current time, with the channel
            // group also passed in.
            MediaUiHelpers.ProgrammeLine((EpgEntry) epgMap.get(channel.epgKey), now, channel.group, composer, 0);
            composer.end(true);
            // This is the same live test as in PlayerScreen: stream type 0 and no video id.
            if (channel.kind == 0 && channel.videoId == 0L) {
                composer.startReplaceGroup(1498460100);
                // Ints stand for booleans here: 1 when the navigator's bits are 4 or its instance
                // changed, otherwise 0.
                int invalidRadio = navigatorBits != 4 && !composer.changedInstance(navigator) ? 0 : 1;
                Object radioAction = composer.rememberedValue();
                if (invalidRadio != 0 || radioAction == empty) {
                    radioAction = new NavigatorAction(navigator, (byte) 7);
                    composer.updateRememberedValue(radioAction);
                }
                IconButtonKt.iconButton((Function0) radioAction, null, false, null, null, PlayerScreenSingletons.radioIcon,
                        composer, 1572864, 62);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1498684013);
                composer.end(false);
            }
            // The favorite action is rebuilt when the navigator changed or when channel's change
            // bits are 32.
            int invalidFavorite = (navigatorBits != 4 && !composer.changedInstance(navigator) ? 0 : 1)
                    | ((dirty & 0x70) != 32 ? 0 : 1);
            Object favoriteAction = composer.rememberedValue();
            if (invalidFavorite != 0 || favoriteAction == empty) {
                favoriteAction = new CallbackRunner(navigator, channel, (byte) 2);
                composer.updateRememberedValue(favoriteAction);
            }
            IconButtonKt.iconButton((Function0) favoriteAction, null, false, null, null,
                    ComposableLambdaKt.rememberLambda(432744563, new FavoriteIconContent((byte) 1, isFavorite), composer),
                    composer, 1572864, 62);
            // Closes the header row; the lazy list that follows is a sibling of the row in the
            // caller's layout.
            composer.end(true);
            FillModifier fill = SizeKt.fillMaxSize;
            PaddingSpec contentPadding = Paddings.paddingValues(7, 16.0F);
            boolean navigatorChanged = navigatorBits == 4 || composer.changedInstance(navigator);
            boolean invalidItems = composer.changedInstance(epgMap) | navigatorChanged;
            Object items = composer.rememberedValue();
            // The item builder is rebuilt when the epg map or navigator changes and gets both.
            if (invalidItems || items == empty) {
                items = new PairConsumer(navigator, epgMap, (byte) 25);
                composer.updateRememberedValue(items);
            }
            LayoutKit.lazyColumn(fill, listState, contentPadding, null, null, null, false, null, (Function1) items,
                    composer, 390, 504);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChannelRowRestart(navigator, channel, isFavorite, changed);
        }
    }

    /**
     * Shows the lines from linesSupplier joined by newlines in a small rounded box with 8 padding.
     * A remembered tick task, launched once, changes refreshTick, and each tick calls the supplier
     * again.
     */
    public static final void DescriptionText(Modifier modifier, Function0 linesSupplier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1789044855);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(linesSupplier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object tickValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.empty;
            if (tickValue == empty) {
                tickValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(tickValue);
            }
            MutableIntState refreshTick = (MutableIntState) tickValue;
            Object tickTask = composer.rememberedValue();
            if (tickTask == empty) {
                tickTask = new StateTask(refreshTick, null, (byte) 9);
                composer.updateRememberedValue(tickTask);
            }
            EffectsKit.launchedEffect((Function2) tickTask, composer, Unit.INSTANCE);
            boolean tickChanged = composer.changed(refreshTick.getIntValue());
            Object lines = composer.rememberedValue();
            // The lines are recomputed only when refreshTick changes, not when linesSupplier
            // changes. A new lambda is first called on the next tick.
            if (tickChanged || lines == empty) {
                lines = linesSupplier.invoke();
                composer.updateRememberedValue(lines);
            }
            // A limit of -1 means no truncation, so the "..." marker is never added and every line
            // is shown.
            String text = CollectionsKt.joinToString((List) lines, "\n", "", "", -1, "...", null);
            long white = ColorValue.white;
            TextStyle bodySmall = ((Typography) composer.consume(TypographyKt.localTypography)).bodySmall;
            // The background uses the theme's small shape and the padding sits inside it.
            TextKt.text(text, PaddingUtils.padding(ModifierUtils.background(modifier, ColorKt.toColor(3003121664L),
                    ((ShapeSet) composer.consume(ShapeLocals.local)).small), 8.0F), white, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, bodySmall, composer, 384, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TwoArgRestart((byte) 20, changed, modifier, linesSupplier);
        }
    }

    /**
     * Builds an ExoPlayerImpl with the given decoder preference as renderer selector and a
     * DefaultLoadControl sized from the buffer preset. Renderer fallback and extensions are
     * switched on.
     */
    public static final ExoPlayerImpl createPlayer(Context context, String buffer, DecoderPreference decoderPreference) {
        Integer fiveSeconds = 5000;
        DefaultRenderersFactory renderers = new DefaultRenderersFactory(context);
        renderers.selector = decoderPreference;
        renderers.fallbackEnabled = true;
        renderers.extensionsEnabled = true;
        // min buffer, max buffer, buffer for playback, buffer after rebuffer (ms)
        List list;
        // Three presets in ms: small is 5000/20000/700/1500, large is 30000/120000/2500/5000, and
        // anything else is 15000/50000/1000/2000.
        if (buffer.equals("small")) {
            list = CollectionsKt.listOf(new Integer[]{fiveSeconds, 20000, 700, 1500});
        } else if (buffer.equals("large")) {
            list = CollectionsKt.listOf(new Integer[]{30000, 120000, 2500, fiveSeconds});
        } else {
            list = CollectionsKt.listOf(new Integer[]{15000, 50000, 1000, 2000});
        }
        int minBuffer = ((Number) list.get(0)).intValue();
        int maxBuffer = ((Number) list.get(1)).intValue();
        int playbackBuffer = ((Number) list.get(2)).intValue();
        int rebufferBuffer = ((Number) list.get(3)).intValue();
        HashMap targets = new HashMap<>();
        targets.put(PlayerId.UNSET.name, 144179200);
        // Checks the load-control ordering: both playback buffers are at least 0, min is at least
        // each of them, and max is at least min. Example: small passes with 5000 ≥ 700, 5000 ≥
        // 1500 and 20000 ≥ 5000.
        DefaultLoadControl.checkGreaterOrEqual(playbackBuffer, 0, "bufferForPlaybackMs", "0");
        DefaultLoadControl.checkGreaterOrEqual(rebufferBuffer, 0, "bufferForPlaybackAfterRebufferMs", "0");
        DefaultLoadControl.checkGreaterOrEqual(minBuffer, playbackBuffer, "minBufferMs", "bufferForPlaybackMs");
        DefaultLoadControl.checkGreaterOrEqual(minBuffer, rebufferBuffer, "minBufferMs",
                "bufferForPlaybackAfterRebufferMs");
        DefaultLoadControl.checkGreaterOrEqual(maxBuffer, minBuffer, "maxBufferMs", "minBufferMs");
        DefaultAllocator allocator = new DefaultAllocator((byte) 0);
        // Each preset value is passed twice, so the two paired values of the load control get the
        // same number.
        DefaultLoadControl loadControl = new DefaultLoadControl(allocator, minBuffer, minBuffer, maxBuffer, maxBuffer,
                playbackBuffer, playbackBuffer, rebufferBuffer, rebufferBuffer, false, targets);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context, renderers);
        // A builder may be built only once. The state check runs before setting the supplier and
        // again before built is set, and only then does the ExoPlayerImpl take the builder.
        Assertions.checkState(!builder.built);
        // The supplier wraps the finished load control, so the built player uses this instance.
        builder.loadControlSupplier = new LoadControlSupplier(loadControl, (byte) 1);
        Assertions.checkState(!builder.built);
        builder.built = true;
        return new ExoPlayerImpl(builder);
    }

    public static final String formatDuration(long millis) {
        // Integer division drops the milliseconds. Example: 3725000 gives 3725 s and "1:02:05";
        // 125000 gives "2:05"; anything under 1000 gives "0:00".
        long totalSeconds = millis / 1000L;
        if (totalSeconds >= 3600L) {
            return String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(totalSeconds / 3600L), Long.valueOf(totalSeconds / 60L % 60L),
                    Long.valueOf(totalSeconds % 60L)}, 3));
        }
        // Under an hour the minutes are not padded, so 59 minutes 9 seconds prints as "59:09".
        return String.format("%d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(totalSeconds / 60L), Long.valueOf(totalSeconds % 60L)}, 2));
    }

    public static final MediaItem buildMediaItem(Channel channel) {
        String streamUrl = channel.url;
        // Only the part before the first '?' is lowercased for the suffix and path tests, so query
        // text cannot fake a .m3u8 suffix; a URL without '?' is used whole.
        String lowerUrl = StringsKt.substringBefore(streamUrl, '?', streamUrl).toLowerCase(Locale.ROOT);
        MediaItem.ClippingConfiguration.Builder clipping = new MediaItem.ClippingConfiguration.Builder();
        new MediaItem.DrmConfiguration.Builder();
        List streamKeys = Collections.EMPTY_LIST;
        List subtitles = Collections.emptyList();
        MediaItem.LiveConfiguration.Builder live = new MediaItem.LiveConfiguration.Builder();
        MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
        Uri uri = Uri.parse(streamUrl);
        // HLS is forced when the path ends in .m3u8, contains "/hls/", or the full URL contains
        // "type=m3u8". Example: "/live.M3U8?t=1" becomes "/live.m3u8" and matches; "/video.mp4"
        // leaves the MIME type null.
        String mimeType = !StringsKt.endsWith(lowerUrl, ".m3u8", false) && !lowerUrl.contains("/hls/")
                && !streamUrl.contains("type=m3u8") ? null : "application/x-mpegURL";
        MediaItem.LocalConfiguration localConfig = uri != null
                ? new MediaItem.LocalConfiguration(uri, mimeType, null, streamKeys, subtitles, StreamProbe.TIME_UNSET)
                : null;
        // The item has an empty media id, default clipping and live settings, and empty metadata;
        // the local configuration carries only the URI and MIME type.
        return new MediaItem("", new MediaItem.ClippingProperties(clipping), localConfig,
                new MediaItem.LiveConfiguration(live), MediaMetadata.EMPTY, requestMetadata);
    }

    /**
     * Builds a media source factory that loads over the shared OkHttp client with per-channel
     * headers. A non-blank referrer becomes a "Referer" header, and a blank user agent gets a
     * fixed default string.
     */
    public static final DefaultMediaSourceFactory buildMediaSourceFactory(Channel channel, boolean live) {
        HashMap builder = new HashMap(8);
        if (!StringsKt.isBlank(channel.referrer)) {
            builder.put("Referer", channel.referrer);
        }
        HashMap headers = new HashMap(builder);
        OkHttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(PlaylistDatabase.getHttpClient());
        String userAgent = channel.userAgent;
        httpFactory.userAgent = StringsKt.isBlank(userAgent) ? "MediaClient/0.7.3 (Linux; Android)" : userAgent;
        HttpDataSource.RequestProperties properties = httpFactory.requestProperties;
        // The properties are replaced under their own lock, and snapshot is cleared so the next
        // read is rebuilt from the new map instead of an old copy.
        synchronized (properties) {
            properties.snapshot = null;
            properties.map.clear();
            properties.map.putAll(headers);
        }
        MediaExtractorFactory extractors = new MediaExtractorFactory();
        ExtractorsFactory baseExtractors = extractors;
        // The flags are set while holding the factory's lock, matching how its own setters guard
        // that field.
        synchronized (baseExtractors) {
            extractors.flags = 65;
        }
        // On a live stream the extractors are wrapped; otherwise they are used as they
        // are.
        ExtractorsFactory factory = live ? new ExtractorsWrapper(baseExtractors, (byte) 21)
                : baseExtractors;
        return new DefaultMediaSourceFactory(httpFactory, factory);
    }
}
