/*
 * Stand-in for the Compose UI, foundation and material members the player screens call (not
 * served for Android), under the names those files use: effects with Java suspend blocks, progress
 * bar, back handler, padding and shape holders, the host activity's lifecycle, AndroidView,
 * AnimatedVisibility, key and pointer input, slider and the player's icons. Each emits Nodes like
 * the core widgets.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a compiled suspend block (scope, continuation) -> result inside a coroutine. */
internal suspend fun runBlock(block: Function2<Any?, Any?, Any?>, scope: CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { block.invoke(scope, it) }

object Effects {
    @JvmStatic fun launchedEffectPair(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) =
        composer.launchedEffect(arrayOf(key1, key2)) { runBlock(block, this) }

    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<DisposableEffectScope, Any?>, composer: Composer) =
        composer.disposableEffect(arrayOf(key), effect)

    @JvmStatic fun disposableEffectPair(key1: Any?, key2: Any?, effect: Function1<DisposableEffectScope, Any?>, composer: Composer) =
        composer.disposableEffect(arrayOf(key1, key2), effect)
}

/** LaunchedEffect's remembered job: launches its block in the composition's context when remembered, cancels it when forgotten. */
class LaunchedTask(private val context: CoroutineContext, private val block: Function2<Any?, Any?, Any?>) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() {
        job = CoroutineScope(context).launch { runBlock(block, this) }
    }
    override fun onForgotten() {
        job?.cancel()
    }
    override fun onAbandoned() {}
}

object Paddings {
    @JvmStatic fun paddingValues(defaults: Int, vertical: Float) = PaddingSpec(0f, vertical, 0f, vertical)
    @JvmStatic fun safeDrawingPadding(modifier: Modifier) = modifier.then("safeDrawing", true)
}

class ShapeSet {
    @JvmField val small = ShapesKt.roundedCorner(8f)
    @JvmField val medium = ShapesKt.roundedCorner(12f)
    @JvmField val large = ShapesKt.roundedCorner(16f)
}

object ShapeLocals {
    @JvmField val local = CompositionLocalKey { ShapeSet() }
}

/** The player screen's composable singleton: the radio icon button's content. */
object PlayerScreenSingletons {
    /** The radio icon (Icons.Rounded.Radio) as an icon button's content. */
    @JvmField val radioIcon = ComposableLambda(0, { c: Any?, _: Any? ->
        IconKt.icon(ImageVector("Rounded.Radio", emptyList()), "Radio", null, ColorValue.white, c as Composer, 0, 0)
    })
}

/** BackHandler's callback: the latest action of its composable. */
private class BackCallback(@JvmField var action: Function0<*>) : Function0<Any?> {
    override fun invoke(): Any? = action.invoke()
}

object ComposeUtils {
    /** BackHandler: while in the composition (and enabled), the host's back runs onBack. */
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val on = enabled || defaults and 1 != 0
        val view = composer.consume(AndroidLocals.view) as ComposeView
        var callback = composer.rememberedValue()
        if (callback !is BackCallback) {
            callback = BackCallback(onBack)
            composer.updateRememberedValue(callback)
        }
        callback.action = onBack
        composer.disposableEffect(arrayOf(callback, on)) {
            if (on) view.backHandlers += callback
            DisposableEffectResult { view.backHandlers -= callback }
        }
    }
}

/** androidx.lifecycle's LifecycleOwner (no AndroidX activity here): the host activity implements it. */
interface LifecycleOwner {
    fun lifecycle(): Lifecycle
}

/** The host activity's lifecycle: observers hear true when it starts and false when it stops. */
class Lifecycle {
    private val observers = ArrayList<Function1<Boolean, Any?>>()

    fun addObserver(observer: Function1<Boolean, Any?>) {
        observers += observer
    }

    fun removeObserver(observer: Function1<Boolean, Any?>) {
        observers -= observer
    }

    fun dispatch(started: Boolean) = ArrayList(observers).forEach { it.invoke(started) }
}

object ViewInterop {
    /** AndroidView: the view factory makes the view once per slot; update runs on each pass; release when it leaves. */
    @JvmStatic fun androidView(
        factory: Function1<Any?, Any?>, modifier: Modifier?, onRelease: Function1<Any?, Any?>, update: Function1<Any?, Any?>,
        composer: Composer, changed: Int,
    ) = composer.emit("AndroidView", modifier) { node ->
        var holder = composer.rememberedValue()
        if (holder !is ViewHolder) {
            holder = ViewHolder(factory.invoke(composer.consume(AndroidLocals.context) as Context) as View, onRelease)
            composer.updateRememberedValue(holder)
        }
        update.invoke(holder.view)
        node.value = holder.view.javaClass.simpleName
        node.modifier = node.modifier.then("view", holder.view)
    }

    private class ViewHolder(@JvmField val view: View, val onRelease: Function1<Any?, Any?>) : RememberObserver {
        override fun onRemembered() {}
        override fun onForgotten() {
            onRelease.invoke(view)
        }
        override fun onAbandoned() {}
    }
}

object InputModifiers {
    @JvmStatic fun focusable(modifier: Modifier, enabled: Boolean, interactionSource: Any?) = modifier.then("focusable", enabled)

    /** onKeyEvent: the host's key() hands the handler android KeyEvents, down then up. */
    @JvmStatic fun onKeyEvent(modifier: Modifier, handler: Function1<*, *>) = modifier.then("onKeyEvent", handler)
}

/** The gesture detectors a pointer-input handler sets up (the host records them; it sends no touches). */
class PointerInputScope {
    @JvmField var onTap: Function1<Any?, Any?>? = null
    @JvmField var onDoubleTap: Function1<Any?, Any?>? = null
    @JvmField var onVerticalDrag: Function1<Float, Any?>? = null
    @JvmField var onDragEnd: Function0<Any?>? = null

    fun detectTapGestures(onDoubleTap: Function1<Any?, Any?>?, onTap: Function1<Any?, Any?>?) {
        this.onDoubleTap = onDoubleTap
        this.onTap = onTap
    }

    fun detectVerticalDragGestures(onDragEnd: Function0<Any?>, onVerticalDrag: Function1<Float, Any?>) {
        this.onDragEnd = onDragEnd
        this.onVerticalDrag = onVerticalDrag
    }
}

fun interface PointerInputEventHandler {
    fun invoke(scope: PointerInputScope): Any?
}

object PointerInputModifiers {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler) =
        modifier.then("pointerInput", PointerInputScope().also { handler.invoke(it) })
}

class AnimSpec(@JvmField val durationMillis: Float)
class Fade(@JvmField val alpha: Float, spec: AnimSpec?)
class TransitionData(@JvmField val fade: Fade?, slide: Any?, scale: Any?, defaults: Int)
class EnterSpec(@JvmField val data: TransitionData)
class ExitSpec(@JvmField val data: TransitionData)

object Transitions {
    @JvmStatic fun fadeIn() = EnterSpec(TransitionData(Fade(0f, null), null, null, 0))
    @JvmStatic fun animationSpec(delay: Float, durationMillis: Float, easing: Any?, defaults: Int) = AnimSpec(durationMillis)
}

object AnimationComposables {
    /** AnimatedVisibility: its content is composed while visible (transitions are not run). */
    @JvmStatic fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterSpec?, exit: ExitSpec?, label: String?, content: ComposableLambda,
        composer: Composer, changed: Int,
    ) {
        composer.startReplaceGroup(if (visible) 1 else 0)
        if (visible) composer.emit("AnimatedVisibility", modifier) { content.invoke(null, composer, 0) }
        composer.end(false)
    }
}

object ProgressIndicators {
    @JvmStatic fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gap: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.emit("CircularProgress", modifier) {}
}

object IconSet {
    private val retry = ImageVector("Rounded.Refresh", emptyList())
    @JvmStatic fun retryIcon() = retry
}

/** Material icons the player controls name (a named vector each), and those they build once from their paths. */
object PlayerIcons {
    private val named = HashMap<String, ImageVector>()

    @JvmStatic fun get(name: String) = named.getOrPut(name) { ImageVector(name, emptyList()) }

    @JvmField var fullscreen: ImageVector? = null
    @JvmField var fullscreenExit: ImageVector? = null
    @JvmField var pause: ImageVector? = null
    @JvmField var pictureInPictureAlt: ImageVector? = null
    @JvmField var skipPrevious: ImageVector? = null
}

/** Material3 SliderColors; 16 (unspecified) entries take the scheme's defaults. */
class SliderColors(
    @JvmField val thumbColor: Long, @JvmField val activeTrackColor: Long, @JvmField val activeTickColor: Long, @JvmField val inactiveTrackColor: Long,
    @JvmField val inactiveTickColor: Long, @JvmField val disabledThumbColor: Long, @JvmField val disabledActiveTrackColor: Long,
    @JvmField val disabledActiveTickColor: Long, @JvmField val disabledInactiveTrackColor: Long, @JvmField val disabledInactiveTickColor: Long,
) {
    companion object {
        @JvmStatic fun defaults(scheme: ColorScheme) = SliderColors(
            AppColors.accent, AppColors.accent, AppColors.panel, AppColors.panel, AppColors.panel,
            AppColors.panel, AppColors.panel, AppColors.panel, AppColors.panel, AppColors.panel)
    }
}

object Sliders {
    /** Slider: a node holding the value; typing a number into it moves it (onValueChange with the float). */
    @JvmStatic fun slider(
        value: Float, onValueChange: Function1<Float, *>, modifier: Modifier?, enabled: Boolean, onValueChangeFinished: Function0<*>?,
        colors: SliderColors, interactionSource: Any?, composer: Composer, changed: Int,
    ) = composer.emit("Slider", modifier) { node ->
        node.value = "%.2f".format(value)
        node.onValueChange = { typed -> onValueChange.invoke((typed as String).toFloat()) }
    }
}
