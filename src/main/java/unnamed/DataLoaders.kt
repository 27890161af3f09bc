/*
 * Pieces PlaylistDatabase.kt hands out: the whole-kind channel loader, the per-row writer of an
 * import, and the two XMLTV sinks that XmlTvUtils.parseXmlTv feeds.
 */
package unnamed

import android.database.sqlite.SQLiteStatement
import java.security.MessageDigest
import java.util.Locale
import kotlin.jvm.internal.Ref

fun interface ChannelSink { fun onChannel(id: String, names: List<String>) }

fun interface ProgrammeSink { fun onProgramme(channel: String, start: Long, stop: Long, title: String, descr: String) }

/** All channels of one kind outside hidden groups, in group order, then filtered by PlaylistDatabase.filterHidden. */
class ChannelsLoader(val source: PlaylistDatabase, val playlistId: Long, val kind: Int) : () -> List<Channel> {
    override fun invoke(): List<Channel> {
        val rows = ArrayList<Channel>()
        source.database.rawQuery(
            "SELECT c.* FROM channels c LEFT JOIN group_prefs g ON g.playlist_id=c.playlist_id AND g.kind=c.kind AND g.grp=c.grp WHERE c.playlist_id=? AND c.kind=? AND COALESCE(g.hidden, 0)=0\n               ORDER BY COALESCE(g.pos, 1000000000), c.grp_order, c.id",
            arrayOf(playlistId.toString(), kind.toString())
        ).use { while (it.moveToNext()) rows.add(PlaylistDatabase.readChannel(it)) }
        return source.filterHidden(rows, playlistId, kind)
    }
}

/**
 * Writes one parsed item as a channel row of the playlist: counts it per kind, numbers it within
 * its kind when the source gave no number, adds it to the content hash and reports progress.
 */
class ParseCallback(
    val counts: IntArray,
    val stmt: SQLiteStatement,
    val playlist: Playlist,
    val digest: MessageDigest,
    val inserted: Ref.IntRef,
    val onProgress: (Int) -> Unit,
) : (ChannelItem) -> Unit {
    override fun invoke(item: ChannelItem) {
        val values = listOf(
            item.kind, if (item.num > 0) item.num else counts[item.kind] + 1, item.name,
            item.name.lowercase(Locale.ROOT), item.logo, item.group, item.url, item.tvgId, item.userAgent,
            item.referrer, item.extId, item.rating, item.year, item.archive, item.grpOrder, item.catchup, item.catchupSource
        )
        stmt.clearBindings()
        stmt.bindLong(1, playlist.id)
        values.forEachIndexed { i, v -> if (v is Int) stmt.bindLong(i + 2, v.toLong()) else stmt.bindString(i + 2, v as String) }
        stmt.executeInsert()
        digest.update(values.joinToString("\u0001", postfix = "\n").toByteArray())
        counts[item.kind]++
        if (++inserted.element % 500 == 0) onProgress(inserted.element)
    }
}

/** Keeps each XMLTV channel's first display name by its lower-cased id, and maps every normalised display name to that id. */
class XmlHandler(val channelNames: HashMap<String, String>, val nameToKey: HashMap<String, String>) : ChannelSink {
    override fun onChannel(id: String, names: List<String>) {
        val key = id.lowercase(Locale.ROOT)
        channelNames[key] = names.firstOrNull() ?: ""
        for (n in names) nameToKey[XmlTvUtils.normalizeName(n)] = key
    }
}

/**
 * Stores programmes inside [lo, hi) whose channel is a tvg id of the playlist or whose display
 * name normalises to the name of one of its live channels, and marks that channel key as used.
 */
class ProgrammeHandler(
    val lo: Long,
    val hi: Long,
    val usedMap: HashMap<String, Boolean>,
    val ins: SQLiteStatement,
    val playlist: Playlist,
    val inserted: Ref.IntRef,
    val epgIds: HashSet<String>,
    val channelNames: HashMap<String, String>,
    val byInternal: HashMap<String, ArrayList<Long>>,
) : ProgrammeSink {
    override fun onProgramme(channel: String, start: Long, stop: Long, title: String, descr: String) {
        val key = channel.lowercase(Locale.ROOT)
        if (stop <= lo || start >= hi) return
        if (key !in epgIds && !byInternal.containsKey(XmlTvUtils.normalizeName(channelNames[key] ?: return))) return
        ins.bindLong(1, playlist.id)
        ins.bindString(2, key)
        ins.bindLong(3, start)
        ins.bindLong(4, stop)
        ins.bindString(5, title)
        ins.bindString(6, descr)
        ins.executeInsert()
        usedMap[key] = true
        inserted.element++
    }
}
