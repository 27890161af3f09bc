/*
 * Stand-in for the Compose foundation and material members the browsing screens (MediaUiHelpers)
 * call, under their names (not served for Android): lazy column, row and grid that compose their
 * items in order, scaffold, surface, icon button, linear progress, search field, paddings, weight,
 * alignments, the screens' icon singletons, the int/long/list states, rememberSaveable (without
 * saved-instance state), LaunchedEffect of a compiled suspend lambda and collectAsState over the
 * playlist store. Each widget emits a Node as the other stand-in widgets do.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

open class PaddingSpec(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

open class WeightModifier(weight: Float, fill: Boolean) : Modifier(null, "weight", weight)

class SelectionColors

object SelectionColorLocals {
    @JvmField val local = CompositionLocalKey { SelectionColors() }
}

/** TextField colours from the colour scheme; copy takes the 43 colours in Material's order (container is the 5th). */
class SearchFieldColors(@JvmField val container: Long) {
    fun copy(vararg colors: Any?) = SearchFieldColors(colors[4] as Long)
}

object SearchFieldDefaults {
    @JvmStatic fun colors(scheme: ColorScheme, selection: SelectionColors) = SearchFieldColors(ColorValue.transparent)
}

/** The item scope of a lazy list: content adds items, which are then composed in order, each in a group of its own. */
class LazyListScope {
    internal val items = ArrayList<Pair<Any?, ComposableLambda>>()

    fun item(key: Any?, content: ComposableLambda) {
        items += key to content
    }
}

object LayoutKit {
    internal fun lazyList(kind: String, modifier: Modifier?, content: Function1<Any?, Any?>, composer: Composer) =
        composer.emit(kind, modifier) {
            val scope = LazyListScope()
            content.invoke(scope)
            for ((key, item) in scope.items) {
                composer.startReplaceGroup(key?.hashCode() ?: 0)
                item.invoke(scope, composer, 0 as Any)
                composer.end(false)
            }
        }

    @JvmStatic fun lazyColumn(
        modifier: Modifier?, state: Any?, contentPadding: PaddingSpec?, reverseLayout: Any?, verticalArrangement: Any?,
        horizontalAlignment: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Function1<Any?, Any?>, composer: Composer,
        changed: Int, defaults: Int,
    ) = lazyList("LazyColumn", modifier, content, composer)

    @JvmStatic fun lazyRow(
        modifier: Modifier?, state: Any?, contentPadding: PaddingSpec?, horizontalArrangement: Any?, verticalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Function1<Any?, Any?>, composer: Composer,
        changed: Int, defaults: Int,
    ) = lazyList("LazyRow", modifier, content, composer)
}

object LayoutUtils {
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.then("padding", PaddingSpec(start, top, end, bottom))

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float) =
        modifier.then("padding", PaddingSpec(horizontal, vertical, horizontal, vertical))

    @JvmField val fillMaxHeight = FillModifier("fillMaxHeight")

    /** statusBarsPadding: no system bars are drawn here, so the modifier is kept as it is. */
    @JvmStatic fun statusBarsPadding(modifier: Modifier) = modifier

    @JvmStatic fun paddingHorizontal(modifier: Modifier, start: Float, end: Float, defaults: Int) =
        modifier.then("padding", PaddingSpec(start, 0f, end, 0f))

    @JvmStatic fun paddingValuesAll(defaults: Int, all: Float) = PaddingSpec(all, all, all, all)

    @JvmStatic fun paddingValuesSymmetric(horizontal: Float, vertical: Float, defaults: Int) = PaddingSpec(horizontal, vertical, horizontal, vertical)
}

object ArrangementKit {
    @JvmField val start = SpacedArrangement(0f, null)
    @JvmField val top = SpacedArrangement(0f, null)
}

/** The browsing screens' composable singletons: the search, add and back icons and the search field's placeholder. */
object BrowseSingletons {
    private fun icon(vector: ImageVector) = ComposableLambda(0, { c: Any?, _: Any? ->
        IconKt.icon(vector, null, null, ColorValue.white, c as Composer, 0, 0)
    })

    @JvmField val searchActionIcon = icon(ImageVector("Rounded.Search", emptyList()))
    @JvmField val addIcon = icon(AddIconKt.getAdd())

    /** The search field's placeholder; the app gives it no text (no string resource), so it draws nothing. */
    @JvmField val searchPlaceholder = ComposableLambda(0, { _: Any?, _: Any? -> Unit })

    @JvmField val backIcon = ComposableLambda(0, { c: Any?, _: Any? ->
        IconKt.icon(ImageVector("AutoMirrored.Rounded.ArrowBack", emptyList()), null, null, ColorValue.white, c as Composer, 0, 0)
    })
}

object IconButtonKt {
    /** IconButton: a clickable node with its icon inside. */
    @JvmStatic fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit("IconButton", modifier) {
        it.onClick = onClick
        content.invoke(composer, 0)
    }
}

object ProgressKit {
    /** LinearProgressIndicator: a node holding the progress as a percentage. */
    @JvmStatic fun linearProgress(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
        composer: Composer, changed: Int,
    ) = composer.emit("Progress", modifier) { it.value = "${Math.round((progress.invoke() as Float) * 100)}%" }
}

object SaveableKit {
    /** rememberSaveable: the value init gives, kept while keys stay the same (no saved-instance state here). */
    @JvmStatic fun rememberSaveable(keys: Array<out Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? {
        val remembered = composer.rememberedValue()
        if (remembered is Pair<*, *> && remembered.first == keys.toList()) return remembered.second
        return init.invoke().also { composer.updateRememberedValue(keys.toList() to it) }
    }
}

/** The long state of the clock (a snapshot state of the runtime). */
class LongState(value: Long) : androidx.compose.runtime.MutableLongState by androidx.compose.runtime.mutableLongStateOf(value)

object EffectsKit {
    /** LaunchedEffect keyed on key, its block a compiled suspend lambda (scope, continuation). */
    @JvmStatic fun launchedEffect(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) =
        composer.launchedEffect(arrayOf(key)) { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } }
}

object FlowKit {
    /** collectAsState over the store: query(store) now and on each change of it. */
    @JvmStatic fun collectAsState(store: PlaylistDatabase, initial: Any?, keys: Array<out Any?>, query: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composer.collectAsState(store.revisionFlow, initial, keys) { query.invoke(store) }
}

object StringKit {
    /** stringResource(id, formatArgs). */
    @JvmStatic fun stringResource(id: Int, args: Array<Any?>, composer: Composer): String =
        (composer.consume(AndroidLocals.context) as android.content.Context).getString(id, *args)
}

object AlignKit {
    @JvmField val bottomEnd = Alignment("BottomEnd")

    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float) = modifier.then("aspectRatio", ratio)

    /** BoxScope.align: where the element sits in its box. */
    @JvmStatic fun align(modifier: Modifier, alignment: Alignment) = modifier.then("align", alignment)
}

class AdaptiveCells(minSize: Float)

object GridKit {
    /** LazyVerticalGrid: its items composed in order inside one node (cells are not laid out here). */
    @JvmStatic fun lazyVerticalGrid(
        cells: AdaptiveCells, modifier: Modifier?, state: Any?, contentPadding: PaddingSpec?, horizontalArrangement: Any?, verticalArrangement: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Function1<Any?, Any?>, composer: Composer, changed: Int,
    ) = LayoutKit.lazyList("LazyVerticalGrid", modifier, content, composer)
}

/** The int state of the screens (a snapshot state of the runtime). */
class IntState(value: Int) : androidx.compose.runtime.MutableIntState by androidx.compose.runtime.mutableIntStateOf(value)

/** A lazy list's scroll state: the first item shown. */
class ListScrollState(@JvmField var firstVisibleItem: Int)

object ListStateKit {
    @JvmStatic fun rememberListState(firstVisibleItem: Int, composer: Composer, defaults: Int): ListScrollState {
        val remembered = composer.rememberedValue()
        if (remembered is ListScrollState) return remembered
        return ListScrollState(firstVisibleItem).also { composer.updateRememberedValue(it) }
    }
}

object ScaffoldKt {
    /** Scaffold: a node on its container colour with its bars, then its content (given no insets here). */
    @JvmStatic fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: ComposableLambda, composer: Composer, changed: Int,
    ) = composer.emit("Scaffold", (modifier ?: EmptyModifier.INSTANCE).then("background", containerColor)) {
        for (bar in listOf(topBar, bottomBar, snackbarHost, floatingActionButton)) (bar as ComposableLambda?)?.invoke(composer, 0)
        content.invoke(PaddingSpec(0f, 0f, 0f, 0f), composer, 0)
    }
}

object SurfaceKit {
    /** Surface: a node on its colour with its content inside. */
    @JvmStatic fun surface(modifier: Modifier?, color: Long, contentColor: Long, shape: Shape?, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.emit("Surface", (modifier ?: EmptyModifier.INSTANCE).then("background", color)) { content.invoke(composer, 0) }
}
