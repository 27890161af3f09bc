/*
 * Stand-in for Compose UI, foundation and material (not served for Android): the other names the
 * player screens (PlayerControlsContent, PlayerScreenKt, VideoPlayerOverlay) give stand-in types
 * and members, as second type names (the stand-in's class implements or extends them), holders of
 * the same objects and one-line delegates.
 */
package unnamed

/** The empty-slot marker under the files' name. */
interface EmptyMarker
/** A composition local's key, an alignment and a measure policy under the files' names; the layout holders' other names. */
interface LocalKey
interface AlignmentValue
interface MeasureRule
object BoxLayout { @JvmStatic fun policy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxKit.boxMeasurePolicy(alignment, propagateMinConstraints) }
object ColumnLayout { @JvmStatic fun policy(arrangement: Any?, alignment: HorizontalAlignment, composer: Composer, changed: Int) = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed) }
object RowLayout { @JvmStatic fun policy(arrangement: Any?, alignment: VerticalAlignment, composer: Composer, changed: Int) = RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed) }
object ColumnLayouts { @JvmStatic fun measurePolicy(arrangement: Any?, alignment: HorizontalAlignment, composer: Composer, changed: Int) = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed) }
object Arrangements { @JvmField val center = LayoutKt.centerArrangement }
object ModifierExtensions {
    @JvmStatic fun background(modifier: UiModifier, color: Long, shape: Shape?) = ModifierUtils.background(modifier as Modifier, color, shape)
    @JvmStatic fun materialize(composer: Composer, modifier: UiModifier) = LayoutKt.materializeModifier(composer, modifier as Modifier)
}
/** Arrangement.spacedBy and its placement rule under the files' names (Spacing also holds the rectangle shape). */
class Spacing(space: Float, placement: HorizontalPlacement?) : SpacedArrangement(space, placement) { companion object {
    @JvmField val rectangleShape = PaddingUtils.defaultShape
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = LayoutUtils.paddingEdges(modifier, start, top, end, bottom, defaults)
} }
class SpacingAlignment(kind: Byte) : HorizontalPlacement(kind)
object BoxLayouts { @JvmStatic fun measurePolicy(alignment: AlignmentValue, propagateMinConstraints: Boolean) = BoxKt.boxMeasurePolicy(alignment as Alignment, propagateMinConstraints) }

object Composers { @JvmField val empty = ComposerDefaults.empty }
object ComposeSentinels { @JvmField val empty = ComposerDefaults.empty }

/** A linear gradient brush, PaddingValues and the empty Modifier under the files' names. */
class GradientBrush(start: Long, end: Long, colors: List<*>) : LinearGradient(start, end, colors)
class Padding(start: Float, top: Float, end: Float, bottom: Float) : PaddingSpec(start, top, end, bottom)
open class BaseModifier internal constructor() : Modifier(null, null, null) { companion object { @JvmField val instance = BaseModifier() } }

/** Compose's Arrangement.Vertical: the column arrangements. */
interface VerticalArrangement

/** The embedded player's AndroidView host (MediaUiHelpers.ProgressBarRow): its focus elements, locals, parent composition and saved-state registry. */
object FocusTargetElement { @JvmField val INSTANCE = Modifier(null, "focusTarget", true) }
object FocusPropertiesElement { @JvmField val INSTANCE = Modifier(null, "focusProperties", true) }
object FocusGroupElement { @JvmField val INSTANCE = Modifier(null, "focusGroup", true) }
object FocusEventElement { @JvmField val INSTANCE = Modifier(null, "onFocusEvent", true) }
class DensityInfo(@JvmField val density: Float)
enum class LayoutDirectionValue { Ltr, Rtl }
object CompositionLocals {
    @JvmField val localDensity = CompositionLocalKey { DensityInfo(1f) }
    @JvmField val localLayoutDirection = CompositionLocalKey { LayoutDirectionValue.Ltr }
}
interface LifecycleHolder
interface RegistryOwner
object RegistryLocals { @JvmField val localOwner = CompositionLocalKey(null) }
interface SaveableRegistry
object SaveableLocals { @JvmField val localRegistry = CompositionLocalKey(null) }
class CompositionContext(@JvmField val composer: Composer)
object CompositionKit {
    @JvmStatic fun rememberCompositionContext(composer: Composer): CompositionContext =
        composer.rememberedValue() as? CompositionContext ?: CompositionContext(composer).also { composer.updateRememberedValue(it) }
}
