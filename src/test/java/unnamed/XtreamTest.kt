/*
 * Drives the Xtream code paths against a separate JVM process that serves panel data written to a
 * temporary directory before each test. The account, stream list and XMLTV files written here fix
 * every expected value the assertions check. These include expiry, connection count, timezone,
 * three kinds of stream and a series with episodes listed out of order. The tests cover a full
 * refresh through the view model, refused credentials, a background stale refresh, series and
 * movie detail fetches, and catch-up URL building for Xtream and several M3U catch-up forms.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The Xtream jobs against stubs/server/XtreamPanel.java, started on 127.0.0.1 with data written here. */
@RunWith(RobolectricTestRunner::class)
class XtreamTest {
    private lateinit var panel: Process
    private lateinit var base: String
    /**
     * A new temporary directory is created per test instance and deleted in stopPanel.
     */
    private val dir: File = Files.createTempDirectory("panel").toFile()
    private val db by lazy { PlaylistDatabase(RuntimeEnvironment.getApplication()) }

    @Before
    fun startPanel() {
        val now = System.currentTimeMillis()
        // The Z pattern writes a numeric UTC offset after each timestamp, as XMLTV expects.
        val t = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        File(dir, "account.json").writeText("""{"username":"user","password":"pass","exp_date":2000000000,"max_connections":2,"timezone":"Europe/Berlin"}""")
        File(dir, "a.ts").writeText("TS")
        File(dir, "xmltv.xml").writeText("""<tv><channel id="news.one"><display-name>News One</display-name></channel>
            <programme channel="news.one" start="${t.format(now - 1800_000)}" stop="${t.format(now + 1800_000)}"><title>Morning News</title></programme></tv>""")
        File(dir, "streams.json").writeText("""[
            {"kind":"live","id":1,"name":"News One","group":"News","file":"a.ts","epg_id":"news.one","archive":3},
            {"kind":"live","id":2,"name":"Sport","group":"Sports","epg_id":"sport"},
            {"kind":"movie","id":20,"name":"Film","group":"Films","ext":"mp4","plot":"A film.","cast":"Ann","director":"Bob",
             "genre":"Drama","release_date":"2020-01-02","duration":"01:30:00","rating":"7","backdrop":"b.jpg"},
            {"kind":"series","id":30,"name":"Show","group":"Shows","release_date":"2019-05-01","plot":"A show.","episodes":[
             {"id":"302","season":1,"episode":2,"title":"Two","ext":"mkv"},{"id":"301","season":1,"episode":1,"title":"One","ext":"mkv"},
             {"id":"311","season":2,"episode":1,"title":"Three","ext":"mkv"}]}]""")
        // Passes port 0 and the data directory to the server source. The first stdout line after
        // "listening on " gives host:port, and reading it blocks until the server is ready.
        panel = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "stubs/server/XtreamPanel.java", "0", dir.path).start()
        base = "http://" + panel.inputStream.bufferedReader().readLine().substringAfter("listening on ")
    }

    @After
    fun stopPanel() {
        panel.destroy()
        dir.deleteRecursively()
    }

    @Test
    fun addXtreamPlaylistChecksAccountImportsAllKindsAndTheGuide() {
        val added = db.addPlaylist("Panel", "xtream", "$base/", "user", "pass", "", "")
        // Four streams are imported: two live, one movie and one series.
        assertEquals(4, runBlocking { IptvPlaylistViewModel(db).refreshPlaylistCoroutine(added) }.getOrThrow())

        val p = db.getPlaylist(added.id)!!
        assertEquals(listOf(2000000000L, 2L, 2L, 1L, 1L), listOf(p.expDate, p.maxConn.toLong(), p.liveCount.toLong(), p.movieCount.toLong(), p.seriesCount.toLong()))
        assertEquals("Europe/Berlin", p.tz)
        // The guide URL is built from the panel's xmltv.php with the account credentials rather
        // than taken from the playlist.
        assertEquals("$base/xmltv.php?username=user&password=pass", p.epgUrl)
        val live = db.loadChannels(0, p.id, null)
        assertEquals(listOf("$base/live/user/pass/1.ts", "$base/live/user/pass/2.ts"), live.map { it.url })
        // extId holds the panel stream id, and archive carries the panel's archive days.
        assertEquals(listOf("1", "3", "News"), listOf(live[0].extId, live[0].archive.toString(), live[0].group))
        assertEquals("TS", URL(live[0].url).readText())
        assertEquals("$base/movie/user/pass/20.mp4", db.loadChannels(1, p.id, null).single().url)
        // Series rows get a pseudo-URL with the series id, and their year is taken from
        // release_date.
        assertEquals(listOf("xtream-series:30", "2019"), db.loadChannels(2, p.id, null).single().let { listOf(it.url, it.year) })

        // A full refresh does not fill the guide, so the test imports it with a separate call.
        assertEquals(1, db.importEpg(p))
        val key = db.loadChannels(0, p.id, null)[0].epgKey
        val now = System.currentTimeMillis()
        assertEquals("Morning News", db.getEpg(p.id, now, now + 1, key).single().title)
    }

    @Test
    fun wrongCredentialsAreRefused() {
        val p = db.addPlaylist("Panel", "xtream", base, "user", "wrong", "", "")
        val error = runBlocking { IptvPlaylistViewModel(db).refreshPlaylistCoroutine(p) }.exceptionOrNull()
        assertTrue(error is AuthException)
        assertEquals("Authentication failed", error!!.message)
        // A refused login leaves no channels stored.
        assertTrue(db.loadChannels(0, p.id, null).isEmpty())
    }

    @Test
    fun backgroundRefreshOfAStaleXtreamPlaylistGoesThroughThePanel() {
        val p = db.addPlaylist("Panel", "xtream", base, "user", "pass", "", "")
        // Calling with no explicit refresh shows that a newly added playlist is treated as stale
        // and imported through the panel.
        runBlocking { IptvPlaylistViewModel(db).refreshActivePlaylist() }
        assertEquals(2000000000L, db.getPlaylist(p.id)!!.expDate)
        assertEquals("xtream-series:30", db.loadChannels(2, p.id, null).single().url)
    }

    @Test
    fun seriesEpisodesBySeasonAndMovieInfoFromThePanel() {
        val api = XtreamApi(db.addPlaylist("Panel", "xtream", base, "user", "pass", "", ""))
        val series = api.fetchJson(api.buildApiUrl("get_series_info", "&series_id=30"), TypeConverter(16)) as SeriesInfo
        assertEquals("A show.", series.plot)
        // Episodes are grouped by season and sorted by episode number, so season 1 reads One, Two
        // despite the input order.
        assertEquals(mapOf(1 to listOf("One", "Two"), 2 to listOf("Three")), series.seasons.mapValues { (_, eps) -> eps.map { it.title } })
        assertEquals(listOf(1, 2), series.seasons[1]!!.map { it.number })
        val movie = api.fetchJson(api.buildApiUrl("get_vod_info", "&vod_id=20"), TypeConverter(17))
        assertEquals(MovieInfo("A film.", "Ann", "Bob", "Drama", "2020-01-02", "01:30:00", "7", "", "b.jpg"), movie)
    }

    @Test
    fun catchUpUrlOfAPastProgrammeOfAnArchivedChannelInEachForm() {
        val vm = IptvPlaylistViewModel(db)
        val now = System.currentTimeMillis()
        // The programme starts three hours before the current whole minute and lasts one hour, so
        // the duration is 3600 s.
        val entry = EpgEntry(now / 60_000 * 60_000 - 3 * 3600_000, now / 60_000 * 60_000 - 2 * 3600_000, "Old News", "")
        fun catchUp(p: Playlist, ch: Channel): String {
            TimeshiftUrlTask(entry, now, vm, listOf(ch), true, p, ch, mutableIntStateOf(0)).invoke()
            // Each call should leave exactly one item: its id is the negated start, its videoId
            // the start, and its name joins channel and programme.
            return vm.items.single().also { assertEquals(listOf(-entry.start, entry.start, "${ch.name} · Old News"), listOf(it.id, it.videoId, it.name)) }.url
        }
        val xtream = db.addPlaylist("Panel", "xtream", "$base/", "user", "pass", "", "")
        runBlocking { vm.refreshPlaylistCoroutine(xtream) }
        val url = catchUp(db.getPlaylist(xtream.id)!!, db.loadChannels(0, xtream.id, null)[0])
        val at = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("Europe/Berlin") }.format(entry.start)
        // The Xtream form gives the duration in minutes (60) and the start formatted in the
        // account's Europe/Berlin timezone.
        assertEquals("$base/timeshift/user/pass/60/$at/1.ts", url)
        assertEquals("TS", URL(url).readText())

        val m3u = db.addPlaylist("List", "m3u", "http://h/list.m3u", "", "", "", "")
        fun ch(url: String, catchup: String, source: String = "") = Channel(7, m3u.id, 0, 1, "Ch", "", "", url, "", "", "", archive = 3, catchup = catchup, catchupSource = source)
        val (s, d) = entry.start / 1000 to 3600
        // flussonic inserts start and duration seconds into the file name and keeps the query
        // string.
        assertEquals("http://h/ch/index-$s-$d.m3u8?t=1", catchUp(m3u, ch("http://h/ch/index.m3u8?t=1", "flussonic")))
        assertEquals("http://h/ch/timeshift_abs-$s.ts", catchUp(m3u, ch("http://h/ch/mpegts", "fs")))
        // The lutc value depends on the current time, so everything after its last '=' is cut
        // before comparing.
        assertEquals("http://h/live.ts?a=1&utc=$s&lutc=", catchUp(m3u, ch("http://h/live.ts?a=1", "shift")).substringBeforeLast('=') + "=")
        val day = SimpleDateFormat("yyyy/MM/dd/HH", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(entry.start)
        // The default form fills {Y}/{m}/{d}/{H} from the start in UTC, and {duration} in seconds,
        // in catchupSource.
        assertEquals("http://arch/$day/$d.ts", catchUp(m3u, ch("http://h/live.ts", "default", "http://arch/{Y}/{m}/{d}/{H}/{duration}.ts")))
        // append adds the source to the live URL; both ${start} and {end} are filled in, with end
        // being s + 3600.
        assertEquals("http://h/live.ts?start=$s&end=${s + d}", catchUp(m3u, ch("http://h/live.ts", "append", "?start=\${start}&end={end}")))
    }
}
