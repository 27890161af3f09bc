/*
 * The app's view model (other files call it Navigator, AppViewModel, NavigatorViewModel...). So far
 * only the playlist store it hands to the data jobs: channelSource, also read as repository.
 */
package unnamed

open class IptvPlaylistViewModel(val channelSource: PlaylistDatabase) {
    val repository: PlaylistDatabase get() = channelSource
}
