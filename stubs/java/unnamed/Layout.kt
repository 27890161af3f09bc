/*
 * Stand-in for Compose UI and foundation layout (not served for Android), under the names the
 * screens call: modifiers (size, padding, background, clip, weight, focus), shapes, alignments,
 * arrangements and the Box/Column/Row measure policies that name a layout node.
 */
package unnamed

open class Shape(@JvmField val name: String) {
    override fun toString() = name
}

open class Alignment(@JvmField val name: String) {
    override fun toString() = name
}

class HorizontalAlignment(name: String) : Alignment(name)

class VerticalAlignment(name: String) : Alignment(name)

/** The placement rule Arrangement.spacedBy is given (kind 6 horizontal, 7 vertical). */
open class HorizontalPlacement(@JvmField val kind: Byte)

open class SpacedArrangement(@JvmField val space: Float, @JvmField val placement: HorizontalPlacement?)

/** A measure policy names the layout node it is set on. */
open class MeasurePolicy(@JvmField val name: String) {
    override fun toString() = name
}

class ColumnMeasurePolicy : MeasurePolicy("Column")

class RowMeasurePolicy : MeasurePolicy("Row")

class LayoutWeight(weight: Float, fill: Boolean) : Modifier(null, "weight", weight)

/** A fill modifier (fillMaxSize, fillMaxHeight) on its own. */
class FillModifier(name: String) : Modifier(EmptyModifier.INSTANCE, name, 1f)

open class FocusRequester {
    fun requestFocus() {}
}

object LayoutConstants {
    @JvmField val setMeasurePolicy = NodeSetter { node, policy -> node.kind = policy.toString() }
    @JvmField val setCompositionLocalMap = NodeSetter { _, _ -> }
    @JvmField val setCompositeKeyHash = NodeSetter { _, _ -> }
    @JvmField val setModifier = NodeSetter { node, modifier -> node.modifier = modifier as Modifier }
    @JvmField val center = Alignment("Center")
    @JvmField val topStart = Alignment("TopStart")
    @JvmField val bottomStart = Alignment("BottomStart")
    @JvmField val start = HorizontalAlignment("Start")
    @JvmField val centerHorizontally = HorizontalAlignment("CenterHorizontally")
    @JvmField val centerVertically = VerticalAlignment("CenterVertically")
    @JvmField val top = VerticalAlignment("Top")
}

object NodeUpdater {
    /** Updater.set: sets a property of the node being composed. */
    @JvmStatic fun set(setter: NodeSetter, composer: Composer, value: Any?) = setter.set(composer.currentNode(), value)

    /** collectAsState over the store's revisionFlow: the state starts at initial and takes mapper(source) on each change. */
    @JvmStatic fun collectAsState(source: PlaylistDatabase, initial: Any?, keys: Array<Any?>, mapper: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composer.collectAsState(source.revisionFlow, initial, keys) { mapper.invoke(source) }

    /** The compound-key-hash step after the setters; nodes keep no key hash here. */
    @JvmStatic fun reconcile(composer: Composer) {}
}

object ComposeSupport {
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, setter: NodeSetter, target: Composer) = NodeUpdater.set(setter, composer, hash)
}

object UiNodes {
    @JvmField val nodeFactory = NodeFactory { Node("Node") }
}

object BoxKt {
    /** The receiver handed to a box's content. */
    @JvmField val scope = Any()

    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicy("Box")
}

object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: HorizontalAlignment, composer: Composer, changed: Int) = ColumnMeasurePolicy()
}

object RowKt {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: VerticalAlignment, composer: Composer, changed: Int) = RowMeasurePolicy()
}

object LayoutKt {
    @JvmField val centerArrangement = SpacedArrangement(0f, null)

    /** Composed modifiers need no materializing here: the chain is kept as it is. */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier) = modifier
}

object SizeKt {
    @JvmField val fillMaxSize = FillModifier("fillMaxSize")
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.then("size", size)
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.then("width", width)
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.then("height", height)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.then("fillMaxWidth", fraction)
}

object PaddingUtils {
    @JvmField val defaultShape = Shape("Rectangle")
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.then("padding", all)
}

object ModifierUtils {
    /** background(color, shape); the colour is a packed Compose colour (ARGB in the high 32 bits). */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape?) = modifier.then("background", color)

    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: LinearGradient, shape: Shape?, defaults: Int) = modifier.then("brush", brush)
}

/** The profile screens' composable singletons: the add-profile icon and the profile-name field's label. */
object ProfileSingletons {
    @JvmField val addProfileIcon = ComposableLambda(0, { c: Any?, _: Any? ->
        IconKt.icon(AddIconKt.getAdd(), null, null, ColorValue.white, c as Composer, 0, 0)
    })

    @JvmField val profileNameLabel = ComposableLambda(0, { c: Any?, _: Any? ->
        val composer = c as Composer
        TextKt.text(ResourcesKt.stringResource(com.tivanta.app.R.string.profile_name, composer), null, 0L, 0L, null, 0L, null, 0L,
            0, false, 0, 0, null, composer, 0, 0, 0)
    })
}


object ClipKt {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape?) = modifier.then("clip", shape)
}

object ShapesKt {
    @JvmStatic fun roundedCorner(radius: Float) = Shape("Rounded($radius)")
}

object Shapes {
    @JvmField val circle = Shape("Circle")
}

object FocusUtils {
    @JvmStatic fun focusRequester(modifier: Modifier, requester: FocusRequester) = modifier.then("focusRequester", requester)
}

object ClickableKt {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, defaults: Int) =
        modifier.then("clickable", onClick)

    /** combinedClickable: the element a user clicks (and long-clicks). */
    @JvmStatic fun combinedClickable(modifier: Modifier, onLongClick: Function0<*>?, onClick: Function0<*>): Modifier =
        modifier.then("longClick", onLongClick).then("clickable", onClick)
}
