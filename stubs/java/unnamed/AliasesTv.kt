/*
 * Stand-in for Compose UI (not served for Android): Modifier's second name (the stand-in's Modifier
 * implements it) and the player controls' cached fullscreen icon, under the files' names.
 */
package unnamed

/** Modifier under the files' name. */
interface oq1 : UiModifier

/** The fullscreen icon the player controls build once, kept where the files keep it. */
object l81 { @JvmField var X: ImageVector? = null }
