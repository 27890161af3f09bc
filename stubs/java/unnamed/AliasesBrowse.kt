/*
 * Stand-in for Compose UI, foundation and material (not served for Android): the other names the
 * screens give stand-in types, as second type names (the stand-in's class implements or extends
 * them), the box policy under the player screens' holder name, and the multiscreen's stand-ins.
 */
package unnamed

/** Modifier, text style, vector and policies under the files' names. */
interface UiModifier { fun then(other: Modifier): Modifier }
interface TextStyleSpec
interface IconVector
interface ColumnPolicy
interface RowPolicy
class BoxPolicy : MeasurePolicy("Box")
class BoxAlignment(name: String) : Alignment(name)
/** A fill modifier (fillMaxSize, fillMaxHeight) on its own. */
class FillModifier(name: String) : Modifier(EmptyModifier.INSTANCE, name, 1f)

object BoxKit { @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicy() }

/** The play/pause icon the player controls build once, kept where the files keep it. */
object yz0 { @JvmField var b: ImageVector? = null }

/** The multiscreen's names: its slot list (the runtime's snapshot list) and iterator, the border of a tile, the modal sheet (a dialog-like node taking all input; back dismisses it). */
class SnapshotList private constructor(private val list: MutableList<Any?>) : MutableList<Any?> by list {
    constructor() : this(androidx.compose.runtime.mutableStateListOf<Any?>())
    override fun listIterator(): MutableListIterator<Any?> = SnapshotListIterator(list.listIterator())
}
class SnapshotListIterator(iterator: MutableListIterator<Any?>) : MutableListIterator<Any?> by iterator
class SolidBrush(@JvmField val color: Long)
class BorderStrokeValue(@JvmField val width: Float, @JvmField val brush: SolidBrush)
object BorderKit { @JvmStatic fun borderStroke(width: Float, color: Long) = BorderStrokeValue(width, SolidBrush(color)) }
class BorderElement(width: Float, brush: SolidBrush, shape: Shape) : Modifier(null, "border", brush.color)
object KotlinSupport {
    @JvmStatic fun modalSheet(onDismiss: Function0<*>, modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        composer.emit("Dialog", modifier) {
            it.onDismiss = onDismiss
            content.invoke(null, composer, 0)
        }
}
