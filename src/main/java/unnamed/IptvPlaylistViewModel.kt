/*
 * The app's view model (other files call it Navigator, AppViewModel, NavigatorViewModel...). So far
 * only the playlist store it hands to the data jobs: channelSource, also read as repository.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

open class IptvPlaylistViewModel(val channelSource: PlaylistDatabase) {
    val repository: PlaylistDatabase get() = channelSource
    @JvmField val store = channelSource

    /** The group the channel list and grid show (null: all groups). */
    var groupFilter by mutableStateOf<String?>(null)

    /** The list the player plays and the index in it (navigator.f: play list from index). */
    var items by mutableStateOf(emptyList<Channel>())
    val selectedIndex = mutableIntStateOf(0)

    fun play(index: Int, list: List<Channel>) {
        items = list
        selectedIndex.intValue = index
    }
}
