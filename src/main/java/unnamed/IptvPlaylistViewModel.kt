/*
 * The app's view model (other files call it Navigator, AppViewModel, NavigatorViewModel...): the
 * playlist store it hands to the data jobs (channelSource, also read as repository and store), the
 * browse filter, and the player's channel list, position in it and screens opened from it.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

open class IptvPlaylistViewModel(val channelSource: PlaylistDatabase) {
    @JvmField val repository: PlaylistDatabase = channelSource
    @JvmField val store = channelSource

    /** The group the channel list and grid show (null: all groups). */
    var groupFilter by mutableStateOf<String?>(null)

    /** The list the player plays and the index in it (navigator.f: play list from index). */
    var items by mutableStateOf(emptyList<Channel>())
    @JvmField val selectedIndex = mutableIntStateOf(0)
    @JvmField var playWhenReady = true
    @JvmField val embedded = mutableStateOf(false)
    @JvmField val menuOpen = mutableStateOf(false)

    /** Enters picture-in-picture; set by a host that can (the player offers PiP when it is set). */
    @JvmField var pipHandler: (() -> Unit)? = null

    /** Screens opened over the player (NavigationEvent guide, Route multiscreen), the latest last. */
    @JvmField val backStack = mutableStateListOf<Any>()

    fun play(index: Int, list: List<Channel>) {
        items = list
        selectedIndex.intValue = index
    }

    fun channels(): List<Channel> = items

    fun items(): List<Channel> = items

    /** Zaps by delta channels, round the list. */
    fun moveBy(delta: Int) {
        val count = items.size
        if (count > 0) selectedIndex.intValue = Math.floorMod(selectedIndex.intValue + delta, count)
    }

    fun push(event: NavigationEvent) = backStack.add(event)

    fun navigate(route: Route) = backStack.add(route)

    /** Leaves the top screen: an opened one, else the player. */
    fun g() {
        if (backStack.isNotEmpty()) backStack.removeAt(backStack.size - 1) else items = emptyList()
    }
}

/** The guide opened from the player at a channel of its list. */
class NavigationEvent(@JvmField val index: Int, @JvmField val items: List<Channel>)

/** The multiscreen opened from the player with its channel. */
class Route(@JvmField val items: List<Channel>, @JvmField val channel: Channel)
