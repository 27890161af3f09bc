/*
 * Stand-in for Compose UI, foundation and material widgets (not served for Android), under the
 * names the screens call: each widget emits a Node recording its text, description, click, value
 * and value change, and node setters fill the layout nodes the compiled code creates itself.
 */
package unnamed

/** Emits a leaf node of kind with modifier; the caller fills it in and the node is closed. */
internal inline fun Composer.emit(kind: String, modifier: Modifier?, fill: (Node) -> Unit) {
    startReusableNode()
    createNode { Node(kind) }
    val node = currentNode()
    if (modifier != null) node.modifier = modifier
    fill(node)
    end(true)
}

object UiNodes {
    @JvmField val nodeFactory = NodeFactory { Node("Node") }
}

object LayoutConstants {
    @JvmField val setMeasurePolicy = NodeSetter { node, policy -> node.kind = policy.toString() }
    @JvmField val setCompositionLocalMap = NodeSetter { _, _ -> }
    @JvmField val setCompositeKeyHash = NodeSetter { _, _ -> }
    @JvmField val setModifier = NodeSetter { node, modifier -> node.modifier = modifier as Modifier }
}

object NodeUpdater {
    /** Updater.set: sets a property of the node being composed. */
    @JvmStatic fun set(setter: NodeSetter, composer: Composer, value: Any?) = setter.set(composer.currentNode(), value)

    /** The compound-key-hash step after the setters; nodes keep no key hash here. */
    @JvmStatic fun reconcile(composer: Composer) {}
}

class FontWeight(@JvmField val weight: Int) {
    companion object {
        @JvmField val Bold = FontWeight(700)
    }
}

class TextAlignment(@JvmField val value: Int)

class TextStyle(
    @JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontWeight: FontWeight?,
    @JvmField val letterSpacing: Long, @JvmField val textAlign: Int, @JvmField val lineHeight: Long, mask: Int,
)

object TextKt {
    /** Text: a node showing text (style arguments are taken and not drawn). */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit("Text", modifier) { it.text = text }
}

object ClickableKt {
    /** combinedClickable: the element a user clicks (and long-clicks). */
    @JvmStatic fun combinedClickable(modifier: Modifier, onLongClick: Function0<*>?, onClick: Function0<*>): Modifier =
        modifier.then("longClick", onLongClick).then("clickable", onClick)
}
