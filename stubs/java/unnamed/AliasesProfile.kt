/*
 * Stand-in for Compose UI and runtime (not served for Android): the other names the profile screens
 * (ProfileScreensKt, ProfileEditContent) give stand-in types and members, as second type names (the
 * stand-in's class implements or extends them) and one-line delegates.
 */
package unnamed

/** CompositionLocalMap and the composer's empty-slot marker under the files' names. */
interface LocalMap
interface CommonValue : EmptyMarker
object ComposerState { @JvmField val empty = ComposerDefaults.empty }

/** Color under the files' name: value its packed colour; Black, White. */
class Color(value: Long) : ColorValue(value) { companion object { @JvmField val Black = ColorValue.black; @JvmField val White = ColorValue.white } }

/** The spaced arrangement's placement rule under the files' name. */
class Debug(kind: Byte) : HorizontalPlacement(kind)
