/*
 * The multiscreen's lambdas and contents (MediaUiHelpers.EpisodeSelector and ModalSheet), written
 * from their callers: four slots of channels, the focused slot and the slot whose picker is open.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Kind 1, a tile's click: focuses the slot, an empty one opens its picker. Kind 2, the picker's remove: empties the slot and closes. */
class TileClickLambda(private val first: Any?, private val index: Int, private val second: Any?, private val third: Any?, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        if (kind.toInt() == 1) {
            (third as MutableIntState).intValue = index
            if (first == null) (second as MutableState<Any?>).value = index
        } else {
            val slots = first as MutableList<Any?>
            slots[index] = null
            (second as MutableIntState).intValue = slots.indexOfFirst { it != null }
            (third as MutableState<Any?>).value = null
        }
    }
}

/** A tile's long click: opens the slot's picker. */
class TileLongClickLambda(private val index: Int, private val selected: State<*>, kind: Byte) : Function0<Unit> {
    override fun invoke() {
        (selected as MutableState<Any?>).value = index
    }
}

/** The picker's choice: the channel goes into the slot, which takes the focus, and the picker closes. */
class ChannelPickLambda(private val slots: MutableList<Any?>, private val index: Int, private val focused: MutableIntState, private val selected: State<*>) :
    Function1<Any?, Unit> {
    override fun invoke(channel: Any?) {
        slots[index] = channel
        focused.intValue = index
        (selected as MutableState<Any?>).value = null
    }
}

/** Closes the picker. */
class DismissLambda(private val selected: State<*>, kind: Byte) : Function0<Unit> {
    override fun invoke() {
        (selected as MutableState<Any?>).value = null
    }
}

/** A tile: its channel's embedded player, playing while the slot has the focus, with the number and name; or the add icon on an empty slot. */
class TileContent(private val channel: Channel?, private val index: Int, private val focused: MutableIntState, kind: Byte) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, c: Any?, flags: Any?) {
        val composer = c as Composer
        if (channel == null) IconKt.icon(ImageVector("Rounded.Add", emptyList()), "Add", null, ColorValue.white, composer, 0, 0)
        else {
            MediaUiHelpers.VideoPlayerView(channel, index == focused.intValue, composer, 0)
            TextKt.text("${channel.num}  ${channel.name}", null, ColorValue.white, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0)
        }
    }
}

/** The picker: remove (when allowed), then a row per channel of the list; a click picks it. */
class SheetContent(private val canRemove: Boolean, private val onRemove: Function0<*>, private val list: List<*>, private val onPick: Function1<Any?, *>) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, c: Any?, flags: Any?) {
        val composer = c as Composer
        if (canRemove) TvComponents.ActionButton("Remove", onRemove, null, false, null, composer, 0, 20)
        for (item in list) {
            val channel = item as Channel
            composer.emit("Row", null) { row ->
                row.onClick = { onPick.invoke(channel) }
                TextKt.text("${channel.num}  ${channel.name}", null, ColorValue.white, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0)
            }
        }
    }
}

class ModalSheetRestart(
    private val list: List<*>, private val canRemove: Boolean, private val onPick: Function1<*, *>, private val onRemove: Function0<*>,
    private val onDismiss: Function0<*>, private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = MediaUiHelpers.ModalSheet(list, canRemove, onPick, onRemove, onDismiss, composer as Composer, changed or 1)
}

/** Keeps the screen on while the multiscreen shows. */
class KeepScreenOnEffect(private val view: View, kind: Byte) : Function1<DisposableEffectScope, Any> {
    override fun invoke(scope: DisposableEffectScope): Any {
        view.keepScreenOn = true
        return DisposableEffectResult { view.keepScreenOn = false }
    }
}
