/*
 * Stand-in for Compose UI, foundation and material (not served for Android): the other names the
 * player screens (PlayerControlsContent, PlayerScreenKt, VideoPlayerOverlay) give stand-in types
 * and members, as second type names (the stand-in's class implements or extends them), holders of
 * the same objects and one-line delegates.
 */
package unnamed

/** The layout-node factory and the empty-slot marker under the files' names. */
interface v01
interface ff

/** ImageVector.Builder, the path builder (a its nodes), SolidColor and the default fill type under the files' names. */
class y31(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) :
    ImageVectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults) {
    fun b() = build()
    companion object { @JvmStatic fun a(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColor) = ImageVectorBuilder.addPath(builder, nodes, fill) }
}
class dy0(kind: Byte) : PathBuilder(kind) { @JvmField val a = nodes }
class ow2(value: Long) : SolidColor(value)
object ne3 { @JvmField val a = PathDefaults.fillType }

/** The icons the player controls build once, kept where the files keep them. */
object m81 { @JvmField var W: ImageVector? = null }
object u01 { @JvmField var b: ImageVector? = null; @JvmField var c: ImageVector? = null }

object yz0 {
    @JvmField var b: ImageVector? = null
    @JvmStatic fun d(composer: Composer, modifier: Modifier) = SpacerKt.spacer(composer, modifier)
    @JvmStatic fun I(id: Int, composer: Composer) = ResourcesKt.stringResource(id, composer)
}
