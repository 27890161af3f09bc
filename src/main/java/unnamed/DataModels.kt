/*
 * Rows of the playlist database, as PlaylistDatabase.kt and the import and guide code use them:
 * a playlist, a channel, a parsed M3U or Xtream item, a programme, a profile, a group
 * with its counts and flags, a resume item and a channel that favourites or positions point at.
 */
package unnamed

/** Playlist row; type is "m3u" or "xtream", expDate is in unix seconds. */
data class Playlist(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val url: String,
    @JvmField val username: String,
    @JvmField val password: String,
    @JvmField val userAgent: String,
    @JvmField val epgUrl: String,
    @JvmField val updatedAt: Long,
    @JvmField val expDate: Long,
    @JvmField val maxConn: Int,
    @JvmField val liveCount: Int,
    @JvmField val movieCount: Int,
    @JvmField val seriesCount: Int,
    @JvmField val epgCustom: String,
    @JvmField val epgUpdated: Long,
    @JvmField val tz: String,
)

/** Channel row; kind 0 live, 1 movie, 2 series; videoId is a programme start for catch-up items. */
data class Channel(
    @JvmField val id: Long,
    @JvmField val playlistId: Long,
    @JvmField val kind: Int,
    @JvmField val num: Int,
    @JvmField val name: String,
    @JvmField val logo: String,
    @JvmField val group: String,
    @JvmField val url: String,
    @JvmField val userAgent: String,
    @JvmField val referrer: String,
    @JvmField val extId: String,
    @JvmField val rating: String = "",
    @JvmField val year: String = "",
    @JvmField val archive: Int = 0,
    @JvmField val epgKey: String = "",
    @JvmField val catchup: String = "",
    @JvmField val catchupSource: String = "",
    @JvmField val videoId: Long = 0L,
)

/** One parsed playlist entry before it is written as a channel row. */
data class ChannelItem(
    @JvmField val kind: Int,
    @JvmField val name: String,
    @JvmField val logo: String,
    @JvmField val group: String,
    @JvmField val url: String,
    @JvmField val tvgId: String = "",
    @JvmField val userAgent: String = "",
    @JvmField val referrer: String = "",
    @JvmField val num: Int = 0,
    @JvmField val extId: String = "",
    @JvmField val rating: String = "",
    @JvmField val year: String = "",
    @JvmField val archive: Int = 0,
    @JvmField val grpOrder: Int = 0,
    @JvmField val catchup: String = "",
    @JvmField val catchupSource: String = "",
)

/** Programme; start and stop in epoch ms. */
data class EpgEntry(@JvmField val start: Long, @JvmField val stop: Long, @JvmField val title: String, @JvmField val descr: String)

/** A viewer; the screens read color as avatarId and kids as isChild, and a kids profile is the protected one. */
data class Profile(@JvmField val id: Long, @JvmField val name: String, @JvmField val color: Int, @JvmField val kids: Boolean) {
    @JvmField val avatarId = color
    @JvmField val isChild = kids
    @JvmField val isProtected = kids
}

data class GroupRow(@JvmField val name: String, @JvmField val count: Int, @JvmField val hidden: Boolean, @JvmField val locked: Boolean)

data class RecentEntry(@JvmField val channel: Channel, @JvmField val position: Long, @JvmField val duration: Long)

data class UsedChannel(@JvmField val kind: Int, @JvmField val url: String, @JvmField val group: String, @JvmField val name: String)

/** An Xtream category: its name and its place in the panel's category list. */
data class XtreamCategory(@JvmField val name: String, @JvmField val order: Int)
