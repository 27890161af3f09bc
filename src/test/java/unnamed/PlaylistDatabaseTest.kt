/*
 * Exercises PlaylistDatabase and IptvPlaylistViewModel under Robolectric against an in-process
 * HTTP server that serves whatever text is in the files map, so each test swaps playlist or guide
 * contents between calls. Each test starts from a fresh import of the same five-entry M3U: three
 * live entries, one movie and one series. From there the tests cover re-import by content hash,
 * download failures, file and content URLs, stale-refresh rules, XMLTV matching, groups and
 * search, favourites, recents and resume positions, profiles, backup and deletion.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import com.tivanta.app.MainActivity
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PlaylistDatabaseTest {
    /**
     * Maps a request path to its body, so a test can change or remove a served file between
     * refreshes.
     */
    private val files = HashMap<String, String>()
    private lateinit var server: HttpServer
    private lateinit var base: String
    private lateinit var db: PlaylistDatabase
    private lateinit var vm: IptvPlaylistViewModel

    /**
     * Builds the shared playlist, with one entry of each kind the importer distinguishes. News One
     * carries catch-up, logo and EXTVLCOPT headers, Hot sits in an "XXX" group, and Film A has an
     * empty display title but a tvg-name. Show's URL contains /series/, and Sport HD takes its
     * group from a following EXTGRP line. The extra text is appended after the last entry to
     * produce changed content.
     */
    private fun m3u(extra: String = "") = """
        |#EXTM3U url-tvg="$base/guide.xml, http://other/g.xml"
        |#EXTINF:-1 tvg-id="News.uk" tvg-logo="http://l/n.png" group-title="News" catchup="Default" catchup-source="?utc={utc}" catchup-days="3",News One
        |#EXTVLCOPT:http-user-agent=UA1
        |#EXTVLCOPT:http-referrer=http://ref/
        |http://h/live/1.ts
        |#EXTINF:-1 group-title="XXX Adult",Hot
        |http://h/live/2.ts
        |#EXTINF:-1 tvg-name="Film A" group-title="Films",
        |http://h/movie/u/p/3.mp4
        |#EXTINF:-1 group-title="Shows",Show S01E01
        |http://h/series/u/p/4.mkv
        |#EXTINF:-1,Sport HD
        |#EXTGRP:Sport
        |http://h/sport.m3u8
        |$extra""".trimMargin()

    @Before
    fun setUp() {
        // Port 0 lets the OS choose a free port, which is read back into base below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = files[ex.requestURI.path]?.toByteArray()
            // A length of -1 tells HttpServer there is no body, so missing paths produce a bare
            // 404.
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1L)
            ex.responseBody.use { if (body != null) it.write(body) }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        files["/list.m3u"] = m3u()
        // The database is opened on the Robolectric application context, so each test starts with
        // empty tables.
        db = PlaylistDatabase(RuntimeEnvironment.getApplication())
        vm = IptvPlaylistViewModel(db)
    }

    @After
    fun tearDown() {
        server.stop(0)
        db.database.close()
    }

    private fun count(sql: String) = android.database.DatabaseUtils.longForQuery(db.database, sql, null)

    /**
     * Adds and synchronously refreshes the standard playlist, then re-reads it so counts and
     * updatedAt reflect the import.
     */
    private fun imported(): Playlist {
        val p = db.addPlaylist("Home", "m3u", "$base/list.m3u", "", "", "", "")
        runBlocking { db.refreshPlaylist(p) { } }
        return db.getPlaylist(p.id)!!
    }

    private fun channels(p: Playlist, kind: Int) = db.loadChannels(kind, p.id, null)

    @Test
    fun importsM3uOverHttpAndSkipsUnchangedContentByHash() {
        val p = db.addPlaylist("Home", "m3u", "$base/list.m3u", "", "", "", "")
        val progress = ArrayList<Int>()
        // The return value and the last progress report both equal the number of imported entries,
        // five.
        assertEquals(5, runBlocking { db.refreshPlaylist(p) { progress.add(it) } })
        assertEquals(5, progress.last())
        val saved = db.getActive()!!
        // Only the first URL of the comma-separated url-tvg list is kept.
        assertEquals("$base/guide.xml", saved.epgUrl)
        // Live, movie and series counts: three live (News One, Hot, Sport HD), one /movie/ and one
        // /series/ URL.
        assertEquals(listOf(3, 1, 1), listOf(saved.liveCount, saved.movieCount, saved.seriesCount))
        val news = channels(saved, 0).first { it.name == "News One" }
        // The catchup value "Default" comes back lowercased and catchup-days becomes the archive
        // value 3.
        assertEquals(listOf<Any>(1, "http://l/n.png", "News", "UA1", "http://ref/", 3, "default", "?utc={utc}"),
            listOf(news.num, news.logo, news.group, news.userAgent, news.referrer, news.archive, news.catchup, news.catchupSource))
        // With no title after the comma, the tvg-name supplies the channel name.
        assertEquals("Film A", channels(saved, 1).single().name)
        assertEquals("Sport", channels(saved, 0).first { it.name == "Sport HD" }.group)

        val ids = channels(saved, 0).map { it.id }
        // Refreshing identical content must keep the same row ids, which shows the unchanged body
        // was skipped.
        assertEquals(5, runBlocking { db.refreshPlaylist(saved) { } })
        assertEquals(ids, channels(saved, 0).map { it.id })
        files["/list.m3u"] = m3u("#EXTINF:-1,New\nhttp://h/new.ts")
        // Any change to the body triggers a full re-import, so all six rows get new ids.
        assertEquals(6, runBlocking { db.refreshPlaylist(saved) { } })
        assertTrue(channels(saved, 0).none { it.id in ids })
    }

    @Test
    fun failedDownloadOrNonM3uKeepsChannelsAndReportsTheError() {
        val p = imported()
        files.remove("/list.m3u")
        // A 404 from the server surfaces as a failed Result rather than an exception thrown from
        // the coroutine.
        assertEquals("HTTP 404", runBlocking { vm.refreshPlaylistCoroutine(p) }.exceptionOrNull()!!.message)
        files["/list.m3u"] = ""
        val error = runBlocking { vm.refreshPlaylistCoroutine(p) }.exceptionOrNull()
        assertTrue(error is IOException)
        assertEquals("Playlist is empty or not M3U", error!!.message)
        // After both failures the earlier import is still intact, with its three live channels.
        assertEquals(3, channels(p, 0).size)
    }

    @Test
    fun importsFromFileAndContentUrls() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "local.m3u").apply { writeText(m3u()) }
        val p = db.addPlaylist("Local", "m3u", "file://${file.path}", "", "", "", "")
        assertEquals(5, db.importPlaylistFromUrl(p, p.url) { })
        val uri = Uri.parse("content://docs/list.m3u")
        shadowOf(app.contentResolver).registerInputStream(uri, "#EXTM3U\n#EXTINF:-1,One\nhttp://h/1.ts\n".byteInputStream())
        val q = db.addPlaylist("Doc", "m3u", uri.toString(), "", "", "", "")
        assertEquals(1, db.importPlaylistFromUrl(q, q.url) { })
        assertEquals("One", channels(q, 0).single().name)
    }

    @Test
    fun refreshesTheActivePlaylistOnlyWhenStale() {
        val p = imported()
        files["/list.m3u"] = m3u("#EXTINF:-1,New\nhttp://h/new.ts")
        // The playlist was just imported, so this refresh is skipped and the new entry does not
        // appear.
        runBlocking { vm.refreshActivePlaylist() }
        assertEquals(3, channels(p, 0).size)
        // Backdates every playlist by 31 minutes so the next call treats it as stale.
        db.database.execSQL("UPDATE playlists SET updated_at=?", arrayOf(System.currentTimeMillis() - 31 * 60_000L))
        // Even when stale, a playlist whose type is xtream is not refreshed from this M3U URL, so
        // the count stays at 3.
        db.updatePlaylist(p.copy(type = "xtream"))
        runBlocking { vm.refreshActivePlaylist() }
        assertEquals(3, channels(p, 0).size)
        db.updatePlaylist(p)
        runBlocking { vm.refreshActivePlaylist() }
        // Restoring the m3u type lets the stale refresh pick up the appended entry, giving four
        // live channels.
        assertEquals(4, channels(p, 0).size)
    }

    @Test
    fun startingTheAppRefreshesTheStalePlaylistThenImportsItsGuide() {
        val p = imported()
        files["/list.m3u"] = m3u("#EXTINF:-1,New\nhttp://h/new.ts")
        files["/guide.xml"] = guide()
        db.database.execSQL("UPDATE playlists SET updated_at=?", arrayOf(System.currentTimeMillis() - 31 * 60_000L))
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polls for up to about five seconds, idling the main looper between sleeps, until the
        // guide has an update time and the view model reports no EPG load in progress.
        for (i in 0..500) if (db.getPlaylist(p.id)!!.epgUpdated == 0L || app.viewModel.epgLoading.value) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } else break
        assertEquals(4, channels(p, 0).size)
        assertEquals(listOf("Headlines", "Later"), db.getEpg(p.id, now - 86_400_000, now + 86_400_000, "news.uk").map { it.title })
    }

    @Test
    fun groupsWithCountsFlagsAdultFilterAndSearch() {
        val p = imported()
        // Groups appear in playlist order with one channel each, and only the XXX group is flagged
        // as adult.
        assertEquals(listOf(GroupRow("News", 1, false, false), GroupRow("XXX Adult", 1, false, true), GroupRow("Sport", 1, false, false)),
            db.buildGroupedChannels(p.id, 0))
        // Hiding News removes it from the grouped list.
        db.setGroupPref(p.id, 0, "News", 0, true, null)
        assertEquals(listOf("XXX Adult", "Sport"), db.buildGroupedChannels(p.id, 0).map { it.name })
        // Search is case-insensitive and limited to the given kind, so the series "Show" is not
        // matched.
        assertEquals(listOf("Hot"), db.searchChannels(p.id, "HO", 0).map { it.name })
        db.adultFilterEnabled = true
        assertEquals(listOf("Sport"), db.buildGroupedChannels(p.id, 0).map { it.name })
        assertTrue(db.searchChannels(p.id, "ho", 0).isEmpty())
        // Both the hidden group and the adult filter also apply to plain channel loading, leaving
        // only Sport HD.
        assertEquals(listOf("Sport HD"), channels(p, 0).map { it.name })
    }

    @Test
    fun favouritesRecentsAndResumePositions() {
        val p = imported()
        val news = channels(p, 0).first()
        // A single toggle adds the favourite, and the second toggle below removes it again.
        db.toggleFavorite(news)
        assertEquals(setOf(news.url), FunctionBlock(p.id, 2.toByte()).invoke(db))
        assertEquals(listOf(news), FunctionBlock(p.id, 6.toByte()).invoke(db))
                db.toggleFavorite(news)
        assertTrue(db.loadFavorites(p.id).isEmpty())
        db.addRecent(news)
        assertEquals(listOf(news), FunctionBlock(p.id, 5.toByte()).invoke(db))


        val film = channels(p, 1).single()
        db.savePosition(film, 30_000L, 100_000L)
        // A resume point at 30% of the duration is not stored, while 50% is.
        assertTrue(db.getAllPositionsUnlocked(p.id).isEmpty())
        db.savePosition(film, 50_000L, 100_000L)
        assertEquals(mapOf(film.url to (50_000L to 100_000L)), db.getAllPositionsUnlocked(p.id))
        val recent = (FunctionBlock(p.id, 7.toByte()).invoke(db) as List<*>).single() as RecentEntry
        assertEquals(listOf<Any>("Film A", film.url, 50_000L), listOf(recent.channel.name, recent.channel.url, recent.position))
        db.savePosition(film, 96_000L, 100_000L)
        // A position at 96% drops the film from recents.
        assertTrue(db.getRecents(p.id).isEmpty())
    }

    /**
     * Rounded down to a whole minute so guide times formatted without seconds match exactly.
     */
    private val now = System.currentTimeMillis() / 60_000 * 60_000

    private fun guide(): String {
        // XMLTV timestamps are formatted in UTC and given an explicit +0000 offset.
        val fmt = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        fun t(ms: Long) = fmt.format(ms) + " +0000"
        return """<tv>
            <channel id="news.uk"><display-name>BBC News</display-name></channel>
            <channel id="sp1"><display-name>UK: Sport</display-name></channel>
            <programme channel="news.uk" start="${t(now - 600_000)}" stop="${t(now + 600_000)}"><title>Headlines</title><desc>d</desc></programme>
            <programme channel="news.uk" start="${fmt.format(now + 600_000).take(12)} -0100" stop="${t(now + 7_800_000)}"><title>Later</title></programme>
            <programme channel="sp1" start="${t(now)}" stop="${t(now + 60_000)}"><title>Match</title></programme>
            <programme channel="other" start="${t(now)}" stop="${t(now + 60_000)}"><title>X</title></programme>
            </tv>"""
    }

    @Test
    fun importsXmltvGuideAndMatchesChannelsByIdOrName() {
        val p = imported()
        files["/guide.xml"] = guide()
        // Three of the four programmes are stored, because the one for channel "other" matches no
        // playlist channel.
        assertEquals(3, db.importEpg(p))
        val live = channels(p, 0).associateBy { it.name }
        // News One matches by tvg-id and Sport HD matches sp1 by display name with its "UK: "
        // prefix dropped. Hot gets an empty key.
        assertEquals(listOf("news.uk", "sp1", ""), listOf("News One", "Sport HD", "Hot").map { live[it]!!.epgKey })
        val day = db.getEpg(p.id, now - 86_400_000, now + 86_400_000, "news.uk")
        assertEquals(listOf("Headlines", "Later"), day.map { it.title })
        assertEquals(now + 4_200_000, day[1].start)
                val nowPlaying = FunctionBlock(p.id, 4.toByte()).invoke(db) as Map<*, *>
        assertEquals("Headlines", (nowPlaying["news.uk"] as EpgEntry).title)
        val file = File(RuntimeEnvironment.getApplication().filesDir, "guide.xml").apply { writeText(guide()) }
        assertEquals(3, db.importEpg(p, "file://${file.path}"))
    }

    @Test
    fun profilesKeepTheirOwnFavourites() {
        val p = imported()
        val news = channels(p, 0).first()
        db.toggleFavorite(news)
        // A Profile with id 0 is stored as a new row, which then appears last in getProfiles.
        db.saveProfile(Profile(0, "Kid", 5, true))
        val kid = db.getProfiles().last()
        assertEquals(Profile(kid.id, "Kid", 5, true), kid)
        db.saveProfile(kid.copy(name = "Kids", color = 7))
        db.setActiveProfile(kid.id)
        assertEquals(Profile(kid.id, "Kids", 7, true), db.getActiveProfile())
        // Favourites belong to the active profile, so the new profile starts with none.
        assertTrue(db.loadFavorites(p.id).isEmpty())
        db.toggleFavorite(news)
        db.deleteProfile(kid.id)
        // Deleting the active profile falls back to profile 1 and removes that profile's
        // favourite, leaving one row.
        assertEquals(1L, db.getActiveProfileId())
        assertEquals(setOf(news.url), db.loadFavorites(p.id))
        assertEquals(1L, count("SELECT COUNT(*) FROM favorites"))
    }

    @Test
    fun backupExportsAndRestoresAndRefusesOtherDocuments() {
        val p = imported()
        db.toggleFavorite(channels(p, 0).first())
        val json = db.exportBackup()
        db.deletePlaylist(p.id)
        assertTrue(db.getPlaylists().isEmpty())
        val restored = db.importBackup(json).single()
        // A restored playlist has updatedAt 0 even though the exported one had been refreshed.
        assertEquals(listOf<Any>("Home", p.url, 0L), listOf(restored.name, restored.url, restored.updatedAt))
        assertEquals(1L, count("SELECT COUNT(*) FROM favorites"))
        // Backup JSON whose app field differs is rejected with an exception.
        val refused = runCatching { db.importBackup("""{"app":"other","version":1}""") }.exceptionOrNull()
        assertEquals("Not a Tivanta backup", refused!!.message)
    }

    @Test
    fun deletingAPlaylistRemovesItsChannelsAndGuide() {
        val p = imported()
        files["/guide.xml"] = guide()
        db.importEpg(p)
        val other = db.addPlaylist("Other", "m3u", "$base/list.m3u", "", "", "", "")
        db.setActive(p.id)
        db.deletePlaylist(p.id)
        // Deleting the active playlist makes the remaining playlist active.
        assertEquals(other.id, db.getActive()!!.id)
        for (t in listOf("channels", "epg")) {
            assertEquals(0L, count("SELECT COUNT(*) FROM $t WHERE playlist_id=${p.id}"))
        }
    }
}
