/*
 * Stand-in for Compose UI graphics vectors and the material icons (not served for Android): an
 * ImageVector is its name and its paths of recorded path commands; icons are named vectors.
 */
package unnamed

open class PathNode(@JvmField val command: String, @JvmField val args: FloatArray)

class MoveTo(x: Float, y: Float) : PathNode("M", floatArrayOf(x, y))

class RelativeMoveTo(dx: Float, dy: Float) : PathNode("m", floatArrayOf(dx, dy))

class RelativeArcTo(rx: Float, ry: Float, rotation: Float, largeArc: Boolean, sweep: Boolean, dx: Float, dy: Float) :
    PathNode("a", floatArrayOf(rx, ry, rotation, if (largeArc) 1f else 0f, if (sweep) 1f else 0f, dx, dy))

open class SolidColor(@JvmField val value: Long)

class VectorPath(@JvmField val nodes: List<PathNode>, @JvmField val fill: SolidColor?)

class ImageVector(@JvmField val name: String, @JvmField val paths: List<VectorPath>)

/**
 * Size, viewport, tint, blend mode and mirroring are dropped, unlike Compose's
 * ImageVector.Builder, which keeps them on the built vector.
 */
open class ImageVectorBuilder(
    private val name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val paths = ArrayList<VectorPath>()

    fun build() = ImageVector(name, paths)

    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColor) {
            builder.paths += VectorPath(nodes, fill)
        }
    }
}

open class PathBuilder(kind: Byte) {
    @JvmField val nodes = ArrayList<PathNode>()

    private fun add(command: String, vararg args: Float) {
        nodes += PathNode(command, args)
    }

    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("C", x1, y1, x2, y2, x3, y3)
    fun curveToRelative(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("c", x1, y1, x2, y2, x3, y3)
    fun reflectiveCurveToRelative(x2: Float, y2: Float, x3: Float, y3: Float) = add("s", x2, y2, x3, y3)
    fun reflectiveCurveTo(x2: Float, y2: Float, x3: Float, y3: Float) = add("S", x2, y2, x3, y3)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun close() = add("Z")
    fun horizontalLineToRelative(dx: Float) = add("h", dx)
    fun verticalLineToRelative(dy: Float) = add("v", dy)
}

object PathDefaults {
    @JvmField val fillType = 0
}

/** Icons.Rounded.ChildCare, which the profile screen builds once from its paths and keeps here. */
object ChildCareIconKt {
    /**
     * Null until assigned, unlike the material icon's getter, which builds the vector on first
     * read.
     */
    @JvmField var childCare: ImageVector? = null
}

object ColorKt {
    /** Color(argb): an sRGB colour packs its ARGB in the high 32 bits. */
    @JvmStatic fun toColor(argb: Long) = argb shl 32
}

object EditIconKt {
    /**
     * No paths, so nothing is drawn, unlike the material icon, which carries its glyph's path
     * data.
     */
    private val edit = ImageVector("Rounded.Edit", emptyList())
    @JvmStatic fun getEdit() = edit
}

object DeleteIconKt {
    private val delete = ImageVector("Rounded.Delete", emptyList())
    @JvmStatic fun getDelete() = delete
}

object CheckIconKt {
    private val check = ImageVector("Rounded.Check", emptyList())
    @JvmStatic fun getCheck() = check
}

object PlayArrowIconKt {
    private val playArrow = ImageVector("Rounded.PlayArrow", emptyList())
    @JvmStatic fun getPlayArrow() = playArrow
}

object AddIconKt {
    private val add = ImageVector("Rounded.Add", emptyList())
    @JvmStatic fun getAdd() = add
}
