/*
 * The app's view model (other files call it Navigator, AppViewModel, NavigatorViewModel...): the
 * playlist store it hands to the data jobs (channelSource, also read as repository and profiles),
 * the navigation the screens drive, the PIN gate of a protected profile, and the player's channel
 * list, position in it and controls' state.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class IptvPlaylistViewModel(val channelSource: PlaylistDatabase) {
    @JvmField val repository: PlaylistDatabase = channelSource
    @JvmField val store = channelSource

    /** True while a guide import runs (the playlist cards show it). */
    @JvmField val epgLoading = mutableStateOf(false)

    /** The background jobs: the launch refresh and an added playlist's import; cancelled with the activity. */
    @JvmField val scope = MainScope()

    /** At launch: refreshes the active playlist when stale, then its guide; a failure keeps what is stored. */
    fun startRefresh() = scope.launch {
        runCatching { withContext(Dispatchers.IO) { refreshActivePlaylist() } }
        refresh(true)
        channelSource.getActive()?.let { importGuide(it.id) }
    }

    /** New playlist (made active), imported in the background, then its guide. */
    fun addPlaylist(name: String, type: String, url: String, username: String, password: String, userAgent: String, epgUrl: String) = scope.launch {
        val playlist = channelSource.addPlaylist(name, type, url, username, password, userAgent, epgUrl)
        refresh(true)
        refreshPlaylistCoroutine(playlist)
        refresh(true)
        importGuide(playlist.id)
    }

    /** Imports the playlist's guide (the user's url, else its own) when it is older than its channels, epgLoading set meanwhile. */
    suspend fun importGuide(playlistId: Long) {
        val p = channelSource.getPlaylist(playlistId) ?: return
        if (p.epgCustom.isBlank() && p.epgUrl.isBlank() || p.epgUpdated >= p.updatedAt) return
        epgLoading.value = true
        runCatching { withContext(Dispatchers.IO) { channelSource.importEpg(p) } }
        epgLoading.value = false
        refresh(true)
    }

    /** The group the channel list and grid show (null: all groups). */
    var groupFilter by mutableStateOf<String?>(null)

    /** The list the player plays and the index in it (play sets both). */
    var items by mutableStateOf(emptyList<Channel>())
    @JvmField val selectedIndex = mutableIntStateOf(0)
    @JvmField var playWhenReady = true
    @JvmField val embedded = mutableStateOf(false)
    @JvmField val menuOpen = mutableStateOf(false)

    /** Enters picture-in-picture; set by a host that can (the player offers PiP when it is set). */
    @JvmField var pipHandler: (() -> Unit)? = null

    fun channels(): List<Channel> = items

    fun items(): List<Channel> = items

    /** Zaps by delta channels, round the list. */
    fun moveBy(delta: Int) {
        val count = items.size
        if (count > 0) selectedIndex.intValue = Math.floorMod(selectedIndex.intValue + delta, count)
    }

    /** Opens the guide over the player. */
    fun push(event: NavigationEvent) = navigate(event)

    /** Leaves the player. */
    fun leavePlayer() {
        items = emptyList()
    }

    /** Plays list from index; a guide opened from the player gives way to it. */
    fun play(index: Int, list: List<Channel>) {
        items = list
        selectedIndex.intValue = index
        backStack.removeAll { it is NavigationEvent }
    }

    val profiles: PlaylistDatabase get() = channelSource

    /** The screens navigated to, the start screen (who is watching) first; the last one shows. */
    val backStack = mutableStateListOf<Any>(Destination.PROFILES)

    /** Shows destination; one already on the back stack comes back to the top, the screens above it leave. */
    fun navigate(destination: Any) {
        val at = backStack.indexOf(destination)
        if (at < 0) backStack.add(destination) else backStack.removeRange(at + 1, backStack.size)
    }

    /** Goes back one screen; false at the start screen. */
    fun back(): Boolean = backStack.size > 1 && backStack.removeAt(backStack.lastIndex) != null

    /** Makes the screens reload from the store; force also empties its cache. */
    @JvmOverloads fun refresh(force: Boolean = false) = channelSource.invalidate(force)

    /** The action waiting for the PIN while a protected profile is current; the PIN dialog shows while it is set. */
    var pinAction by mutableStateOf<Function0<*>?>(null)

    /** Runs action, or keeps it for the PIN dialog while the current profile is protected. */
    fun runAction(action: Function0<*>) {
        if (profiles.current()?.isProtected == true) pinAction = action else action.invoke()
    }

    /** The PIN dialog's check: the right PIN (setting "pin", 0000 until one is stored) runs the waiting action. */
    fun checkPin(pin: String): Boolean {
        if (pin != channelSource.prefs.getString("pin", "0000")) return false
        val action = pinAction
        pinAction = null
        action?.invoke()
        return true
    }
}

/** The guide opened from the player at a channel of its list. */
class NavigationEvent(@JvmField val index: Int, @JvmField val items: List<Channel>)

/** The multiscreen opened from the player with its channel. */
class Route(@JvmField val items: List<Channel>, @JvmField val channel: Channel)
