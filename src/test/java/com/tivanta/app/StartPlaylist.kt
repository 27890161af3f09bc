package com.tivanta.app

import android.content.Context
import kotlinx.coroutines.runBlocking
import unnamed.IptvPlaylistViewModel
import unnamed.PlaylistDatabase
import unnamed.refreshPlaylistCoroutine

/**
 * The start command's -Dplaylist=URL (http(s), file:// or content://): adds the playlist, an xtream
 * one when -Duser (and -Dpassword) are given, and imports it with its guide before the app starts.
 */
fun importStartPlaylist(context: Context, url: String) = runBlocking {
    val db = PlaylistDatabase(context)
    val user = System.getProperty("user", "")
    val added = db.addPlaylist("Playlist", if (user.isEmpty()) "m3u" else "xtream", url, user, System.getProperty("password", ""), "", "")
    IptvPlaylistViewModel(db).refreshPlaylistCoroutine(added).getOrThrow()
    val p = db.getPlaylist(added.id)!!
    if (p.epgUrl.isNotBlank()) runCatching { db.importEpg(p) }.onFailure { println("! guide: " + it.message) }
}
