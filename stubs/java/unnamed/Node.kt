/*
 * Stand-in for Compose UI's layout nodes and modifiers (not served for Android): a node records its
 * kind, modifier chain and what a user sees and uses (text, content description, click, value and
 * value change, dismiss); dump() prints the tree as indented text.
 */
package unnamed

/** A modifier chain: each element names what it does and holds its value. */
open class Modifier internal constructor(@JvmField val outer: Modifier?, @JvmField val name: String?, @JvmField val value: Any?) {
    fun then(name: String, value: Any?) = Modifier(this, name, value)

    fun then(other: Modifier): Modifier = other.elements().fold(this) { chain, e -> chain.then(e.name!!, e.value) }

    fun elements(): List<Modifier> = generateSequence(this) { it.outer }.filter { it.name != null }.toList().asReversed()

    /** The value of the innermost element called name, or null. */
    fun find(name: String): Any? = generateSequence(this) { it.outer }.firstOrNull { it.name == name }?.value
}

class EmptyModifier private constructor() : Modifier(null, null, null) {
    companion object {
        @JvmField val INSTANCE = EmptyModifier()
    }
}

fun interface NodeFactory {
    fun create(): Node
}

/**
 * Sets one property of the node being composed (Updater.set's setter): the given block, or by kind an
 * AndroidView host's property: 0 update (run on the node's view), 2 modifier; 1 reset (no node is
 * reused here), 3-6 density, lifecycle, saved state and layout direction (nothing reads them) set nothing.
 */
class NodeSetter @JvmOverloads constructor(private val kind: Byte, private val block: ((Node, Any?) -> Unit)? = null) {
    constructor(block: (Node, Any?) -> Unit) : this(-1, block)

    fun set(node: Node, value: Any?) {
        if (block != null) block.invoke(node, value)
        else if (kind.toInt() == 0) (value as Function1<Any?, *>).invoke(node.modifier.find("view"))
        else if (kind.toInt() == 2) node.modifier = node.modifier.then(value as Modifier)
    }
}

class Node(@JvmField var kind: String) {
    @JvmField val children = ArrayList<Node>()
    @JvmField var modifier: Modifier = EmptyModifier.INSTANCE
    @JvmField var text: String? = null
    @JvmField var contentDescription: String? = null
    @JvmField var onClick: Function0<*>? = null
    @JvmField var onLongClick: Function0<*>? = null
    @JvmField var value: Any? = null
    @JvmField var onValueChange: Function1<Any?, *>? = null
    @JvmField var onDismiss: Function0<*>? = null

    fun click(): Function0<*>? = onClick ?: modifier.find("clickable") as Function0<*>?

    fun longClick(): Function0<*>? = onLongClick ?: modifier.find("longClick") as Function0<*>?

    /** Depth-first, this node first. */
    fun walk(): Sequence<Node> = sequenceOf(this) + children.asSequence().flatMap { it.walk() }

    /** This node's text or description, else that of the nodes below it, as a user reads the element. */
    fun label(): String? = walk().firstNotNullOfOrNull { it.text ?: it.contentDescription }

    /** This node's line of the print: kind, text, description, value, colour, clickability. */
    fun line(): String {
        val line = StringBuilder(kind)
        text?.let { line.append(" \"").append(it).append('"') }
        contentDescription?.let { line.append(" desc=\"").append(it).append('"') }
        value?.let { line.append(" value=\"").append(it).append('"') }
        (modifier.find("background") as Long?)?.let { line.append(" bg=#%08X".format(it ushr 32)) }
        if (click() != null) line.append(" [click]")
        return line.toString()
    }

    fun dump(out: StringBuilder = StringBuilder(), depth: Int = 0): StringBuilder {
        val line = line()
        // Layout nodes with nothing of their own are left out of the print; their children move up.
        val quiet = line == kind && kind in setOf("Box", "Spacer", "Node")
        if (!quiet) out.append("  ".repeat(depth)).append(line).append('\n')
        if (kind != "Spacer") children.forEach { it.dump(out, if (quiet) depth else depth + 1) }
        return out
    }
}
