/*
 * Stand-in for Compose UI (not served for Android): what the embedded player's AndroidView host
 * (MediaUiHelpers.ProgressBarRow) reads: its focus elements, locals, parent composition and
 * saved-state registry.
 */
package unnamed

/** The embedded player's AndroidView host (MediaUiHelpers.ProgressBarRow): its focus elements, locals, parent composition and saved-state registry. */
object FocusTargetElement { @JvmField val INSTANCE = Modifier(null, "focusTarget", true) }
object FocusPropertiesElement { @JvmField val INSTANCE = Modifier(null, "focusProperties", true) }
object FocusGroupElement { @JvmField val INSTANCE = Modifier(null, "focusGroup", true) }
object FocusEventElement { @JvmField val INSTANCE = Modifier(null, "onFocusEvent", true) }
class DensityInfo(@JvmField val density: Float)
object CompositionLocals {
    @JvmField val localDensity = CompositionLocalKey { DensityInfo(1f) }
    @JvmField val localLayoutDirection = CompositionLocalKey { LayoutDirection.Ltr }
}
interface RegistryOwner
object RegistryLocals { @JvmField val localOwner = CompositionLocalKey(null) }
interface SaveableRegistry
object SaveableLocals { @JvmField val localRegistry = CompositionLocalKey(null) }
class CompositionContext(@JvmField val composer: Composer)
object CompositionKit {
    @JvmStatic fun rememberCompositionContext(composer: Composer): CompositionContext =
        composer.rememberedValue() as? CompositionContext ?: CompositionContext(composer).also { composer.updateRememberedValue(it) }
}
