/*
 * Stand-in for Compose UI, foundation and material (not served for Android): the other names the
 * browsing screens (MediaUiHelpers and its lambdas) give stand-in types and members, as second type
 * names (the stand-in's class implements or extends them) and one-line delegates.
 */
package unnamed

/** Modifier, Updater's setter, RecomposeScope's base, the empty-slot marker, text style, arrangement, vector and policies under the files' names. */
interface UiModifier { fun then(other: Modifier): Modifier }
interface SetterLambda
interface SentinelValue
interface TextStyleSpec
interface HorizontalArrangement
interface IconVector
interface ColumnPolicy
interface RowPolicy
open class RestartScope { @JvmField var block: Function2<Any?, Any?, Any?>? = null }
class BoxPolicy : MeasurePolicy("Box")
class BoxAlignment(name: String) : Alignment(name)
class RoundedShape(shape: Shape) : Shape(shape.name)
/** A fill modifier (fillMaxSize, fillMaxHeight) on its own. */
class FillModifier(name: String) : Modifier(EmptyModifier.INSTANCE, name, 1f), eo0
class Preconditions(kind: Byte) : HorizontalPlacement(kind)
class TextAlignValue(value: Int) : TextAlignment(value)
class FontWeightValue(weight: Int) : FontWeight(weight) { companion object { @JvmField val semiBold = FontWeightValue(600) } }
class KeyboardSpec(keyboardType: Int, imeAction: Int) : KeyboardSettings(keyboardType, imeAction)

object Sentinels { @JvmField val EMPTY = ComposerDefaults.empty }
object LayoutNodeImpl { @JvmField val constructor = UiNodes.nodeFactory }
object IconKit { @JvmStatic fun playIcon() = AlignKit.playIcon }
object ShapesKit { @JvmStatic fun roundedCorner(radius: Float) = RoundedShape(ShapesKt.roundedCorner(radius)) }
object ClipKit { @JvmStatic fun clip(modifier: UiModifier, shape: Shape?) = ClipKt.clip(modifier as Modifier, shape) }
object ColumnKit { @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: HorizontalAlignment, composer: Composer, changed: Int) = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed) }
object RowKit { @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: VerticalAlignment, composer: Composer, changed: Int) = RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed) }
object BoxKit { @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicy() }
object MessageBuilder {
    @JvmStatic fun setCompositeHash(hash: Int, composer: Composer, setter: SetterLambda, target: Composer) = ComposeSupport.applyKeyHash(hash, composer, setter as NodeSetter, target)
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, setter: NodeSetter, target: Composer) = ComposeSupport.applyKeyHash(hash, composer, setter, target)
}
object IconComposables { @JvmStatic fun icon(icon: IconVector, description: String?, modifier: UiModifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) = IconKt.icon(icon as ImageVector, description, modifier as Modifier?, tint, composer, changed, defaults) }

object Updaters {
    @JvmStatic fun set(setter: SetterLambda, composer: Composer, value: Any?) = NodeUpdater.set(setter as NodeSetter, composer, value)
    @JvmStatic fun updateReuse(composer: Composer) = NodeUpdater.reconcile(composer)
}

object ComposeDefaults {
    @JvmField val setMeasurePolicy = LayoutConstants.setMeasurePolicy
    @JvmField val setLocalMap = LayoutConstants.setCompositionLocalMap
    @JvmField val setCompositeHash = LayoutConstants.setCompositeKeyHash
    @JvmField val setModifier = LayoutConstants.setModifier
    @JvmField val alignStart = LayoutConstants.start
    @JvmField val alignCenterHorizontally = LayoutConstants.centerHorizontally
    @JvmField val alignCenterVertically = LayoutConstants.centerVertically
    @JvmField val alignTop = AlignKit.top
    @JvmField val alignTopStart = LayoutConstants.topStart
    @JvmField val alignBottomStart = LayoutConstants.bottomStart
    @JvmField val alignCenter = LayoutConstants.center
    @JvmField val alignBottomEnd = AlignKit.bottomEnd
}

object SizeKit {
    @JvmField val fillMaxSize = SizeKt.fillMaxSize
    @JvmField val fillMaxHeight = LayoutUtils.fillMaxHeight
    @JvmStatic fun size(modifier: UiModifier, size: Float) = SizeKt.size(modifier as Modifier, size)
    @JvmStatic fun width(modifier: UiModifier, width: Float) = SizeKt.width(modifier as Modifier, width)
    @JvmStatic fun height(modifier: UiModifier, height: Float) = SizeKt.height(modifier as Modifier, height)
    @JvmStatic fun fillMaxWidth(modifier: UiModifier, fraction: Float) = SizeKt.fillMaxWidth(modifier as Modifier, fraction)
}

object UiKit {
    @JvmStatic fun materialize(composer: Composer, modifier: UiModifier) = LayoutKt.materializeModifier(composer, modifier as Modifier)
    @JvmStatic fun background(modifier: UiModifier, color: Long, shape: Shape?) = UiHelpers.background(modifier as Modifier, color, shape)
    @JvmStatic fun color(argb: Long) = ColorKt.toColor(argb)
    @JvmStatic fun gradientBackground(modifier: UiModifier, brush: LinearGradient, shape: Shape?, defaults: Int) = ModifierUtils.backgroundBrush(modifier as Modifier, brush, shape, defaults)
}

object TextKit {
    @JvmStatic fun text(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: TextAlignment?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyleSpec?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextKt.text(text, modifier as Modifier?, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style as TextStyle?, composer, changed, changed1, defaults)
}

/** The play/pause icon the player controls build once, kept where the files keep it. */
object yz0 { @JvmField var b: z31? = null }

/** A composable lambda under the files' name (tracked is always so here). */
class Composable(key: Int, tracked: Boolean, block: Any) : ComposableLambda(key, block)

/** The multiscreen's names: its slot list (the runtime's snapshot list) and iterator, the border of a tile, the modal sheet (a dialog-like node taking all input; back dismisses it). */
class SnapshotList private constructor(private val list: MutableList<Any?>) : MutableList<Any?> by list {
    constructor() : this(androidx.compose.runtime.mutableStateListOf<Any?>())
    override fun listIterator(): MutableListIterator<Any?> = SnapshotListIterator(list.listIterator())
}
class SnapshotListIterator(iterator: MutableListIterator<Any?>) : MutableListIterator<Any?> by iterator
object ArrayKit { @JvmStatic fun toList(array: Array<out Any?>) = array.toList() }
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
