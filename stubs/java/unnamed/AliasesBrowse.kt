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
open class RestartScope : xf2() { @JvmField var block: Function2<Any?, Any?, Any?>? = null }
class BoxPolicy : MeasurePolicy("Box")
class BoxAlignment(name: String) : Alignment(name)
class RoundedShape(shape: Shape) : Shape(shape.name)
/** A fill modifier (fillMaxSize, fillMaxHeight) on its own. */
class FillModifier(name: String) : Modifier(EmptyModifier.INSTANCE, name, 1f)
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

/** The row lambdas' (RowContentLambda, ChannelItemContent) obfuscated names: setter, alignment, policies, weight, arrangements, strings, vector builders. */
interface py
interface bm
interface jl2
interface iw
class pc1(weight: Float, fill: Boolean) : WeightModifier(weight, fill)
class ow2(value: Long) : SolidColor(value)
object ne3 { @JvmField val a = PathDefaults.fillType }
object kn { @JvmField val b = ArrangementKit.start; @JvmField val c = CollectionUtils.topArrangement }
object il2 { @JvmStatic fun a(arrangement: Any?, alignment: bm, composer: Composer, changed: Int) = RowKt.rowMeasurePolicy(arrangement, alignment as VerticalAlignment, composer, changed) }
object gw { @JvmStatic fun a(arrangement: Any?, alignment: HorizontalAlignment, composer: Composer, changed: Int) = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed) }

object yz0 {
    @JvmField var b: ImageVector? = null
    @JvmStatic fun v() = PlayerIcons.get("Rounded.SkipNext")
    @JvmStatic fun d(composer: Composer, modifier: Modifier) = SpacerKt.spacer(composer, modifier)
    @JvmStatic fun I(id: Int, composer: Composer) = ResourcesKt.stringResource(id, composer)
    @JvmStatic fun J(id: Int, args: Array<Any?>, composer: Composer) = StringKit.stringResource(id, args, composer)
}

class y31(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) :
    ImageVectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults) {
    fun b() = build()
    companion object { @JvmStatic fun a(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColor) = ImageVectorBuilder.addPath(builder, nodes, fill) }
}

class dy0(kind: Byte) : PathBuilder(kind) {
    @JvmField val a = nodes
    fun o(x2: Float, y2: Float, x3: Float, y3: Float) = reflectiveCurveTo(x2, y2, x3, y3)
}

/** Typography (its titleMedium h and bodySmall l), TextStyle and the typography local under the files' names; m21.a is Icon. */
interface r73
open class rc3 {
    @JvmField val h = TextStyle(0L, TextUnitKt.pack(16f, TextUnitKt.SP), FontWeight(500), 0L, 0, 0L, 0)
    @JvmField val l = TextStyle(0L, TextUnitKt.pack(12f, TextUnitKt.SP), FontWeight(400), 0L, 0, 0L, 0)
    @JvmField val k = TextStyle(0L, TextUnitKt.pack(14f, TextUnitKt.SP), FontWeight(400), 0L, 0, 0L, 0)
}
object tc3 { @JvmField val a = TypographyKt.localTypography }
object m21 { @JvmStatic fun a(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) = IconKt.icon(icon, description, modifier, tint, composer, changed, defaults) }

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
