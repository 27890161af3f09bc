/*
 * Stand-in for the Compose runtime's composer (Compose UI is not served for Android; the compiled
 * calls in the screens match no served runtime). A recording composer: it runs every composable
 * body, keeps remembered values in slots by group path, compares in changed* as Compose does,
 * builds a tree of Nodes and runs effects on Dispatchers.Main, cancelling them when their slot
 * leaves. State is the real androidx.compose.runtime; ComposeView recomposes from the root.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The empty-slot marker: rememberedValue() returns ComposerDefaults.empty for a slot not yet written. */
class EmptyValue internal constructor() {
    override fun toString() = "Empty"
}

object ComposerDefaults {
    @JvmField val empty = EmptyValue()
}

/** Returned by endRestartGroup: holds the block that reruns the group (the host reruns from the root). */
class RecomposeScope {
    @JvmField var updateBlock: Function2<Any?, Any?, Any?>? = null
}

/** A composition local's key with the factory of its default value. */
open class CompositionLocalKey(private val defaultFactory: Function0<Any?>?) {
    fun defaultValue(): Any? = defaultFactory?.invoke()
}

/** The locals the host provides; a key it lacks gives the key's default. */
class CompositionLocalMap {
    private val values = HashMap<CompositionLocalKey, Any?>()

    operator fun get(key: CompositionLocalKey): Any? = if (values.containsKey(key)) values[key] else key.defaultValue()

    fun provide(key: CompositionLocalKey, value: Any?) {
        values[key] = value
    }
}

/** What a DisposableEffect body returns: dispose() runs when the effect leaves or its keys change. */
fun interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope

class Composer internal constructor(private val scope: CoroutineScope) {
    @JvmField var inserting = true
    @JvmField var compoundKeyHash = 0L
    @JvmField var locals = CompositionLocalMap()
    @JvmField val effectContext = scope.coroutineContext

    // changed* compares against values of its own per group, so a compiled body that skips a check
    // on one pass (`dirty == 4 || changed(x)`) does not shift its remembered values.
    private class Frame(val path: String, val values: ArrayList<Any?>, val scope: RecomposeScope?, val checks: ArrayList<Any?>) {
        var index = 0
        var checkIndex = 0
        val counts = HashMap<String, Int>()
    }

    private var slots = HashMap<String, ArrayList<Any?>>()
    private var next = HashMap<String, ArrayList<Any?>>()
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<Node>()
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()

    /** Composes content under root: one pass; slots not visited leave and their observers are forgotten. */
    internal fun compose(root: Node, content: Function2<Any?, Any?, Any?>) {
        root.children.clear()
        nodes.clear(); nodes += root
        frames.clear(); frames += Frame("", next.getOrPut("") { slots.remove("") ?: ArrayList() }, null, next.getOrPut("?") { slots.remove("?") ?: ArrayList() })
        try {
            content.invoke(this, 0)
        } finally {
            for (left in slots.values) left.forEach { if (it is RememberObserver) forgotten += it }
            slots = next
            next = HashMap()
            frames.clear()
            dispatch()
        }
    }

    /** Forgets every remembered value: the composition is disposed. */
    internal fun dispose() {
        for (values in slots.values) values.forEach { if (it is RememberObserver) forgotten += it }
        slots.clear()
        dispatch()
    }

    private fun dispatch() {
        forgotten.asReversed().forEach { it.onForgotten() }
        forgotten.clear()
        val now = ArrayList(remembered)
        remembered.clear()
        now.forEach { it.onRemembered() }
    }

    private fun startGroup(key: String, scope: RecomposeScope? = null) {
        val parent = frames.last()
        val n = parent.counts.merge(key, 1, Int::plus)
        val path = parent.path + "/" + key + ":" + n
        val values = slots.remove(path) ?: ArrayList()
        next[path] = values
        val checks = slots.remove("$path?") ?: ArrayList()
        next["$path?"] = checks
        frames += Frame(path, values, scope, checks)
        compoundKeyHash = path.hashCode().toLong()
    }

    private fun endGroup(): Frame {
        val frame = frames.removeAt(frames.size - 1)
        // Values past the last one read in this pass leave the slot table.
        while (frame.values.size > frame.index) {
            val gone = frame.values.removeAt(frame.values.size - 1)
            if (gone is RememberObserver) forgotten += gone
        }
        compoundKeyHash = frames.lastOrNull()?.path?.hashCode()?.toLong() ?: 0L
        return frame
    }

    fun startRestartGroup(key: Int): Composer {
        startGroup("R$key", RecomposeScope())
        return this
    }

    fun endRestartGroup(): RecomposeScope? = endGroup().scope

    fun startReplaceGroup(key: Int) = startGroup("G$key")

    /** Ends a group; with isNode true it also ends the node opened by startReusableNode. */
    fun end(isNode: Boolean) {
        if (isNode) nodes.removeAt(nodes.size - 1)
        endGroup()
    }

    /** Every body runs: no skipping, since recomposition always starts at the root. */
    fun shouldExecute(parametersChanged: Int, execute: Boolean) = true

    fun skipToGroupEnd() {}

    /** Opens a node group; the sibling ordinal keeps rows of unkeyed loops on stable paths. */
    fun startReusableNode() = startGroup("N")

    fun createNode(factory: NodeFactory) {
        val node = factory.create()
        nodes.last().children += node
        nodes += node
    }

    /** A node group (AndroidView's host): its node comes from createNode. */
    fun startGroup(key: Int, kind: Int, objectKey: Any?, data: Any?) = startGroup("N$key")

    @JvmField var nodeExpected = false

    fun createNode(factory: Function0<*>) = createNode(NodeFactory { factory.invoke() as Node })

    fun useNode() {}

    /** The node currently open, the target of the node setters. */
    fun currentNode(): Node = nodes.last()

    fun rememberedValue(): Any? {
        val frame = frames.last()
        val value = if (frame.index < frame.values.size) frame.values[frame.index] else ComposerDefaults.empty
        frame.index++
        return value
    }

    private fun store(value: Any?): Any? {
        val frame = frames.last()
        while (frame.values.size < frame.index) frame.values += ComposerDefaults.empty
        return frame.values.set(frame.index - 1, value)
    }

    fun updateRememberedValue(value: Any?) {
        val old = store(value)
        if (old !== value) {
            if (old is RememberObserver) forgotten += old
            if (value is RememberObserver) remembered += value
        }
    }

    private inline fun check(value: Any?, same: (Any?) -> Boolean): Boolean {
        val frame = frames.last()
        val i = frame.checkIndex++
        if (i < frame.checks.size && same(frame.checks[i])) return false
        while (frame.checks.size <= i) frame.checks += ComposerDefaults.empty
        frame.checks[i] = value
        return true
    }

    fun changed(value: Any?): Boolean = check(value) { it == value }

    fun changedInstance(value: Any?): Boolean = check(value) { it === value }

    /** The defaults block of a composable with default arguments; defaults are always applied anew. */
    fun startDefaults() {}

    fun getDefaultsInvalid() = true

    fun endDefaults() {}

    fun currentCompositionLocalMap(): CompositionLocalMap = locals

    fun consume(key: CompositionLocalKey): Any? = locals[key]

    private inner class LaunchedEffect(val keys: List<Any?>, val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
        var job: Job? = null
        override fun onRemembered() {
            job = scope.launch(block = block)
        }
        override fun onForgotten() {
            job?.cancel()
        }
        override fun onAbandoned() {}
    }

    private class DisposableEffect(val keys: List<Any?>, val effect: Function1<DisposableEffectScope, Any?>) : RememberObserver {
        var result: DisposableEffectResult? = null
        override fun onRemembered() {
            result = effect.invoke(DisposableEffectScope()) as DisposableEffectResult?
        }
        override fun onForgotten() {
            result?.dispose()
        }
        override fun onAbandoned() {}
    }

    /** LaunchedEffect: launches block when it enters, relaunches it when a key changes, cancels it when it leaves. */
    fun launchedEffect(keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
        val old = rememberedValue()
        if (old is LaunchedEffect && old.keys == keys.toList()) return
        updateRememberedValue(LaunchedEffect(keys.toList(), block))
    }

    /** DisposableEffect: runs effect when it enters or a key changes; the result's dispose() when it leaves. */
    fun disposableEffect(keys: Array<out Any?>, effect: Function1<DisposableEffectScope, Any?>) {
        val old = rememberedValue()
        if (old is DisposableEffect && old.keys == keys.toList()) return
        updateRememberedValue(DisposableEffect(keys.toList(), effect))
    }

    /** collectAsState over a source's change flow: the state starts at initial and takes compute() on each change. */
    fun collectAsState(changes: Flow<*>, initial: Any?, keys: Array<out Any?>, compute: Function0<Any?>): MutableState<Any?> {
        var state = rememberedValue()
        if (state === ComposerDefaults.empty) {
            state = mutableStateOf(initial)
            updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST") val result = state as MutableState<Any?>
        launchedEffect(arrayOf(changes, *keys)) { changes.collect { result.value = compute.invoke() } }
        return result
    }
}

object ComposerKt {
    /** mutableStateOf of the real runtime, structural equality. */
    @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}
