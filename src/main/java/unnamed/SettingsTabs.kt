/*
 * The settings screen's parts (MediaUiHelpers.SettingsMenu, TabSurface), written from their
 * callers: the tabs are the panels the code has, the playlists (their cards) and the profiles
 * (whose panel, the profile list, opens through onSettingsPanel).
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.tivanta.app.R

enum class TabKind(val label: Int) { PLAYLISTS(R.string.playlists), PROFILES(R.string.profiles) }

/** The selected tab's state, the first tab (kind 23). */
class TaggedSupplier(kind: Byte) : Function0<IntState> {
    override fun invoke() = IntState(0)
}

/**
 * The settings the screen reads from the store (kind 26): the active playlist. The embedded
 * player's view: 7 makes it from a context (no controls), 6 resets it (nothing to undo).
 */
class SurfaceFactory(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        7 -> androidx.media3.ui.PlayerView(arg as android.content.Context).apply { setUseController(false) }
        6 -> Unit
        else -> (arg as PlaylistDatabase).getActive()
    }
}

/** The top bar (16): a chip a tab, the selected one marked; a click selects it. */
class TabsTopBar(private val selected: MutableIntState, kind: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(c: Any?, changed: Any?) {
        val composer = c as Composer
        FlowLayoutKt.flowRow(null, null, null, null, Int.MAX_VALUE, Int.MAX_VALUE, ComposableLambda(0, { _: Any?, _: Any?, _: Any? ->
            for (tab in TabKind.entries) {
                TvComponents.StatusChip(ResourcesKt.stringResource(tab.label, composer), tab.ordinal == selected.intValue,
                    { selected.intValue = tab.ordinal }, null, composer, 0, 8)
            }
        }), composer, 0)
    }
}

/** The content (1): the selected tab's panel surface. */
class SettingsContent(
    private val viewModel: IptvPlaylistViewModel, private val selected: MutableIntState, private val settings: State<*>,
    private val onPanel: Function1<Any?, *>, kind: Byte,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(padding: Any?, c: Any?, changed: Any?) {
        val tab = TabKind.entries[selected.intValue]
        if (tab == TabKind.PLAYLISTS) BrowseScreens.playlists(viewModel, (settings.value as Playlist?)?.id ?: 0L, c as Composer)
        else MediaUiHelpers.TabSurface(tab, onPanel, c as Composer, 0)
    }
}

/** A tab's entries (1): the profiles tab opens its panel, the profile list. */
class TabContent(private val tab: TabKind, private val onSelect: Function1<Any?, *>, kind: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(c: Any?, changed: Any?) {
        val composer = c as Composer
        TvComponents.ActionButton(ResourcesKt.stringResource(R.string.manage_profiles, composer), { onSelect.invoke(tab) }, null, true, null, composer, 0, 20)
    }
}

class SettingsMenuRestart(private val viewModel: IptvPlaylistViewModel, private val onPanel: Function1<*, *>, private val changed: Int, kind: Byte) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = MediaUiHelpers.SettingsMenu(viewModel, onPanel, composer as Composer, changed or 1)
}
