/*
 * The player screen's effects, actions and content lambdas (PlayerScreenKt constructs them by these
 * names): playback setup and release, resume positions, controls timers, channel number entry,
 * focus, window flags, the settings menu's actions and the list rows.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.BasePlayer
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.extractor.ExtractorsFactory
import com.tivanta.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** The hardware/software codec choice the renderers read (a MediaCodecSelector). */
open class DecoderPreference(@JvmField var software: Boolean)

/** Kind 0 builds the VLC player from the settings; kind 1 opens the channel in another app's player. */
class ContextAction(private val context: Context, private val value: Any, private val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        if (kind.toInt() == 0) {
            return VlcPlayerState(context, !(value as Settings).prefs.getBoolean("software_video", false))
        }
        val channel = value as Channel
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(channel.url), "video/*")
        context.startActivity(if (context is Activity) intent else intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** Kind 5: the favourite URLs of the channel's playlist; kind 6: its programmes now and next. */
class ChannelConsumer(private val channel: Channel, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(store: Any?): Any? {
        val db = store as PlaylistDatabase
        if (kind.toInt() == 5) return db.loadFavorites(channel.playlistId)
        val now = System.currentTimeMillis()
        return db.getEpg(channel.playlistId, now, now + 12 * 3_600_000L, channel.epgKey).sortedBy { it.start }.take(2)
    }
}

/** The fraction of a programme that has aired. */
class ProgressProvider(private val entry: EpgEntry, private val now: Long, private val kind: Byte) : () -> Float {
    override fun invoke(): Float = if (entry.stop <= entry.start) 0f else ((now - entry.start).toFloat() / (entry.stop - entry.start)).coerceIn(0f, 1f)
}

/**
 * Kind 21 (and ActionRunnerTask) focuses the player; the orientation form shows the system bars in
 * portrait and hides them in landscape; kind 23 scrolls the channel list to the playing channel.
 */
class EffectTask private constructor(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(focus: FocusRequester, unused: Continuation<*>?, kind: Byte) : this(focus, null, null, kind.toInt())
    constructor(activity: Activity?, portrait: Boolean, view: View, unused: Continuation<*>?) : this(activity, portrait, view, 0)
    constructor(list: ListScrollState, navigator: IptvPlaylistViewModel, unused: Continuation<*>?, kind: Byte) : this(list, navigator, null, kind.toInt())

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            21 -> (a as FocusRequester).requestFocus()
            23 -> (a as ListScrollState).firstVisibleItem = (b as IptvPlaylistViewModel).selectedIndex.intValue
            // System UI flags rather than the insets controller: the app's minimum SDK is 24.
            else -> @Suppress("DEPRECATION") (c as View).run {
                systemUiVisibility = if (b as Boolean) 0 else View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }
}

class ActionRunnerTask(private val focus: FocusRequester, unused: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = focus.requestFocus()
}

/** When the channel overlay closes, focus goes back to the player. */
class ChannelStripFocusEffect(private val open: MutableState<Any?>, private val focus: FocusRequester, unused: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (open.value != true) focus.requestFocus()
    }
}

/** Typed digits: after a pause the channel of that number plays, and the digits clear. */
class OverlayMessageEffect(
    private val navigator: IptvPlaylistViewModel, private val digits: MutableState<Any?>, private val channel: Channel, unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val typed = digits.value as String
        if (typed.isEmpty()) return
        delay(1500)
        val index = navigator.channels().indexOfFirst { it.num == typed.toInt() }
        if (index >= 0) navigator.selectedIndex.intValue = index
        digits.value = ""
    }
}

/** Kind 8 hides the controls 5 s after they show or are used; kind 9 ticks once a second. */
class StateTask(private val state: Any, unused: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 8) {
            @Suppress("UNCHECKED_CAST") val shown = state as MutableState<Any?>
            if (shown.value == true) {
                delay(5000)
                shown.value = false
            }
        } else {
            while (scope.isActive) {
                delay(1000)
                (state as MutableIntState).intValue++
            }
        }
    }
}

/** While the controls show on a stream with a length, its duration and position are polled for the slider. */
class ControlsHideEffect(
    private val live: Boolean, private val player: Player, private val shown: MutableState<Any?>, private val position: MutableLongState,
    private val duration: MutableLongState, unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (!live && shown.value == true && scope.isActive) {
            duration.longValue = player.duration.coerceAtLeast(0L)
            position.longValue = player.currentPosition
            delay(500)
        }
    }
}

/** The listener on the active player for as long as it is active. */
class PlayerListenerEffect(
    navigator: IptvPlaylistViewModel, loading: MutableState<Any?>, error: MutableState<Any?>, playing: MutableState<Any?>,
    firstFrame: MutableState<Any?>, tracks: MutableState<Any?>, unsupported: MutableState<Any?>, engine: MutableState<Any?>,
    vlcErrored: MutableState<Any?>, private val player: Player, exoPlayer: ExoPlayer,
) : (DisposableEffectScope) -> Any {
    private val listener = PlayerStateListener(navigator, loading, error, playing, firstFrame, tracks, unsupported, engine, vlcErrored, player, exoPlayer)

    override fun invoke(scope: DisposableEffectScope): Any {
        player.addListener(listener)
        return DisposableEffectResult { player.removeListener(listener) }
    }
}

/**
 * Plays the current channel on the chosen engine: the other engine stops, the stream opens with
 * the channel's headers, the controls show and the channel goes into the watch history.
 */
class PlaybackSetupEffect(
    private val live: Boolean, private val useVlc: Boolean, private val exoPlayer: ExoPlayer, private val vlc: Lazy<Any?>, private val channel: Channel,
    tv: Boolean, private val error: MutableState<Any?>, private val loading: MutableState<Any?>, private val unsupported: MutableState<Any?>,
    private val navigator: IptvPlaylistViewModel, private val firstFrame: MutableState<Any?>, engine: MutableState<Any?>, software: MutableState<Any?>,
    multiscreen: MutableIntState, private val controls: MutableState<Any?>, private val interactions: MutableIntState, unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.value = null
        unsupported.value = null
        firstFrame.value = false
        loading.value = true
        val exo = exoPlayer as ExoPlayerImpl
        if (useVlc) {
            exo.setPlayWhenReady(false)
            exo.setOutput(null)
            val player = vlc.value as VlcPlayerState
            player.setChannel(channel)
            player.setPlayWhenReady(navigator.playWhenReady)
            player.prepare()
        } else {
            if (vlc.isInitialized()) (vlc.value as VlcPlayerState).mediaPlayer.stop()
            exo.setMediaSource(PlayerScreenKt.buildMediaSourceFactory(channel, live).createMediaSource(PlayerScreenKt.buildMediaItem(channel)))
            exo.prepare()
            exo.setPlayWhenReady(navigator.playWhenReady)
        }
        PlayerScreenKt.keepControlsShown(controls, interactions)
        navigator.repository.addRecent(channel)
    }
}

/**
 * When hardware decoding shows no frame within 10 s, decoding switches to software; when that
 * shows none either, "auto" moves on to VLC.
 */
class DecoderRestartEffect(
    private val useVlc: Boolean, private val exoPlayer: ExoPlayer, private val firstFrame: MutableState<Any?>, private val error: MutableState<Any?>,
    multiscreen: MutableIntState, private val engine: MutableState<Any?>, private val software: MutableState<Any?>,
    private val vlcErrored: MutableState<Any?>, private val preference: DecoderPreference, private val live: Boolean, unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (useVlc) return
        delay(10_000)
        if (firstFrame.value == true || error.value != null) return
        if (software.value != true) {
            PlayerScreenKt.setSoftwareDecoding(preference, exoPlayer, live, software, firstFrame, error, true)
        } else {
            PlayerScreenKt.syncAutoSetting(engine, vlcErrored)
        }
    }
}

/** Kind 6: the metrics listen to ExoPlayer; when the screen leaves, both players are released. */
class QuadConsumer(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        if (kind.toInt() == 7) {
            // ChannelStrip's rows: a pick plays the channel and closes the strip.
            @Suppress("UNCHECKED_CAST") val close = b as Function1<Any?, Any?>
            channelRows(scope, a as IptvPlaylistViewModel, d as Map<*, *>) { close.invoke(Unit) }
            return Unit
        }
        val exo = a as ExoPlayerImpl
        val metrics = b as PlayerMetrics
        @Suppress("UNCHECKED_CAST") val vlc = c as Lazy<Any?>
        exo.addListener(metrics)
        return DisposableEffectResult {
            exo.removeListener(metrics)
            exo.release()
            if (vlc.isInitialized()) (vlc.value as VlcPlayerState).release()
        }
    }
}

/** Kind 24 keeps the screen on while the player shows; kind 25 is the portrait channel list. */
class PairConsumer(private val a: Any?, private val b: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        if (kind.toInt() == 25) {
            channelRows(scope, a as IptvPlaylistViewModel, b as Map<*, *>) {}
            return Unit
        }
        val activity = a as Activity?
        val view = b as View
        view.keepScreenOn = true
        return DisposableEffectResult {
            view.keepScreenOn = false
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}

/** A row per channel (number, name, programme now); a click plays it. */
internal fun channelRows(scope: Any?, navigator: IptvPlaylistViewModel, nowByKey: Map<*, *>, picked: () -> Unit) {
    navigator.channels().forEachIndexed { index, channel ->
        (scope as LazyListScope).item(channel.url, ComposableLambda(0, { _: Any?, c: Any?, _: Any? ->
            val composer = c as Composer
            composer.emit("Row", null) { row ->
                row.onClick = {
                    navigator.selectedIndex.intValue = index
                    picked()
                }
                val now = nowByKey[channel.epgKey] as EpgEntry?
                TextKt.text("${channel.num}  ${channel.name}", null, ColorValue.white, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0)
                if (now != null) TextKt.text(now.title, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0)
            }
            Unit
        }))
    }
}

/** The typed channel number, and the channel strip while it is open. */
class OverlayContent(
    private val navigator: IptvPlaylistViewModel, private val digits: MutableState<Any?>, private val open: MutableState<Any?>, kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, flags: Any?): Any? {
        val composer = c as Composer
        val typed = digits.value as String
        if (typed.isNotEmpty()) {
            TextKt.text(typed, null, ColorValue.white, TextUnits.sp(48), FontWeight.Bold, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0)
        }
        if (open.value == true) PlayerScreenKt.ChannelStrip(navigator, { _: Any? -> open.value = false; Unit }, composer, 0)
        return Unit
    }
}

/** The round button's icon, half its size, described by its label. */
class ActionButtonContent(private val size: Float, highlighted: Boolean, private val icon: ImageVector, private val label: String?) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, flags: Any?): Any? {
        IconKt.icon(icon, label, SizeKt.size(EmptyModifier.INSTANCE, size / 2), ColorValue.white, c as Composer, 0, 0)
        return Unit
    }
}

class FavoriteIconContent(kind: Byte, private val favorite: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, flags: Any?): Any? {
        IconKt.icon(ImageVector(if (favorite) "Rounded.Star" else "Rounded.StarBorder", emptyList()),
            if (favorite) "favourite" else "not favourite", null, ColorValue.white, c as Composer, 0, 0)
        return Unit
    }
}

/** The saved position of the channel: it is written when the channel leaves the player. */
class ProgressSyncEffect(private val channel: Channel, private val player: Player, private val store: PlaylistDatabase, kind: Byte) :
    (DisposableEffectScope) -> Any {
    override fun invoke(scope: DisposableEffectScope): Any = DisposableEffectResult {
        store.savePosition(channel, player.currentPosition, player.duration.coerceAtLeast(0L))
    }
}

/** Resumes the channel at its saved position once its length is known. */
class ChannelPlaybackEffect(private val player: Player, private val store: PlaylistDatabase, private val channel: Channel, unused: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = store.getAllPositionsUnlocked(channel.playlistId)[channel.url] ?: return
        while (player.duration <= 0L) delay(200)
        (player as BasePlayer).seekWithCommand(5, saved.first)
    }
}

/** The player pauses while the activity is stopped and plays again when it starts; live streams rejoin the live edge. */
class LifecycleEffect(private val lifecycle: Lifecycle, private val player: Player, private val live: Boolean) : (DisposableEffectScope) -> Any {
    override fun invoke(scope: DisposableEffectScope): Any {
        val base = player as BasePlayer
        val observer: (Boolean) -> Any? = { started ->
            if (started && live) base.seekTo(base.currentItemIndex, 4, StreamProbe.TIME_UNSET, false)
            base.setPlayWhenReady(started)
        }
        lifecycle.addObserver(observer)
        return DisposableEffectResult { lifecycle.removeObserver(observer) }
    }
}

/** Kind 1: picks the aspect mode at its index. */
class IndexAction(kind: Byte, private val index: Int, private val state: MutableIntState) : () -> Any {
    override fun invoke(): Any {
        state.intValue = index
        return Unit
    }
}

/** Stores and applies the engine choice; a new choice starts from ExoPlayer again under "auto". */
class EngineSelectAction(
    private val settings: Settings, private val key: String, private val engine: MutableState<Any?>, private val vlcErrored: MutableState<Any?>, kind: Byte,
) : () -> Any {
    override fun invoke(): Any {
        settings.prefs.edit().putString("engine", key).apply()
        engine.value = key
        vlcErrored.value = false
        return Unit
    }
}

/** Stores and applies the decoder choice: kind 0 hardware, 1 software. */
class DecoderSelectAction(
    private val settings: Settings, private val preference: DecoderPreference, private val exoPlayer: ExoPlayer, private val live: Boolean,
    private val software: MutableState<Any?>, private val firstFrame: MutableState<Any?>, private val error: MutableState<Any?>, private val kind: Byte,
) : () -> Any {
    override fun invoke(): Any {
        settings.prefs.edit().putBoolean("software_video", kind.toInt() == 1).apply()
        PlayerScreenKt.setSoftwareDecoding(preference, exoPlayer, live, software, firstFrame, error, kind.toInt() == 1)
        return Unit
    }
}

class ToggleAction(private val state: MutableState<Any?>, kind: Byte) : () -> Any {
    override fun invoke(): Any {
        state.value = state.value != true
        return Unit
    }
}

/** Closes the settings menu and gives focus back to the player. */
class MenuCloseAction(private val open: MutableState<Any?>, private val focus: FocusRequester, kind: Byte) : () -> Any {
    override fun invoke(): Any {
        open.value = false
        focus.requestFocus()
        return Unit
    }
}

/** The app's extractors with its H.264 field-pair merger on their track outputs (the stand-in player runs no extractors). */
class ExtractorsWrapper(@JvmField val base: ExtractorsFactory, kind: Byte) : ExtractorsFactory

object TrackMenus {
    /**
     * The menu entries of one track type: auto (no override) when autoLabel is not empty, off when offLabel is given (the type
     * disabled), then each track of the type's groups; each entry is (label, selected, action).
     */
    @JvmStatic fun trackOptions(exoPlayer: ExoPlayer, tracks: Tracks, type: Int, autoLabel: String, offLabel: String?): ArrayList<Triple<String, Boolean, () -> Any>> {
        val player = exoPlayer as ExoPlayerImpl
        val params = player.trackSelectionParameters
        val apply = { change: (TrackSelectionParameters.Builder) -> Unit ->
            { player.setTrackSelectionParameters(params.buildUpon().also(change).build()); Unit }
        }
        val options = ArrayList<Triple<String, Boolean, () -> Any>>()
        val off = type in params.disabledTrackTypes
        if (autoLabel.isNotEmpty()) options += Triple(autoLabel, !off && !params.hasOverrideForType(type), apply { it.clearOverridesOfType(type).setTrackTypeDisabled(type, false) })
        if (offLabel != null) options += Triple(offLabel, off, apply { it.setTrackTypeDisabled(type, true) })
        for (info in tracks.groups.filter { it.trackGroup.type == type }) {
            info.trackGroup.formats.forEachIndexed { i, format ->
                val label = format.label ?: if (format.height > 0) "${format.height}p" else format.language ?: "${i + 1}"
                options += Triple(label, params.overrides[info.trackGroup]?.trackIndex == i,
                    apply { it.setTrackTypeDisabled(type, false).addOverride(TrackSelectionOverride(info.trackGroup, i)) })
            }
        }
        return options
    }

    /** The player's settings: a dialog of titled lists whose entries run their action and close it. */
    @JvmStatic fun SettingsMenu(categories: List<Pair<String, List<Triple<String, Boolean, () -> Any>>>>, onClose: () -> Any, composer: Composer, changed: Int) =
        UiHelpers.dialog(onClose, null, ComposableLambda(0, { _: Any?, _: Any? ->
            TextKt.text(ResourcesKt.stringResource(R.string.player_settings, composer), null, ColorValue.white, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0)
            for ((title, items) in categories.filter { it.second.isNotEmpty() }) {
                TextKt.text(title, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0)
                for ((label, selected, action) in items) {
                    composer.emit("Item", null) { node ->
                        node.value = if (selected) "selected" else null
                        node.onClick = { action.invoke(); onClose.invoke() }
                        TextKt.text(label, null, ColorValue.white, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0)
                    }
                }
            }
            Unit
        }), composer, 0, 0)
}

// Restart blocks of PlayerScreenKt's composables: each recomposes its composable with the same arguments.
class PlayerScreenRestart(private val navigator: IptvPlaylistViewModel, private val changed: Int, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? = PlayerScreenKt.PlayerScreen(navigator, c as Composer, changed or 1)
}

class ChannelStripRestart(private val navigator: IptvPlaylistViewModel, private val onClose: Function1<*, *>, private val changed: Int, kind: Byte) :
    (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? = PlayerScreenKt.ChannelStrip(navigator, onClose, c as Composer, changed or 1)
}

class ChannelRowRestart(private val navigator: IptvPlaylistViewModel, private val channel: Channel, private val favorite: Boolean, private val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? = PlayerScreenKt.ItemCard(navigator, channel, favorite, c as Composer, changed or 1)
}

class ActionButtonRestart(
    private val icon: ImageVector, private val label: String?, private val highlighted: Boolean, private val compact: Boolean,
    private val onClick: Function0<*>, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? =
        PlayerScreenKt.ActionButton(icon, label, highlighted, compact, onClick, c as Composer, changed or 1, defaults)
}

/** Kind 20 DescriptionText, 21 ScheduleSection. */
class TwoArgRestart(private val kind: Byte, private val changed: Int, private val a: Any?, private val b: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? = if (kind.toInt() == 20) {
        PlayerScreenKt.DescriptionText(a as Modifier, b as Function0<*>, c as Composer, changed or 1)
    } else {
        PlayerScreenKt.ScheduleSection(a as List<*>, b as Modifier, c as Composer, changed or 1)
    }
}

/** Kind 0 makes the VLC video layout and attaches the player to it; kind 1 detaches it when the view leaves. */
class VlcPlayerViewLambda(private val vlc: Lazy<Any?>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val player = (vlc.value as VlcPlayerState).mediaPlayer
        if (kind.toInt() == 1) return player.detachViews()
        return org.videolan.libvlc.util.VLCVideoLayout(arg as Context).also { player.attachViews(it, null, false, false) }
    }
}

/** The aspect mode (0 fit, 1 zoom, 2 fill) on VLC's video scale. */
class BoundCallback(private val vlc: Lazy<Any?>, private val aspect: MutableIntState, kind: Byte) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        val scale = org.videolan.libvlc.MediaPlayer.ScaleType.values()
        (vlc.value as VlcPlayerState).mediaPlayer.setVideoScale(
            arrayOf(scale[0], scale[1], scale[2])[aspect.intValue])
        return Unit
    }
}

/** ExoPlayer's view, without its own controls. */
class ExoPlayerViewLambda(private val exoPlayer: ExoPlayer, kind: Byte) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = androidx.media3.ui.PlayerView(context as Context).apply {
        setPlayer(exoPlayer)
        setUseController(false)
    }
}

/** Kind 28: the released view lets go of its player. */
class StaticLambda(kind: Byte) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? = (view as androidx.media3.ui.PlayerView).setPlayer(null)
}

/** The aspect mode (0 fit, 1 zoom, 2 fill) on the player view's resize mode. */
class HolderLambda(private val aspect: MutableIntState, kind: Byte) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? = (view as androidx.media3.ui.PlayerView).setResizeMode(intArrayOf(0, 4, 3)[aspect.intValue])
}

/** A tap shows or hides the controls; a double tap plays or pauses unless live. */
class ControlsPointerHandler(
    private val live: Boolean, private val player: Player, private val controls: MutableState<Any?>, private val interactions: MutableIntState,
) : PointerInputEventHandler {
    override fun invoke(scope: PointerInputScope): Any? {
        scope.detectTapGestures(GatedTransformFunction(live, player, controls, interactions)) { controls.value = controls.value != true }
        return Unit
    }
}

/** On live streams a vertical swipe of 120 px or more zaps: up to the next channel, down to the previous. */
class GesturePointerHandler(private val live: Boolean, private val swipe: MutableFloatState, private val navigator: IptvPlaylistViewModel) :
    PointerInputEventHandler {
    override fun invoke(scope: PointerInputScope): Any? {
        if (!live) return Unit
        scope.detectVerticalDragGestures({
            if (Math.abs(swipe.floatValue) >= 120f) navigator.moveBy(if (swipe.floatValue < 0) 1 else -1)
            swipe.floatValue = 0f
        }) { delta -> swipe.floatValue += delta }
        return Unit
    }
}

// The player controls' actions.

/** Kind 8 leaves the player, 9 next channel, 10 picture-in-picture, 11 previous channel. */
class PlayerNavigatorAction(private val navigator: IptvPlaylistViewModel, private val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        when (kind.toInt()) {
            8 -> navigator.leavePlayer()
            9 -> navigator.moveBy(1)
            10 -> navigator.pipHandler?.invoke()
            else -> navigator.moveBy(-1)
        }
        return Unit
    }
}

/** Kind 0 forward 30 s, 1 back 10 s, 2 play/pause. */
class TransportAction(private val player: Player, private val controls: MutableState<Any?>, private val interactions: MutableIntState, private val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> PlayerScreenKt.seekBy(player, controls, interactions, 30_000L)
            1 -> PlayerScreenKt.seekBy(player, controls, interactions, -10_000L)
            else -> PlayerScreenKt.togglePlayback(player, controls, interactions)
        }
        return Unit
    }
}

/** Kind 3 opens the guide; the activity form turns the screen: landscape to portrait, portrait to landscape. */
class GuideOrientationAction private constructor(private val navigator: IptvPlaylistViewModel?, private val activity: Activity?, private val portrait: Boolean) : () -> Any {
    constructor(kind: Byte, navigator: IptvPlaylistViewModel, live: Boolean) : this(navigator, null, live)
    constructor(activity: Activity?, portrait: Boolean) : this(null, activity, portrait)

    override fun invoke(): Any {
        if (navigator != null) navigator.push(NavigationEvent(navigator.selectedIndex.intValue, navigator.items()))
        else activity?.requestedOrientation = if (portrait) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        return Unit
    }
}

/** Kind 8 opens the settings menu. */
class OpenSettingsAction(private val open: MutableState<Any?>, kind: Byte) : () -> Any {
    override fun invoke(): Any {
        open.value = true
        return Unit
    }
}

/** The slider: seeks to the fraction of the duration and keeps the controls up. */
class SliderSeekAction(
    private val player: Player, private val duration: MutableLongState, private val position: MutableLongState, private val controls: MutableState<Any?>,
    private val interactions: MutableIntState,
) : (Any?) -> Any {
    override fun invoke(fraction: Any?): Any {
        position.longValue = ((fraction as Float) * duration.longValue).toLong()
        (player as BasePlayer).seekWithCommand(5, position.longValue)
        PlayerScreenKt.keepControlsShown(controls, interactions)
        return Unit
    }
}

/** Kind 4: the favourite toggle, keeping the controls up. */
class FavoriteToggleAction(
    private val navigator: IptvPlaylistViewModel, private val channel: Channel, private val controls: MutableState<Any?>, private val interactions: MutableIntState,
    kind: Byte,
) : () -> Any {
    override fun invoke(): Any {
        navigator.repository.toggleFavorite(channel)
        PlayerScreenKt.keepControlsShown(controls, interactions)
        return Unit
    }
}

/** The player overlay's colours (the app's colours under the names it reads). */
object ThemeColors {
    @JvmField val mutedText = AppColors.mutedText
    @JvmField val progressColor = AppColors.accent
}

/** The embedded player's options under the name MediaUiHelpers.VideoPlayerView gives them. */
class PlayerOptions(software: Boolean) : DecoderPreference(software)

/** PlayerFactory.create: the player with the given buffer preset and decoder choice. */
object PlayerFactory {
    @JvmStatic fun create(context: Context, buffer: String, options: DecoderPreference): ExoPlayerImpl = PlayerScreenKt.createPlayer(context, buffer, options)
}

/** Kind 0: the view gets the embedded player. Kind 1, the player's disposable effect: released when it leaves. */
class PlayerDisposer(private val player: ExoPlayer, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        if (kind.toInt() == 0) (arg as androidx.media3.ui.PlayerView).setPlayer(player)
        else DisposableEffectResult { player.release() }
}

/** The embedded player opens the channel's stream (multiscreen is live only). */
class LaunchedBlock(private val player: ExoPlayer, private val channel: Channel, tv: Boolean, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val exo = player as ExoPlayerImpl
        exo.setMediaSource(PlayerScreenKt.buildMediaSourceFactory(channel, true).createMediaSource(PlayerScreenKt.buildMediaItem(channel)))
        exo.prepare()
    }
}

/** AndroidView's node: the factory's view, made once for this remembered factory, on a fresh node each pass. */
class ViewFactoryLambda(
    private val context: Context, private val factory: Function1<Any?, Any?>, parent: CompositionContext?, registry: SaveableRegistry?, hash: Int, host: View?,
) : () -> Any {
    private val view by lazy { factory.invoke(context) as View }

    override fun invoke(): Any = Node("AndroidView").apply {
        value = view.javaClass.simpleName
        modifier = modifier.then("view", view)
    }
}

class ViewHostRestart(
    private val factory: Function1<*, *>, private val modifier: Modifier, private val onReset: Function1<*, *>, private val onUpdate: Function1<*, *>, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? = MediaUiHelpers.ProgressBarRow(factory, modifier, onReset, onUpdate, c as Composer, changed or 1)
}

class VideoPlayerRestart(private val channel: Channel, private val playing: Boolean, private val changed: Int, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? = MediaUiHelpers.VideoPlayerView(channel, playing, c as Composer, changed or 1)
}
