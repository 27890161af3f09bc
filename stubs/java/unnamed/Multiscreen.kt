/*
 * Stand-in for Compose UI, foundation and material (not served for Android): what the multiscreen
 * calls.
 */
package unnamed

/** The multiscreen's names: its slot list (the runtime's snapshot list) and iterator, the border of a tile, the modal sheet (a dialog-like node taking all input; back dismisses it). */
class SnapshotList private constructor(private val list: MutableList<Any?>) : MutableList<Any?> by list {
    constructor() : this(androidx.compose.runtime.mutableStateListOf<Any?>())
    override fun listIterator(): MutableListIterator<Any?> = SnapshotListIterator(list.listIterator())
}
class SnapshotListIterator(iterator: MutableListIterator<Any?>) : MutableListIterator<Any?> by iterator
class BorderElement(width: Float, brush: SolidColor, shape: Shape) : Modifier(null, "border", brush.value)
object ModalSheets {
    @JvmStatic fun modalSheet(onDismiss: Function0<*>, modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        composer.emit("Dialog", modifier) {
            it.onDismiss = onDismiss
            content.invoke(null, composer, 0)
        }
}
