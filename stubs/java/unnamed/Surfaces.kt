/*
 * Stand-in for Compose images, brushes and graphics layers, the TV-Material3 clickable Surface
 * and the Material colour scheme (not served for Android), under the names TvComponents calls:
 * images record what they show, the TV surface records its click and container colour.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class LinearGradient(@JvmField val start: Long, @JvmField val end: Long, @JvmField val colors: List<*>)

object Brushes {
    @JvmStatic fun verticalGradient(colors: List<*>) = LinearGradient(0L, 0x7F8000007F800000L, colors)
}

class ContentScale private constructor(@JvmField val name: String) {
    companion object {
        @JvmField val crop = ContentScale("Crop")
        @JvmField val fit = ContentScale("Fit")
    }
}

class Painter(@JvmField val name: String)

object PainterResources {
    @JvmStatic fun painterResource(id: Int, composer: Composer) =
        Painter((composer.consume(AndroidLocals.context) as Context).resources.getResourceEntryName(id))
}

object GraphicsLayerKt {
    @JvmStatic fun graphicsLayer(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, transformOrigin: Long, shape: Shape?,
        clip: Boolean, ambientShadow: Long, spotShadow: Long, defaults: Int,
    ) = modifier.then("scale", scaleX)
}

object ImageKt {
    @JvmStatic fun image(painter: Painter, modifier: Modifier?, contentDescription: String?, alignment: Any?, alpha: Float, composer: Composer, changed: Int) =
        composer.emit("Image(${painter.name})", modifier) { it.contentDescription = contentDescription }

    /** Image of a bitmap (asImageBitmap), named by its size. */
    @JvmStatic fun image(bitmap: Bitmap, composer: Composer) = composer.emit("Image(${bitmap.width}x${bitmap.height})", null) {}
}

object AsyncImageKt {
    /** AsyncImage: an image loaded from model, a URL; the node names it (nothing is fetched here). */
    @JvmStatic fun asyncImage(model: Any?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) =
        composer.emit("Image($model)", modifier) {}
}

class BorderStroke(@JvmField val width: Float, @JvmField val brush: SolidColor)

object BorderKt {
    @JvmStatic fun borderStroke(width: Float, color: Long) = BorderStroke(width, SolidColor(color))
}

open class Border(@JvmField val stroke: BorderStroke?, @JvmField val shape: Shape?) {
    companion object {
        @JvmField val none = Border(null, null)
    }
}

open class SurfaceShapes(@JvmField val shape: Shape?, focused: Shape?, pressed: Shape?, disabled: Shape?, focusedDisabled: Shape?)

open class SurfaceColors(@JvmField val container: Long, @JvmField val content: Long, @JvmField val focusedContainer: Long, @JvmField val focusedContent: Long)

open class SurfaceScale(scale: Float, focusedScale: Float, pressed: Float, disabled: Float, focusedDisabled: Float)

open class SurfaceBorder(border: Border, focused: Border, pressed: Border, disabled: Border, focusedDisabled: Border)

object TvSurfaces {
    @JvmStatic fun colors(container: Long, content: Long, focusedContainer: Long, focusedContent: Long, composer: Composer, changed: Int, defaults: Int) =
        SurfaceColors(container, content, focusedContainer, focusedContent)

    /** The TV clickable Surface: a node with the click, the long click and the container colour, its content inside. */
    @JvmStatic fun surface(
        onClick: Function0<*>, modifier: Modifier?, onLongClick: Function0<*>?, flag: Boolean, shapes: SurfaceShapes, colors: SurfaceColors,
        scale: SurfaceScale, border: SurfaceBorder, glow: Any?, content: ComposableLambda, composer: Composer, changed: Int, changed1: Int,
    ) = composer.emit("Surface", ModifierUtils.background(modifier ?: EmptyModifier.INSTANCE, colors.container, shapes.shape)) {
        it.onClick = onClick
        it.onLongClick = onLongClick
        content.invoke(BoxKt.scope, composer, 0)
    }
}

class ColorScheme {
    @JvmField val border: MutableState<Any?> = mutableStateOf(ColorValue(ColorValue.white))
}

object MaterialLocals {
    @JvmField val colorScheme = CompositionLocalKey { ColorScheme() }
}
