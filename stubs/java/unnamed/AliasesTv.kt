/*
 * Stand-in for Compose UI, foundation and (TV) material (not served for Android): the obfuscated
 * names TvComponents calls, each a one-line delegate to the stand-in member it names, or a second
 * name of a stand-in type (the stand-in's class implements or extends it).
 */
package unnamed

/** Modifier, MeasurePolicy and CompositionLocalMap under the files' names. */
interface oq1 : UiModifier
interface an1
interface h42

/** RecomposeScope under the files' name; d is its update block (unread: the host recomposes from the root). */
open class xf2 { @JvmField var d: Function2<Any?, Any?, Any?>? = null }

/** Color under the files' name: a its value; c White, f Transparent. */
class mv(value: Long) : ColorValue(value) { @JvmField val a = value; companion object { @JvmField val b = ColorValue.black; @JvmField val c = ColorValue.white; @JvmField val f = ColorValue.transparent; @JvmField val g = 16L } }

/** RoundedCornerShape and the TV surface's shapes, colours, border, borders and scale under the files' names. */
class bl2(shape: Shape) : Shape(shape.name)
class mu(a: Shape?, b: Shape?, c: Shape?, d: Shape?, e: Shape?) : SurfaceShapes(a, b, c, d, e)
class ju(a: Long, b: Long, c: Long, d: Long) : SurfaceColors(a, b, c, d)
class bn(stroke: BorderStroke?, shape: Shape?) : Border(stroke, shape) { companion object { @JvmField val c = bn(null, null) } }
class iu(a: Border, b: Border, c: Border, d: Border, e: Border) : SurfaceBorder(a, b, c, d, e)
class lu(a: Float, b: Float, c: Float, d: Float, e: Float) : SurfaceScale(a, b, c, d, e)
/** A composition local's key under the files' name (kind 1: the local TvComponents declares). */
class oh0(defaultFactory: Function0<Any?>?, kind: Byte) : CompositionLocalKey(defaultFactory)

object lq1 { @JvmField val b: Modifier = EmptyModifier.INSTANCE }
object cz { @JvmField val c = UiNodes.nodeFactory }
object yb1 { @JvmField val d0 = UiNodes.nodeFactory }
object iz { @JvmField val a = ComposerDefaults.empty }
object fo { @JvmField val a = BoxKt.scope; @JvmStatic fun a(modifier: Modifier, alignment: Alignment) = AlignKit.align(modifier, alignment) }
object js0 { @JvmField val q = FontWeight.Bold }
object a20 { @JvmField val a = ContentScale.crop; @JvmField val b = ContentScale.fit }
object sn { @JvmStatic fun c(alignment: Alignment, propagate: Boolean) = BoxKt.boxMeasurePolicy(alignment, propagate) }
object cl2 { @JvmStatic fun a(radius: Float) = bl2(ShapesKt.roundedCorner(radius)) }
object m11 { @JvmStatic fun M(value: Float, unitType: Long) = TextUnitKt.pack(value, unitType) }
object l81 { @JvmStatic fun a(width: Float, color: Long) = BorderKt.borderStroke(width, color); @JvmField var X: ImageVector? = null }
object w31 { @JvmStatic fun t(id: Int, composer: Composer) = PainterResources.painterResource(id, composer) }
object bo0 { @JvmStatic fun n(hash: Int, composer: Composer, setter: py, target: Composer) = ComposeSupport.applyKeyHash(hash, composer, setter as NodeSetter, target) }

object om1 {
    @JvmField val u = PaddingUtils.defaultShape
    @JvmStatic fun u(modifier: Modifier, all: Float) = PaddingUtils.padding(modifier, all)
    @JvmStatic fun v(modifier: oq1, horizontal: Float, vertical: Float) = LayoutUtils.paddingSymmetric(modifier as Modifier, horizontal, vertical)
    @JvmStatic fun w(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) = LayoutUtils.paddingSymmetric(modifier, horizontal, vertical)
}

object eu2 {
    @JvmField val c = SizeKt.fillMaxSize
    @JvmStatic fun b(modifier: Modifier, fraction: Float) = SizeKt.fillMaxWidth(modifier, fraction)
    @JvmStatic fun g(modifier: Modifier, size: Float) = SizeKt.size(modifier, size)
    @JvmStatic fun c(modifier: Modifier, height: Float) = SizeKt.height(modifier, height)
    @JvmStatic fun j(modifier: Modifier, width: Float) = SizeKt.width(modifier, width)
}

object wo1 {
    @JvmStatic fun i(modifier: Modifier, shape: Shape?) = ClipKt.clip(modifier, shape)
    @JvmStatic fun z(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, origin: Long, shape: Shape?, clip: Boolean, ambient: Long, spot: Long, defaults: Int) = GraphicsLayerKt.graphicsLayer(modifier, scaleX, scaleY, alpha, translationX, origin, shape, clip, ambient, spot, defaults)
}

object g50 {
    @JvmStatic fun D(composer: Composer, modifier: oq1) = LayoutKt.materializeModifier(composer, modifier as Modifier)
    @JvmStatic fun j(modifier: oq1, color: Long, shape: Shape?) = UiHelpers.background(modifier as Modifier, color, shape)
    @JvmStatic fun c(argb: Long) = ColorKt.toColor(argb)
    @JvmStatic fun r() = PlayerIcons.get("Rounded.DateRange")
    @JvmStatic fun t() = PlayerIcons.get("Rounded.FastForward")
    @JvmStatic fun b(argb: Int) = ColorKt.toColor(argb.toLong())
    @JvmStatic fun i(modifier: oq1, brush: LinearGradient, shape: Shape?, defaults: Int) = ModifierUtils.backgroundBrush(modifier as Modifier, brush, shape, defaults)
}

object n5 {
    @JvmField val K = LayoutConstants.setMeasurePolicy
    @JvmField val J = LayoutConstants.setCompositionLocalMap
    @JvmField val L = LayoutConstants.setCompositeKeyHash
    @JvmField val I = LayoutConstants.setModifier
    @JvmField val q = LayoutConstants.center
    @JvmField val m = LayoutConstants.topStart
    @JvmField val s = LayoutConstants.bottomStart
    @JvmField val t = LayoutConstants.bottomStart
    @JvmField val w = LayoutConstants.centerVertically
    @JvmField val y = LayoutConstants.start
    @JvmField val v = LayoutConstants.centerVertically
    @JvmField val z = LayoutConstants.centerHorizontally
    /** TvSurfaces.colors, as the files' ju. */
    @JvmStatic fun e(container: Long, content: Long, focusedContainer: Long, focusedContent: Long, composer: Composer, changed: Int, defaults: Int) = ju(container, content, focusedContainer, focusedContent)
}

object d41 {
    @JvmStatic fun O(setter: py, composer: Composer, value: Any?) = NodeUpdater.set(setter as NodeSetter, composer, value)
    @JvmStatic fun I(composer: Composer) = NodeUpdater.reconcile(composer)
    @JvmStatic fun a(model: Any?, modifier: Modifier?, scale: ContentScale?, composer: Composer, changed: Int, defaults: Int) = AsyncImageKt.asyncImage(model, modifier, scale, composer, changed, defaults)
}

object e31 {
    @JvmStatic fun D() = PlayerIcons.get("Rounded.Star")
    @JvmStatic fun d(painter: Painter, modifier: Modifier?, description: String?, alignment: Any?, alpha: Float, composer: Composer, changed: Int) = ImageKt.image(painter, modifier, description, alignment, alpha, composer, changed)
    @JvmStatic fun e(onClick: Function0<*>, modifier: Modifier?, onLongClick: Function0<*>?, flag: Boolean, shapes: SurfaceShapes, colors: SurfaceColors, scale: SurfaceScale, border: SurfaceBorder, glow: Any?, content: ComposableLambda, composer: Composer, changed: Int, changed1: Int) = TvSurfaces.surface(onClick, modifier, onLongClick, flag, shapes, colors, scale, border, glow, content, composer, changed, changed1)
}

object z63 {
    @JvmStatic fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: r73?, composer: Composer, changed: Int, changed1: Int, defaults: Int) = TextKt.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style as TextStyle?, composer, changed, changed1, defaults)
}
