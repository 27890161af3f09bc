/*
 * Two refresh helpers for IptvPlaylistViewModel: one wraps a single playlist refresh in a Result,
 * the other preloads the active playlist's movie and series lists, refreshes it only when it is
 * remote and stale, and preloads them again after a successful refresh.
 */
package unnamed

// Refreshes the given playlist, wrapping the resulting count or the failure in a Result.
suspend fun IptvPlaylistViewModel.refreshPlaylistCoroutine(playlist: Playlist): Result<Int> =
  runCatching {
    channelSource.refreshPlaylist(playlist) { }
  }

// Refreshes the active playlist in the background once it is older than its refresh interval.
suspend fun IptvPlaylistViewModel.refreshActivePlaylist() {
  val playlist = channelSource.getActive() ?: return
  val url = playlist.url
  try {
    channelSource.preloadVod(playlist.id)
  } catch (e: Throwable) {
  }
  // For example, an xtream playlist goes stale after 21,600,000 ms (6 hours), and any other type
  // after 1,800,000 ms (30 minutes).
  val staleAfterMs = if (playlist.type == "xtream") 6 * 60 * 60 * 1000L else 30 * 60 * 1000L
  // Local playlists are never refreshed, remote ones only when stale
  if (url.startsWith("content://") || url.startsWith("file://") ||
    System.currentTimeMillis() - playlist.updatedAt < staleAfterMs
  ) return
  val result = runCatching { channelSource.refreshPlaylist(playlist) { } }
  if (result.isSuccess) {
    try {
      channelSource.preloadVod(playlist.id)
    } catch (e: Throwable) {
    }
  }
}
