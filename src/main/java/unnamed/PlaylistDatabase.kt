/*
 * Keeps playlists, their channels, per-profile favorites and saved positions, group preferences
 * and programme guide rows in one SQLite database, and imports, refreshes, backs up and restores
 * them. Reads go through readRows and the column-name readers readPlaylist and readChannel.
 * Grouped and flat channel lists are memoised in cache under keys built by cacheKey. Every write
 * ends in invalidate, which bumps revision so observers of revisionFlow reload; writes that
 * replace channel or guide rows also bump generation and empty the cache, so a load that started
 * earlier cannot store a stale result. Refreshes are serialised by mutex and run on the IO
 * dispatcher, and imports, deletions and restores each run inside one database transaction.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.net.Uri
import android.os.Build
import android.database.CursorWindow
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * One instance serves all callers: the writable database and the preferences are opened by the
 * property initialisers, so constructing it already opens or creates the database file.
 */
class PlaylistDatabase(
    val context: Context,
) {
    /**
     * Opened writable once, with schema version 6, at construction; every query, transaction and
     * compiled statement in this class shares this single handle.
     */
    val database =
        PlaylistDatabaseHelper(
            context,
            "tivanta.db",
            null,
            6,
        ).writableDatabase

    /**
     * Holds the active_playlist and active_profile ids; a missing active_playlist reads as 0 and a
     * missing active_profile as 1.
     */
    val prefs =
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * Incremented each time the cache is emptied. Loaders read it before running and store their
     * result only if it is still the same afterwards, so a load racing with a clear cannot refill
     * the cache with data from before the clear. It is volatile so that read sees increments made
     * on other threads.
     */
    @Volatile var generation = 0

    /**
     * Change counter raised by invalidate after every write and exposed read-only as revisionFlow.
     * A StateFlow only emits when the value differs, so each increment reaches collectors, which
     * then re-query.
     */
    val revision =
        MutableStateFlow(0)

    val revisionFlow: StateFlow<Int> = revision

    /**
     * Memoised lists keyed by strings from cacheKey: "ch:" keys hold flat channel lists and "gr:"
     * keys hold grouped rows. Values are stored as Any and cast back where they are read, so each
     * key prefix must always map to the same list type.
     */
    val cache = ConcurrentHashMap<String, Any>()

    /**
     * Held for the whole of refreshPlaylist, so two refreshes never interleave their transactions
     * and channel rewrites.
     */
    val mutex = Mutex()

    /**
     * Both flags are folded into every cache key, so flipping either one makes later lookups miss
     * instead of returning lists built under the other setting.
     */
    var hiddenGroupsApplied = false

    var adultFilterEnabled = false

    /**
     * Case-insensitive pattern for adult-content keywords in several languages; some alternatives
     * are anchored at a word start with \b, the others match anywhere in the text.
     */
    val adultFilter = Regex(
        "(?i)(\\bxxx|\\badult|18\\+|\\+18|\\bporn|erotic|yetişkin|взросл)"
    )

    // reads all rows; on API 28+ a SQLiteCursor gets its own cursor window first
    private inline fun <T> Cursor.readRows(
        read: (Cursor) -> T
    ): ArrayList<T> {
        // Only SQLiteCursor offers setWindow, so any other Cursor implementation is read with the
        // window it already has.
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && this is SQLiteCursor
        ) {
            setWindow(
                CursorWindow(null, 8L * 1024 * 1024)
            )
        }

        // Reading count executes the query, so the list is sized to the exact row count and never
        // grows while it is filled.
        val rows =
            ArrayList<T>(
                count
            )

        // A fresh cursor sits before the first row, so this loop visits each row once; an empty
        // result gives an empty list, never null.
        while (
            moveToNext()
        ) {
            rows.add(
                read(this)
            )
        }

        return rows
    }

    /**
     * Rows come back in ascending id order, which getActive and deletePlaylist depend on when they
     * fall back to the first playlist.
     */
    fun getPlaylists(): ArrayList<Playlist> =
        database.rawQuery(
            "SELECT * FROM playlists ORDER BY id",
            null
        )
        .use {
            it.readRows { c ->
                readPlaylist(c)
            }
        }

    /**
     * Null when no row has the id; if several matched, only the first is kept.
     */
    fun getPlaylist(id: Long): Playlist? =
        database.rawQuery(
            "SELECT * FROM playlists WHERE id=?",
            arrayOf(id.toString())
        )
        .use {
            it.readRows { c ->
                readPlaylist(c)
            }
            .firstOrNull()
        }

    fun getActive(): Playlist? {
        val all = getPlaylists()

        // The stored active_playlist id wins if a playlist with it still exists; otherwise, for
        // example after that playlist was deleted or while the preference is unset and reads as 0,
        // the lowest-id playlist is used. The result is null only when there are no playlists at
        // all.
        return all.firstOrNull { p ->
            p.id == prefs.getLong(
                "active_playlist",
                0L
            )
        } ?: all.firstOrNull()
    }

    /**
     * Only the preference changes, so invalidate(false) bumps revision without clearing the cache:
     * cached lists are keyed by playlist id and stay valid for each playlist.
     */
    fun setActive(id: Long) {
        prefs.edit()
             .putLong(
                 "active_playlist",
                 id
             )
             .apply()

        invalidate(false)
    }

    /**
     * Writes back only name, type, url, credentials, user agent and epg_custom; counts, hash,
     * timestamps and guide state keep what the last import stored. Channels are not reloaded here,
     * so a new url only shows in channel rows after the next refresh.
     */
    fun updatePlaylist(
        p: Playlist
    ) {
        val v =
            ContentValues()

        v.put(
            "name",
            p.name
        )

        v.put(
            "type",
            p.type
        )

        v.put(
            "url",
            p.url
        )

        v.put(
            "username",
            p.username
        )

        v.put(
            "password",
            p.password
        )

        v.put(
            "user_agent",
            p.userAgent
        )

        v.put(
            "epg_custom",
            p.epgCustom
        )

        database.update(
            "playlists",
            v,
            "id=?",
            arrayOf(p.id.toString())
        )

        invalidate(false)
    }

    fun deletePlaylist(id: Long) {
        // The url has to be read before the transaction, because afterwards the playlist row is
        // gone and the local file it named could no longer be found.
        val url =
            getPlaylist(id)?.url

        // Dependent rows in all six tables and the playlist row itself are removed in one
        // transaction; if any delete throws, endTransaction runs without setTransactionSuccessful
        // and everything is rolled back.
        database.beginTransaction()

        try {
            listOf(
                "channels",
                "favorites",
                "recents",
                "group_prefs",
                "positions",
                "epg"
            ).forEach { table ->
                database.delete(
                    table,
                    "playlist_id=?",
                    arrayOf(id.toString())
                )
            }

            database.delete(
                "playlists",
                "id=?",
                arrayOf(id.toString())
            )

            database.setTransactionSuccessful()
        }
        finally {
            database.endTransaction()
        }

        // Cached lists for this playlist are now stale, so the cache is emptied and generation
        // raised here, even though invalidate is later called with false.
        synchronized(cache) {
            generation++
            cache.clear()
        }

        // delete the local file a file:// playlist points to
        if (
            url?.startsWith(
                "file://"
            ) == true
        ) {
            File(
                Uri.parse(
                    url
                ).path ?: ""
            ).delete()
        }

        // When the deleted playlist was the active one, the lowest remaining id becomes active, or
        // 0 when none remain. setActive already calls invalidate, so returning here avoids a
        // second revision bump.
        if (
            prefs.getLong(
                "active_playlist",
                0L
            ) == id
        ) {
            setActive(
                getPlaylists()
                    .firstOrNull()?.id ?: 0L
            )
            return
        }

        invalidate(false)
    }

    /**
     * Always bumps revision. With clearCache it also empties cache and raises generation, so loads
     * already in flight discard their results; callers pass true only after channel or guide rows
     * were replaced.
     */
    fun invalidate(clearCache: Boolean) {
        if (clearCache) synchronized(cache) {
            generation++
            cache.clear()
        }

        revision.value =
            revision.value + 1
    }

    /**
     * Example: "ch:5:1" with hidden groups applied and the adult filter off becomes
     * "ch:5:1|true|false".
     */
    fun cacheKey(key: String): String =
        "$key|$hiddenGroupsApplied|$adultFilterEnabled"

    fun loadChannels(
        kind: Int,
        playlistId: Long,
        group: String?
    ): List<Channel> {
        // A single group is queried directly, ordered by id, and never cached; only the whole-kind
        // list below goes through the cache.
        if (group != null) {
            return database.rawQuery(
                "SELECT * FROM channels WHERE playlist_id=? AND kind=? AND grp=? ORDER BY id",
                arrayOf(
                    playlistId.toString(),
                    kind.toString(),
                    group
                )
            )
            .use {
                it.readRows { c ->
                    readChannel(c)
                }
            }
        }

        // The loader is created up front but only invoked on a cache miss.
        val loader =
            ChannelsLoader(
                this,
                playlistId,
                kind
            )

        // Same key format that getCachedChannels reads, so both see the same entry.
        val key = cacheKey(
            "ch:$playlistId:$kind"
        )

        @Suppress(
            "UNCHECKED_CAST"
        )
        // On a miss the loader runs outside any lock. If generation moved while it ran, the list
        // is still returned to this caller but not stored, so the next call loads again instead of
        // reading stale data. The check and the store hold the cache's lock, as each clear does.
        return (cache[key]
            ?: run {
                val generationAtStart =
                    generation

                val loaded =
                    loader()

                synchronized(cache) {
                    if (
                        generationAtStart == generation
                    ) {
                        cache[
                            key
                        ] = loaded
                    }
                }

                loaded
            }) as List<Channel>
    }

    @Suppress(
        "UNCHECKED_CAST"
    )
    /**
     * Looks without loading: null means nothing is cached for this playlist and kind under the
     * current filter flags, not that the playlist has no channels.
     */
    fun getCachedChannels(
        kind: Int,
        playlistId: Long
    ): List<Channel>? =
        cache[
            cacheKey(
                "ch:$playlistId:$kind"
            )
        ] as List<Channel>?

    fun buildGroupedChannels(
        playlistId: Long,
        kind: Int,
        includeHidden: Boolean = false,
        hideLocked: Boolean = true
    ): List<GroupRow> {
        // includeHidden and hideLocked are part of the key, so each of their four combinations is
        // cached separately; filterHidden asks for the includeHidden=true, hideLocked=false variant.
        val loader =
            GroupListQuery(
                this,
                playlistId,
                kind,
                includeHidden,
                hideLocked
            )

        val key = cacheKey(
            "gr:$playlistId:$kind:$includeHidden:$hideLocked"
        )

        @Suppress(
            "UNCHECKED_CAST"
        )
        // Same generation guard as loadChannels: a result computed across a cache clear is
        // returned but not stored.
        return (cache[key]
            ?: run {
                val generationAtStart =
                    generation

                val loaded =
                    loader()

                synchronized(cache) {
                    if (
                        generationAtStart == generation
                    ) {
                        cache[
                            key
                        ] = loaded
                    }
                }

                loaded
            }) as List<GroupRow>
    }

    /**
     * Warms the cache for kinds 1 and 2, whose import counts are stored as movie_count and
     * series_count, building grouped rows and then the flat list for each. Every call blocks on
     * database reads, so it belongs off the main thread.
     */
    fun preloadVod(
        playlistId: Long
    ) {
        buildGroupedChannels(
            playlistId,
            1
        )

        loadChannels(
            1,
            playlistId,
            null
        )

        buildGroupedChannels(
            playlistId,
            2
        )

        loadChannels(
            2,
            playlistId,
            null
        )
    }

    /**
     * Returns the input list itself when there is nothing to hide. Drops hidden groups when
     * hiddenGroupsApplied and locked groups when adultFilterEnabled. With kind null, group
     * names from kinds 0, 1 and 2 are pooled, so a group hidden under one kind also hides channels
     * of the same group name under the others.
     */
    fun filterHidden(
        channels: ArrayList<Channel>,
        playlistId: Long,
        kind: Int?
    ): List<Channel> {
        val hidden: Set<String> =
            if (!hiddenGroupsApplied && !adultFilterEnabled) {
                emptySet()
            } else {
                val kinds =
                    if (kind != null) listOf(kind) else listOf(0, 1, 2)

                // Only the includeHidden=true variant carries groups with the hidden flag set, and
                // only the hideLocked=false variant keeps the locked groups.
                kinds.flatMap { k ->
                    buildGroupedChannels(
                        playlistId,
                        k,
                        true,
                        false
                    ).filter { g ->
                        (hiddenGroupsApplied && g.hidden) || (adultFilterEnabled && g.locked)
                    }.map { g ->
                        g.name
                    }
                }.toSet()
            }

        if (hidden.isEmpty()) {
            return channels
        }

        return channels.filter { c ->
            !hidden.contains(c.group)
        }
    }

    fun searchChannels(
        playlistId: Long,
        q: String,
        kind: Int? = null
    ): List<Channel> {
        // Wildcard characters are removed rather than escaped, so they cannot widen the match:
        // "Sport_1%" becomes "%sport1%". The pattern is compared with name_lc, so lowercasing the
        // query makes the search case-insensitive.
        val like =
            "%" + q.lowercase(
                ).replace(
                    "%",
                    ""
                ).replace(
                    "_",
                    ""
                ) + "%"

        val args =
            arrayListOf(
                playlistId.toString(),
                like
            )

        // The kind clause and its argument are added together so the placeholders stay in the same
        // order as args.
        var kindFilter = ""

        if (kind != null) {
            args.add(kind.toString())
            kindFilter = " AND kind=?"
        }

        // LIMIT 300 applies before hidden groups are filtered, so fewer than 300 channels can come
        // back even when more names match.
        val matches =
            database.rawQuery(
                "SELECT * FROM channels WHERE playlist_id=? AND name_lc LIKE ?" + kindFilter + " ORDER BY kind, id LIMIT 300",
                args.toTypedArray()
            ).use {
                it.readRows { c ->
                    readChannel(c)
                }
            }

        return filterHidden(
            matches,
            playlistId,
            kind
        )
    }

    /**
     * table and orderBy are pasted into the SQL text, so they must be literal table and column
     * names; profile, playlist and kind are bound. Each table row is joined to one channel of the
     * same playlist with the same url, so duplicate urls in channels still give one result per
     * table row, and rows whose url no longer exists drop out.
     */
    fun loadTableChannels(
        table: String,
        orderBy: String,
        playlistId: Long,
        kind: Int?,
        limit: Int
    ): List<Channel> {
        val args =
            arrayListOf(
                activeProfileKey(),
                playlistId.toString()
            )

        val kindFilter: String

        if (kind != null) {
            args.add(kind.toString())
            kindFilter = " AND c.kind=?"
        } else {
            kindFilter = ""
        }

        // Example: table "favorites", orderBy "added_at" and limit 50 end the query with ORDER BY
        // t.added_at DESC LIMIT 50, newest first.
        val sql =
            "SELECT c.* FROM " + table +
                " t\n               JOIN channels c ON c.id = (SELECT id FROM channels WHERE playlist_id=t.playlist_id AND url=t.url LIMIT 1)\n               WHERE t.profile_id=? AND t.playlist_id=?" +
                kindFilter + " ORDER BY t." + orderBy + " DESC LIMIT " + limit

        val rows =
            database.rawQuery(
                sql,
                args.toTypedArray()
            ).use {
                it.readRows { c ->
                    readChannel(c)
                }
            }

        return filterHidden(
            rows,
            playlistId,
            kind
        )
    }

    /**
     * Favorites are identified by url, not channel id, so they survive re-imports that delete and
     * renumber channel rows.
     */
    fun loadFavorites(
        playlistId: Long
    ): Set<String> =
        database.rawQuery(
            "SELECT url FROM favorites WHERE profile_id=? AND playlist_id=?",
            arrayOf(
                activeProfileKey(),
                playlistId.toString()
            )
        )
        .use {
            it.readRows { c ->
                c.getString(
                    0
                )
            }
            .toSet()
        }

    fun toggleFavorite(
        c: Channel
    ) {
        // Deleting first and inserting only when nothing was deleted makes one call a toggle: a
        // present favorite is removed, an absent one is added with added_at set to now.
        val deleted =
            database.delete(
                "favorites",
                "profile_id=? AND playlist_id=? AND url=?",
                arrayOf(
                    activeProfileKey(),
                    c.playlistId.toString(),
                    c.url
                )
            )

        if (
            deleted == 0
        ) {
            val v =
                ContentValues()

            v.put(
                "profile_id",
                getActiveProfileId()
            )

            v.put(
                "playlist_id",
                c.playlistId
            )

            v.put(
                "url",
                c.url
            )

            v.put(
                "added_at",
                System.currentTimeMillis()
            )

            database.insert(
                "favorites",
                null,
                v
            )
        }

        invalidate(false)
    }

    fun savePosition(
        c: Channel,
        position: Long,
        duration: Long
    ) {
        val url =
            c.url

        val playlistId =
            c.playlistId

        // Only acts when duration is positive. Example with duration 1,000,000: a position above
        // 950,000 removes the saved row so the item no longer resumes; a position of 30,000 or
        // less returns without writing or invalidating; anything between is stored.
        if (duration > 0L) {
            if (position > duration * 0.95) {
                database.delete(
                    "positions",
                    "profile_id=? AND playlist_id=? AND url=?",
                    arrayOf(
                        activeProfileKey(),
                        playlistId.toString(),
                        url
                    )
                )
            } else {
                if (position <= 30000L) {
                    return
                }

                // Display fields are copied into the row so getRecents can rebuild the item
                // without looking up the channels table.
                val v =
                    ContentValues()

                v.put("profile_id", getActiveProfileId())
                v.put("playlist_id", playlistId)
                v.put("url", url)
                v.put("kind", c.kind)
                v.put("name", c.name)
                v.put("logo", c.logo)
                v.put("grp", c.group)
                v.put("ext_id", c.extId)
                v.put("position", position)
                v.put("duration", duration)
                v.put("updated_at", System.currentTimeMillis())

                // CONFLICT_REPLACE makes SQLite delete any existing row that clashes with a
                // uniqueness constraint before inserting, so a later save overwrites the earlier
                // one instead of failing.
                database.insertWithOnConflict(
                    "positions",
                    null,
                    v,
                    android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
                )
            }

            // Runs after both the delete and the upsert, but not on the early return for short
            // positions.
            invalidate(false)
        }
    }

    /**
     * Maps url to (position, duration) for the active profile and one playlist; if a url appears
     * in more than one row, toMap keeps the last one read.
     */
    fun getAllPositionsUnlocked(
        playlistId: Long
    ): Map<String, Pair<Long, Long>> {
        val key =
            activeProfileKey()

        return database.rawQuery(
            "SELECT url, position, duration FROM positions WHERE profile_id=? AND playlist_id=?",
            arrayOf(
                key,
                playlistId.toString()
            )
        )
        .use {
            it.readRows { c ->
                c.getString(
                    0
                ) to (
                    c.getLong(
                        1
                    ) to c.getLong(
                        2
                    )
                )
            }
            .toMap()
        }
    }

    fun getEpg(
        playlistId: Long,
        from: Long,
        to: Long,
        key: String
    ): List<EpgEntry> {
        // An empty key means the channel has no guide link, so no query is made.
        if (key.length == 0) {
            return emptyList()
        }

        // Overlap test: a programme is returned when it ends after from and starts before to. With
        // from=1000 and to=2000, a programme 900..1100 is included and one starting at 2000 is
        // not. Results are sorted by start.
        return database.rawQuery(
            "SELECT start, stop, title, descr FROM epg WHERE playlist_id=? AND channel_key=? AND stop>? AND start<? ORDER BY start",
            arrayOf(
                playlistId.toString(),
                key,
                from.toString(),
                to.toString()
            )
        )
        .use {
            it.readRows { c ->
                EpgEntry(
                    c.getLong(
                        0
                    ),
                    c.getLong(
                        1
                    ),
                    c.getString(
                        2
                    )!!,
                    c.getString(
                        3
                    )!!
                )
            }
        }
    }

    // ---------- profiles ----------

    fun getProfiles(): ArrayList<Profile> =
        database.rawQuery(
            "SELECT id, name, color, kids FROM profiles ORDER BY id",
            null
        )
        .use {
            // kids is stored as an integer column; any non-zero value reads as true.
            it.readRows { c ->
                Profile(
                    c.getLong(
                        0
                    ),
                    c.getString(
                        1
                    ),
                    c.getInt(
                        2
                    ),
                    c.getInt(
                        3
                    ) != 0
                )
            }
        }

    /**
     * Same fallback as getActive: the stored profile if it still exists, otherwise the lowest-id
     * profile, and null only when there are no profiles.
     */
    fun getActiveProfile(): Profile? {
        val all = getProfiles()

        return all.firstOrNull { p ->
            p.id == getActiveProfileId()
        } ?: all.firstOrNull()
    }

    /**
     * Defaults to 1 when unset, so without a choice every favorite, position and recent is read
     * and written under profile 1.
     */
    fun getActiveProfileId(): Long =
        prefs.getLong(
            "active_profile",
            1L
        )

    /**
     * String form used as a bound query argument; inserts put the Long from getActiveProfileId
     * into their rows instead.
     */
    fun activeProfileKey(): String =
        getActiveProfileId().toString()

    // ---------- playlist import ----------

    suspend fun refreshPlaylist(
        playlist: Playlist,
        onProgress: (Int) -> Unit
    ): Int =
        mutex.withLock {
            // The lock is taken first and held across the blocking import on the IO dispatcher, so
            // a second refresh suspends until the first has committed or rolled back. The import
            // goes by type (UpdateCoroutine case 7): an xtream playlist through its panel, any
            // other from its url.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, UpdateCoroutine(this, playlist, onProgress, null, 7) as suspend CoroutineScope.() -> Int)
        }

    fun importPlaylistFromUrl(
        playlist: Playlist,
        url: String,
        onProgress: (Int) -> Unit
    ): Int {
        val reader: Closeable

        if (
            !url.startsWith(
                "content://"
            ) && !url.startsWith(
                "file://"
            )
        ) {
            val builder = Request.Builder()

            builder.url(
                url
            )

            // A blank user agent on the playlist falls back to a fixed default string.
            builder.header(
                "User-Agent",
                playlist.userAgent.ifBlank {
                    "Tivanta/0.9.24 (Linux; Android)"
                }
            )

            val request = builder.build()

            val response =
                httpClient.newCall(
                    request
                ).execute()

            // An unsuccessful response is closed here because nothing else would close it, then
            // reported by status code, for example "HTTP 404".
            if (
                !response.isSuccessful
            ) {
                response.close()

                throw IOException(
                    "HTTP " + response.code
                )
            }

            reader = BufferedReader(
                InputStreamReader(
                    response.body.source().inputStream(),
                    Charsets.UTF_8
                ),
                65536
            )
        } else {
            val stream =
                context.contentResolver.openInputStream(
                    Uri.parse(
                        url
                    )
                ) ?: throw IOException(
                    "Cannot open file"
                )

            reader = BufferedReader(
                InputStreamReader(
                    stream,
                    Charsets.UTF_8
                ),
                65536
            )
        }

        // One holder is handed to both the LineReader and the LineSupplier.
        // importPlaylistStreaming invokes feed before it calls epgUrlSource, so anything the feed
        // stores in the holder is visible when the source is read.
        val epgUrl =
            Ref.ObjectRef<String>()

        epgUrl.element = ""

        // use closes the reader, and with it the underlying stream or response body, whether the
        // import returns or throws.
        return reader.use {
            importPlaylistStreaming(
                playlist,
                onProgress,
                epgUrlSource = { epgUrl.element },
                // ContinuationDispatcher kind 2 is the M3U parser; it stores the guide url in epgUrl.
                feed = ContinuationDispatcher(
                    reader,
                    epgUrl,
                    2.toByte()
                ) as (ParseCallback) -> Unit
            )
        }
    }

    /**
     * Rebuilds a playlist's channels inside one transaction from rows that feed delivers through
     * ParseCallback, then commits only if the content hash changed. Callers that already know the
     * guide url, expiry, connection limit or time zone pass them in; importPlaylistFromUrl leaves
     * those at their defaults and supplies its own epgUrlSource.
     */
    fun importPlaylistStreaming(
        playlist: Playlist,
        onProgress: (Int) -> Unit,
        epgUrl: String = "",
        epgUrlSource: () -> String = { epgUrl },
        expDate: Long = 0L,
        maxConn: Int = 0,
        tz: String = "",
        feed: (ParseCallback) -> Unit
    ): Int {
        // Per-kind row counters; indices 0, 1 and 2 are stored as live_count, movie_count and
        // series_count.
        val counts =
            IntArray(
                3
            )

        // The digest is filled by ParseCallback during feeding and finished only afterwards, so
        // the hash covers exactly what the callback fed into it.
        val digest =
            MessageDigest.getInstance(
                "SHA-1"
            )

        database.beginTransaction()

        var unchanged = false

        try {
            // save used channels before wipe (for remap)
            val used =
                loadUsedChannels(
                    playlist.id
                )

            // Channels are deleted before new ones are inserted, but inside the transaction, so an
            // empty, failed or unchanged import gets the old rows back on rollback.
            database.delete(
                "channels",
                "playlist_id=?",
                arrayOf(
                    playlist.id.toString()
                )
            )

            // Compiled once and reused by ParseCallback for every row; the 18 placeholders match
            // the 18 listed columns in order.
            val stmt =
                database.compileStatement(
                    "INSERT INTO channels(playlist_id,kind,num,name,name_lc,logo,grp,url,tvg_id,user_agent,referrer,\n                   ext_id,rating,year,archive,grp_order,catchup,catchup_source) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
                )

            val inserted =
                Ref.IntRef()

            stmt.use {
                feed(
                    ParseCallback(
                        counts,
                        stmt,
                        playlist,
                        digest,
                        inserted,
                        onProgress
                    )
                )
            }

            // inserted counts the rows written; zero means the feed produced nothing, and throwing rolls
            // back the deletion so the previous channels remain.
            if (
                inserted.element == 0
            ) {
                throw IOException(
                    "Playlist is empty or not M3U"
                )
            }

            // SHA-1 yields 20 bytes, each written as two lowercase hex digits (byte 0x0a gives
            // "0a"), so the hash is a 40-character string.
            val hash =
                digest.digest()
                      .joinToString(
                          ""
                      ) { b ->
                          String.format(
                              "%02x",
                              b
                          )
                      }

            // When the playlist row is missing, the previous hash is taken as an empty string and
            // the import counts as changed.
            val prevHash =
                database.rawQuery(
                    "SELECT content_hash FROM playlists WHERE id=?",
                    arrayOf(
                        playlist.id.toString()
                    )
                ).use {
                    if (
                        it.moveToFirst()
                    ) {
                        it.getString(
                            0
                        )
                    } else {
                        ""
                    }
                }

            unchanged =
                hash == prevHash

            if (
                unchanged
            ) {
                // unchanged: the channel rewrite is rolled back, only the timestamp is touched
                onProgress(
                    inserted.element
                )

                // Returning from inside try skips setTransactionSuccessful, so the finally block
                // rolls back and then writes the timestamp, expiry and connection limit outside
                // the transaction.
                return inserted.element
            }

            val v =
                ContentValues()

            v.put(
                "content_hash",
                hash
            )

            v.put(
                "updated_at",
                System.currentTimeMillis()
            )

            v.put(
                "live_count",
                counts[
                    0
                ]
            )

            v.put(
                "movie_count",
                counts[
                    1
                ]
            )

            v.put(
                "series_count",
                counts[
                    2
                ]
            )

            // epgUrlSource is read only after feeding; an empty result leaves the stored epg_url
            // as it was instead of clearing it.
            val epg =
                epgUrlSource().takeIf { it.length > 0 }

            if (
                epg != null
            ) {
                v.put(
                    "epg_url",
                    epg
                )
            }

            v.put(
                "exp_date",
                expDate
            )

            v.put(
                "max_conn",
                maxConn
            )

            v.put(
                "tz",
                tz
            )

            database.update(
                "playlists",
                v,
                "id=?",
                arrayOf(
                    playlist.id.toString()
                )
            )

            // Runs after the new channels exist, so lookups by kind, group and name already see
            // the new urls.
            remapChannelUrls(
                playlist.id,
                used
            )

            database.setTransactionSuccessful()

            // The progress callback receives the final row count just before the count is
            // returned.
            onProgress(
                inserted.element
            )

            return inserted.element
        }
        finally {
            // endTransaction commits only if setTransactionSuccessful ran; on the unchanged path
            // and on any exception it rolls back.
            database.endTransaction()

            if (
                unchanged
            ) {
                // Written outside the transaction, so these three columns change even though the
                // channel rewrite was undone.
                val v =
                    ContentValues()

                v.put(
                    "updated_at",
                    System.currentTimeMillis()
                )

                v.put(
                    "exp_date",
                    expDate
                )

                v.put(
                    "max_conn",
                    maxConn
                )

                database.update(
                    "playlists",
                    v,
                    "id=?",
                    arrayOf(
                        playlist.id.toString()
                    )
                )
            }

            // Unchanged imports only bump revision. Changed imports, and ones that threw, also
            // clear the cache, because unchanged is still false when an exception escapes.
            invalidate(
                !unchanged
            )
        }
    }

    /**
     * Collects one row per url for channels of this playlist that are favourited, recent or have a
     * saved position, across all profiles; these are the references that would be left pointing at
     * a vanished url after a re-import.
     */
    fun loadUsedChannels(
        playlistId: Long
    ): ArrayList<UsedChannel> {
        val id =
            playlistId.toString()

        return database.rawQuery(
            "SELECT url, kind, grp, name FROM channels WHERE playlist_id=? AND url IN (\n                   SELECT url FROM favorites WHERE playlist_id=? UNION SELECT url FROM recents WHERE playlist_id=?\n                   UNION SELECT url FROM positions WHERE playlist_id=?) GROUP BY url",
            arrayOf(
                id,
                id,
                id,
                id
            )
        ).use {
            it.readRows { c ->
                UsedChannel(
                    c.getInt(1),
                    c.getString(0),
                    c.getString(2),
                    c.getString(3)
                )
            }
        }
    }

    /**
     * For each used channel, takes the lowest-id new channel with the same kind, group and name;
     * if its url differs, favorites, recents and positions are pointed at it. Example: a stream
     * whose url changed from .../a to .../b keeps its favorite and resume point.
     */
    fun remapChannelUrls(
        playlistId: Long,
        used: ArrayList<UsedChannel>
    ) {
        val id =
            playlistId.toString()

        for (u in used) {
            val url =
                database.rawQuery(
                    "SELECT url FROM channels WHERE playlist_id=? AND kind=? AND grp=? AND name=? ORDER BY id LIMIT 1",
                    arrayOf(
                        id,
                        u.kind.toString(),
                        u.group,
                        u.name
                    )
                ).use {
                    if (
                        it.moveToFirst()
                    ) {
                        it.getString(
                            0
                        )
                    } else {
                        null
                    }
                }

            if (
                url != null && url != u.url
            ) {
                for (table in arrayOf(
                    "favorites",
                    "recents",
                    "positions"
                )) {
                    // UPDATE OR REPLACE drops any existing row that the rewritten url would clash
                    // with on a uniqueness constraint, instead of failing the whole import.
                    database.execSQL(
                        "UPDATE OR REPLACE $table SET url=? WHERE playlist_id=? AND url=?",
                        arrayOf(
                            url,
                            id,
                            u.url
                        )
                    )
                }
            }
        }
    }

    /**
     * Recents come from the positions table, the 30 most recently updated for the active profile,
     * and need no channels lookup because positions store the display fields.
     */
    fun getRecents(
        playlistId: Long
    ): ArrayList<RecentEntry> =
        database.rawQuery(
            "SELECT * FROM positions WHERE profile_id=? AND playlist_id=? ORDER BY updated_at DESC LIMIT 30",
            arrayOf(
                activeProfileKey(),
                playlistId.toString()
            )
        )
        .use {
            // The id is synthetic: url.hashCode() taken as an unsigned 32-bit value, then
            // bit-inverted, which always gives a negative number. Example: hashCode 0 gives -1;
            // hashCode -1 becomes 4294967295 and then -4294967296.
            it.readRows { cursor ->
                RecentEntry(
                    Channel(
                        (
                            cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                    "url"
                                )
                            ).hashCode().toLong() and 0xffffffffL
                        ).inv(),
                        playlistId,
                        cursor.getInt(
                            cursor.getColumnIndexOrThrow(
                                "kind"
                            )
                        ),
                        0,
                        cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                "name"
                            )
                        )!!,
                        cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                "logo"
                            )
                        )!!,
                        cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                "grp"
                            )
                        )!!,
                        cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                "url"
                            )
                        )!!,
                        "",
                        "",
                        cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                "ext_id"
                            )
                        )!!
                    ),
                    cursor.getLong(
                        cursor.getColumnIndexOrThrow(
                            "position"
                        )
                    ),
                    cursor.getLong(
                        cursor.getColumnIndexOrThrow(
                            "duration"
                        )
                    )
                )
            }
        }

    // ---------- EPG ----------

    fun importEpgXml(
        playlist: Playlist,
        parser: XmlPullParser
    ): Int {
        // Replaces this playlist's guide rows from an XML pull parser and then records which guide
        // key each live channel resolved to. epgIds collects the lowercased tvg ids; byInternal
        // maps normalized channel names to channel ids.
        val epgIds =
            HashSet<String>()

        val byInternal =
            HashMap<String, ArrayList<Long>>()

        // Only kind 0 channels take part. tvg_id is lowercased with Locale.ROOT so matching does
        // not depend on the device language.
        val channelRows =
            database.rawQuery(
                "SELECT id, tvg_id, name, archive FROM channels WHERE playlist_id=? AND kind=0",
                arrayOf(
                    playlist.id.toString()
                )
            ).use {
                it.readRows { c ->
                    Triple(
                        c.getLong(
                            0
                        ),
                        c.getString(
                            1
                        ).lowercase(
                            Locale.ROOT
                        ),
                        c.getString(
                            2
                        )
                    ) to c.getInt(
                        3
                    )
                }
            }

        // Starts at 1, so at least one day back is kept even when no channel has an archive value.
        var maxArchive =
            1

        for ((channel, arch) in channelRows) {
            if (
                channel.second.isNotEmpty()
            ) {
                epgIds += channel.second
            }

            // Channels sharing a normalized name share one list of ids.
            byInternal.getOrPut(
                XmlTvUtils.normalizeName(
                    channel.third
                )
            ) {
                ArrayList()
            } += channel.first

            if (
                arch > maxArchive
            ) {
                maxArchive =
                    arch
            }
        }

        val now =
            System.currentTimeMillis()

        // The upper bound is 7 days ahead of now.
        val hi =
            now + 7 * 86400000L

        // channel display names -> xmltv id
        val nameToKey =
            HashMap<String, String>()

        val channelNames =
            HashMap<String, String>()

        val usedMap =
            HashMap<String, Boolean>()

        val inserted =
            Ref.IntRef()

        database.beginTransaction()

        // The lower bound reaches back maxArchive days; for example archive 3 gives now minus
        // 259,200,000 ms.
        val lo =
            now - maxArchive * 86400000L

        try {
            // drop previous rows for this playlist
            database.delete(
                "epg",
                "playlist_id=?",
                arrayOf(
                    playlist.id.toString()
                )
            )

            // Compiled once and passed to ProgrammeHandler together with the window, usedMap, the
            // counter and the lookup tables built above.
            val ins =
                database.compileStatement(
                    "INSERT INTO epg(playlist_id,channel_key,start,stop,title,descr) VALUES(?,?,?,?,?,?)"
                )

            // XmlHandler receives channelNames and nameToKey, ProgrammeHandler receives usedMap;
            // the linking step below reads only what these maps hold after parsing.
            ins.use {
                XmlTvUtils.parseXmlTv(
                    parser,
                    XmlHandler(
                        channelNames,
                        nameToKey
                    ),
                    ProgrammeHandler(
                        lo,
                        hi,
                        usedMap,
                        ins,
                        playlist,
                        inserted,
                        epgIds,
                        channelNames,
                        byInternal
                    )
                )
            }

            // The set of keys whose usedMap value is true.
            val linked =
                usedMap.filterValues { it }.keys

            val upd =
                database.compileStatement(
                    "UPDATE channels SET epg_key=? WHERE id=?"
                )

            for ((channel, _) in channelRows) {
                // Resolution order: the channel's tvg_id if linked, else the key nameToKey gives
                // for its normalized name if linked, else empty. Every live channel is written, so
                // one that lost its link gets an empty epg_key.
                val resolved =
                    channel.second.takeIf {
                        it in linked
                    } ?: nameToKey[
                        XmlTvUtils.normalizeName(
                            channel.third
                        )
                    ]?.takeIf {
                        it in linked
                    }

                upd.bindString(
                    1,
                    resolved ?: ""
                )

                upd.bindLong(
                    2,
                    channel.first
                )

                upd.executeUpdateDelete()
            }
            upd.close()

            val v =
                ContentValues()

            v.put(
                "epg_updated",
                now
            )

            database.update(
                "playlists",
                v,
                "id=?",
                arrayOf(
                    playlist.id.toString()
                )
            )

            database.setTransactionSuccessful()
        }
        finally {
            database.endTransaction()
            // invalidate(true) runs even when parsing throws and the transaction is rolled back.
            invalidate(true)
        }

        return inserted.element
    }

    // ---------- backup ----------

    fun exportBackup(): String {
        // Produces a JSON object with an app marker, version 1, and the rows of profiles,
        // playlists, favorites and group_prefs; channels, guide rows and positions are not
        // exported.
        val root =
            JsonObject()

        root.add(
            "app",
            JsonPrimitive(
                "tivanta"
            )
        )

        root.add(
            "version",
            JsonPrimitive(
                1
            )
        )

        root.add(
            "profiles",
            queryRows(
                "SELECT id, name, color, kids FROM profiles",
                "id",
                "name",
                "color",
                "kids"
            )
        )

        root.add(
            "playlists",
            queryRows(
                "SELECT id, name, type, url, username, password, user_agent, epg_custom FROM playlists",
                "id",
                "name",
                "type",
                "url",
                "username",
                "password",
                "user_agent",
                "epg_custom"
            )
        )

        root.add(
            "favorites",
            queryRows(
                "SELECT profile_id, playlist_id, url, added_at FROM favorites",
                "profile_id",
                "playlist_id",
                "url",
                "added_at"
            )
        )

        root.add(
            "group_prefs",
            queryRows(
                "SELECT playlist_id, kind, grp, pos, hidden, locked FROM group_prefs",
                "playlist_id",
                "kind",
                "grp",
                "pos",
                "hidden",
                "locked"
            )
        )

        return root.toString()
    }

    fun importBackup(
        json: String
    ): ArrayList<Playlist> {
        // Parsing throws on malformed JSON or a non-object root before any write happens.
        val root =
            JsonParser.parseString(
                json
            ).asJsonObject

        // A missing or different app marker rejects the document before the transaction starts.
        if (
            root.get(
                "app"
            )?.asString != "tivanta"
        ) {
            throw IllegalArgumentException(
                "Not a Tivanta backup"
            )
        }

        // Backup ids are mapped to local ids, since matched rows keep their local id and new rows
        // get fresh ones.
        val profileMap =
            HashMap<Long, Long>()

        val playlistMap =
            HashMap<Long, Long>()

        database.beginTransaction()
        try {
            val profiles =
                getProfiles()

            for (r in listValues(
                root,
                "profiles"
            )) {
                // Profiles match by name; a match reuses the local profile and leaves its color
                // and kids as they are.
                val existing =
                    profiles.firstOrNull { p ->
                        p.name == getString(
                            r,
                            "name"
                        )
                    }

                val oldId =
                    getLong(
                        r,
                        "id"
                    )

                // insertOrThrow returns the new row id and throws instead of returning -1, which
                // rolls back the whole restore.
                val newId =
                    existing?.id ?: run {

                        val v =
                            ContentValues()

                        v.put(
                            "name",
                            getString(
                                r,
                                "name"
                            )
                        )

                        v.put(
                            "color",
                            getLong(
                                r,
                                "color"
                            )
                        )

                        v.put(
                            "kids",
                            getLong(
                                r,
                                "kids"
                            )
                        )

                        database.insertOrThrow(
                            "profiles",
                            null,
                            v
                        )
                    }

                profileMap[
                    oldId
                ] = newId
            }

            val playlists =
                getPlaylists()

            for (r in listValues(
                root,
                "playlists"
            )) {
                // Playlists match on url plus username, so the same source with another account
                // becomes a separate playlist.
                val existing =
                    playlists.firstOrNull { p ->
                        p.url == getString(
                            r,
                            "url"
                        ) && p.username == getString(
                            r,
                            "username"
                        )
                    }

                val oldId =
                    getLong(
                        r,
                        "id"
                    )

                val newId =
                    existing?.id ?: run {

                        val v =
                            ContentValues()

                        for (
                            f in listOf(
                                "name",
                                "type",
                                "url",
                                "username",
                                "password",
                                "user_agent",
                                "epg_custom"
                            )
                        ) {
                            v.put(
                                f,
                                getString(
                                    r,
                                    f
                                )
                            )
                        }

                        database.insertOrThrow(
                            "playlists",
                            null,
                            v
                        )
                    }

                playlistMap[
                    oldId
                ] = newId
            }

            // merge favorites + group prefs
            for (r in listValues(
                root,
                "favorites"
            )) {
                // Favorites of playlists absent from the backup are skipped; an unknown profile id
                // falls back to profile 1.
                val playlistTarget =
                    playlistMap[
                        getLong(
                            r,
                            "playlist_id"
                        )
                    ] ?: continue

                val v =
                    ContentValues()

                val profileTarget =
                    profileMap[
                        getLong(
                            r,
                            "profile_id"
                        )
                    ]

                v.put(
                    "profile_id",
                    profileTarget ?: 1L
                )

                v.put(
                    "playlist_id",
                    playlistTarget
                )

                v.put(
                    "url",
                    getString(
                        r,
                        "url"
                    )
                )

                v.put(
                    "added_at",
                    getLong(
                        r,
                        "added_at"
                    )
                )

                // CONFLICT_IGNORE leaves an existing favorite, and its added_at, untouched.
                database.insertWithOnConflict(
                    "favorites",
                    null,
                    v,
                    android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE
                )
            }

            for (r in listValues(
                root,
                "group_prefs"
            )) {
                // Group preferences are skipped under the same rule as favorites when their
                // playlist was not restored.
                val playlistTarget =
                    playlistMap[
                        getLong(
                            r,
                            "playlist_id"
                        )
                    ] ?: continue

                val v =
                    ContentValues()

                v.put(
                    "playlist_id",
                    playlistTarget
                )

                v.put(
                    "kind",
                    getLong(
                        r,
                        "kind"
                    )
                )

                v.put(
                    "grp",
                    getString(
                        r,
                        "grp"
                    )
                )

                v.put(
                    "pos",
                    getLong(
                        r,
                        "pos"
                    )
                )

                v.put(
                    "hidden",
                    getLong(
                        r,
                        "hidden"
                    )
                )

                // locked is optional; when the backup lacks it, the column is left out of the
                // insert.
                if (
                    r.has("locked")
                ) {
                    v.put(
                        "locked",
                        getLong(
                            r,
                            "locked"
                        )
                    )
                }

                // CONFLICT_REPLACE lets backup preferences overwrite a clashing local row.
                database.insertWithOnConflict(
                    "group_prefs",
                    null,
                    v,
                    android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
                )
            }

            database.setTransactionSuccessful()
        }
        finally {
            database.endTransaction()
            invalidate(true)
        }

        // If no playlist was active, one of the mapped playlists becomes active; HashMap order
        // decides which.
        if (
            prefs.getLong(
                "active_playlist",
                0L
            ) == 0L
        ) {
            playlistMap.values.firstOrNull()?.let { setActive(it) }
        }

        // playlists from the backup that were never fetched
        return getPlaylists()
            .filterTo(ArrayList()) { p ->
                playlistMap.values.contains(p.id) && p.updatedAt == 0L
            }
    }

    /**
     * A missing array yields an empty list; an element that is not an object makes asJsonObject
     * throw.
     */
    fun listValues(
        root: JsonObject,
        key: String
    ): List<JsonObject> =
        root.getAsJsonArray(
            key
        )?.map { e ->
            e.asJsonObject
        } ?: emptyList()

    /**
     * A missing field or JSON null reads as an empty string.
     */
    fun getString(
        r: JsonObject,
        field: String
    ): String =
        r.get(
            field
        )?.takeUnless { it is JsonNull }?.asString ?: ""

    /**
     * A missing field or JSON null reads as 0.
     */
    fun getLong(
        r: JsonObject,
        field: String
    ): Long =
        r.get(
            field
        )?.takeUnless { it is JsonNull }?.asLong ?: 0L

    /**
     * fields name the selected columns in SELECT order and must line up with the query. NULL
     * columns are left out of the object, integer columns become numbers, and every other type
     * becomes a string.
     */
    fun queryRows(
        sql: String,
        vararg fields: String
    ): JsonArray =
        JsonArray().apply {
            database.rawQuery(
                sql,
                null
            ).use { c ->
                while (
                    c.moveToNext()
                ) {
                    add(
                        JsonObject().apply {
                            fields.forEachIndexed { i, field ->
                                when (
                                    c.getType(
                                        i
                                    )
                                ) {

                                    Cursor.FIELD_TYPE_NULL -> {
                                    }

                                    Cursor.FIELD_TYPE_INTEGER -> add(
                                        field,
                                        JsonPrimitive(
                                            c.getLong(
                                                i
                                            )
                                        )
                                    )

                                    else -> add(
                                        field,
                                        c.getString(
                                            i
                                        )?.let { v -> JsonPrimitive(
                                                v
                                            )
                                        } ?: JsonNull.INSTANCE
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }

    /**
     * Columns are looked up by name, so SELECT * works whatever the column order;
     * getColumnIndexOrThrow throws IllegalArgumentException when a column is missing.
     */
    fun readPlaylist(
        c: Cursor
    ) =
        Playlist(
            c.getLong(
                c.getColumnIndexOrThrow(
                    "id"
                )
            ),
            c.getString(
                "name"
            ),
            c.getString(
                "type"
            ),
            c.getString(
                "url"
            ),
            c.getString(
                "username"
            ),
            c.getString(
                "password"
            ),
            c.getString(
                "user_agent"
            ),
            c.getString(
                "epg_url"
            ),
            c.getLong(
                c.getColumnIndexOrThrow(
                    "updated_at"
                )
            ),
            c.getLong(
                c.getColumnIndexOrThrow(
                    "exp_date"
                )
            ),
            c.getInt(
                c.getColumnIndexOrThrow(
                    "max_conn"
                )
            ),
            c.getInt(
                c.getColumnIndexOrThrow(
                    "live_count"
                )
            ),
            c.getInt(
                c.getColumnIndexOrThrow(
                    "movie_count"
                )
            ),
            c.getInt(
                c.getColumnIndexOrThrow(
                    "series_count"
                )
            ),
            c.getString(
                "epg_custom"
            ),
            c.getLong(
                c.getColumnIndexOrThrow(
                    "epg_updated"
                )
            ),
            c.getString(
                "tz"
            )
        )

    /** New playlist, made active; epgUrl is the user's guide url (epg_custom), the columns restore writes. */
    fun addPlaylist(name: String, type: String, url: String, username: String, password: String, userAgent: String, epgUrl: String): Playlist {
        val v = ContentValues()
        listOf("name" to name, "type" to type, "url" to url, "username" to username, "password" to password, "user_agent" to userAgent, "epg_custom" to epgUrl)
            .forEach { (k, s) -> v.put(k, s) }
        setActive(database.insertOrThrow("playlists", null, v))
        return getActive()!!
    }

    /** Drops the channels and the stored hash, so the next import writes them again. */
    fun clearChannels(id: Long) {
        database.delete("channels", "playlist_id=?", arrayOf(id.toString()))
        database.execSQL("UPDATE playlists SET content_hash='', live_count=0, movie_count=0, series_count=0 WHERE id=?", arrayOf(id))
        invalidate(true)
    }

        /** Watch history of the active profile (the recents table the home lists read); one row per url. */
    fun addRecent(c: Channel) {
        database.execSQL(
            "INSERT OR REPLACE INTO recents(profile_id, playlist_id, url, watched_at) VALUES(?,?,?,?)",
            arrayOf<Any>(getActiveProfileId(), c.playlistId, c.url, System.currentTimeMillis())
        )
        invalidate(false)
    }

    /** Id 0 inserts a new profile, any other id updates that row. */
    fun saveProfile(p: Profile) {
        val v = ContentValues()
        v.put("name", p.name)
        v.put("color", p.color)
        v.put("kids", if (p.kids) 1 else 0)
        if (p.id == 0L) database.insertOrThrow("profiles", null, v) else database.update("profiles", v, "id=?", arrayOf(p.id.toString()))
        invalidate(false)
    }

    /** Removes the profile with its favourites, recents and positions; the active one falls back to the lowest id. */
    fun deleteProfile(id: Long) {
        for (t in listOf("favorites", "recents", "positions")) database.delete(t, "profile_id=?", arrayOf(id.toString()))
        database.delete("profiles", "id=?", arrayOf(id.toString()))
        if (getActiveProfileId() == id) setActiveProfile(getProfiles().firstOrNull()?.id ?: 1L) else invalidate(false)
    }

    /** The active profile, as the screens ask for it (viewModel.profiles.current()). */
    fun current(): Profile? = getActiveProfile()

    fun setActiveProfile(id: Long) {
        prefs.edit().putLong("active_profile", id).apply()
        invalidate(false)
    }

    /** Position, hidden and locked flags of one group; locked null lets the adult pattern decide. */
    fun setGroupPref(playlistId: Long, kind: Int, group: String, pos: Int, hidden: Boolean, locked: Boolean?) {
        database.execSQL(
            "INSERT OR REPLACE INTO group_prefs(playlist_id, kind, grp, pos, hidden, locked) VALUES(?,?,?,?,?,?)",
            arrayOf<Any?>(playlistId, kind, group, pos, if (hidden) 1 else 0, locked?.let { if (it) 1 else 0 })
        )
        invalidate(true)
    }

    /** Downloads the guide (the playlist's own guide url unless the user set one) and imports it. */
    fun importEpg(p: Playlist, url: String = p.epgCustom.ifBlank { p.epgUrl }): Int {
        val stream = if (url.startsWith("content://") || url.startsWith("file://")) {
            context.contentResolver.openInputStream(Uri.parse(url)) ?: throw IOException("Cannot open file")
        } else {
            val r = httpClient.newCall(Request.Builder().url(url).header("User-Agent", p.userAgent.ifBlank { "Tivanta/0.9.24 (Linux; Android)" }).build()).execute()
            if (!r.isSuccessful) { r.close(); throw IOException("HTTP " + r.code) }
            r.body.byteStream()
        }
        return stream.use { importEpgXml(p, android.util.Xml.newPullParser().apply { setInput(it, null) }) }
    }

    companion object {
        @JvmStatic
        val httpClient: OkHttpClient by lazy { OkHttpClient() }

        // @JvmStatic exposes readChannel as a static method to Java callers; it needs no instance
        // because it reads only the cursor, by column name, and skips columns such as tvg_id and
        // grp_order.
        @JvmStatic
        fun readChannel(
            c: Cursor
        ) =
            Channel(
                c.getLong(
                    c.getColumnIndexOrThrow(
                        "id"
                    )
                ),
                c.getLong(
                    c.getColumnIndexOrThrow(
                        "playlist_id"
                    )
                ),
                c.getInt(
                    c.getColumnIndexOrThrow(
                        "kind"
                    )
                ),
                c.getInt(
                    c.getColumnIndexOrThrow(
                        "num"
                    )
                ),
                c.getString(
                    "name"
                ),
                c.getString(
                    "logo"
                ),
                c.getString(
                    "grp"
                ),
                c.getString(
                    "url"
                ),
                c.getString(
                    "user_agent"
                ),
                c.getString(
                    "referrer"
                ),
                c.getString(
                    "ext_id"
                ),
                c.getString(
                    "rating"
                ),
                c.getString(
                    "year"
                ),
                c.getInt(
                    c.getColumnIndexOrThrow(
                        "archive"
                    )
                ),
                c.getString(
                    "epg_key"
                ),
                c.getString(
                    "catchup"
                ),
                c.getString(
                    "catchup_source"
                )
            )
    }
}

fun Cursor.getString(column: String): String = getString(getColumnIndexOrThrow(column))
