/*
 * Drives MainActivity's browsing screens under Robolectric through its host, which clicks and
 * types by visible label and dumps the composed screen as a text tree. Each test searches that
 * dump for quoted texts, icon names and values. Most tests write an M3U file and its XMLTV guide
 * into the app's files directory, import them into PlaylistDatabase, then start the activity and
 * get past the profile picker. The pairing and Xtream tests instead run a Java server from a
 * source file as a child process, read its address from the first line it prints, and destroy it
 * in finally.
 */
package com.tivanta.app

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Playlist
import unnamed.PlaylistDatabase
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import java.util.TimeZone

/** The browsing screens through the main activity's host, with a playlist imported from a local file. */
@RunWith(RobolectricTestRunner::class)
class BrowseScreensTest {
    /**
     * The same application the activity runs in, so what the tests write through db is what the
     * screens load, as the home test's favourites and recents show.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val db = PlaylistDatabase(context)
    private lateinit var app: MainActivity
    /**
     * The current time floored to the whole minute, e.g. 10:07:42.500 becomes 10:07:00.000, so
     * guide times derived from it lose nothing when they are written at second precision.
     */
    private val now = System.currentTimeMillis() / 60_000 * 60_000
    /**
     * 40 minutes before now: the start of Old News, and the day and utc value (past / 1000
     * seconds) that the guide test expects.
     */
    private val past = now - 2_400_000

    /**
     * Imports the file written by write(name) as an m3u playlist and returns it as stored after
     * the refresh and the guide import, both run synchronously.
     */
    private fun import(name: String = "Home"): Playlist {
        val p = db.addPlaylist(name, "m3u", "file://${write(name).path}", "", "", "", "")
        runBlocking { db.refreshPlaylist(p) {} }
        // Re-reads the playlist so the guide import sees what the refresh stored; the guide comes
        // from the file's url-tvg header, since addPlaylist gets an empty guide URL.
        db.importEpg(db.getPlaylist(p.id)!!)
        return db.getPlaylist(p.id)!!
    }

    /** Writes the playlist file name.m3u and its guide. */
    private fun write(name: String): File {
        // With the zone set to UTC, Z prints the offset as +0000, e.g. "20240102103000 +0000".
        val t = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val guide = File(context.filesDir, "guide.xml").apply {
            // Old News runs from 40 to 10 minutes ago and Morning News from 10 minutes ago to 30
            // minutes ahead, so one programme is past and the other is on air.
            writeText("""<tv><programme channel="news.uk" start="${t.format(past)}" stop="${t.format(now - 600_000)}"><title>Old News</title></programme>
                |<programme channel="news.uk" start="${t.format(now - 600_000)}" stop="${t.format(now + 1_800_000)}"><title>Morning News</title></programme></tv>""".trimMargin())
        }
        // Three live entries and one under /movie/, which the playlist counts read as 3 channels
        // and 1 movie; News One has a guide id and three catch-up days, and Hot sits in the group
        // that the adult filter hides.
        return File(context.filesDir, "$name.m3u").apply {
            writeText("""
                |#EXTM3U url-tvg="file://${guide.path}"
                |#EXTINF:-1 tvg-chno="1" tvg-id="news.uk" group-title="News" catchup="shift" catchup-days="3",News One
                |http://h/live/1.ts
                |#EXTINF:-1 tvg-chno="2" group-title="Sport",Sport Two
                |http://h/live/2.ts
                |#EXTINF:-1 group-title="XXX Adult",Hot
                |http://h/live/3.ts
                |#EXTINF:-1 group-title="Films",Film A
                |http://h/movie/u/p/4.mp4
                |""".trimMargin())
        }
    }

    private fun start() {
        // setup() takes the activity through create, start and resume before the looper is idled.
        app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Passes the "Who's watching?" picker by choosing the default profile, so every test
        // starts on the home screen.
        click(context.getString(R.string.default_profile))
    }

    /**
     * Robolectric's main looper is paused, so posted work and recompositions run only when a test
     * idles it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun screen() = app.host.dump()

    /**
     * Fails with the whole dump when no node carries the label, then lets the click's effects run.
     */
    private fun click(label: String) {
        assertTrue(label + " in\n" + screen(), app.host.click(label))
        idle()
    }

    private fun type(field: String, text: String) {
        assertTrue(app.host.type(field, text))
        idle()
    }

    @Test
    fun withoutAPlaylistHomeShowsTheWelcomeCard() {
        start()
        val s = screen()
        // With no playlist the welcome card shows and offers to add one.
        assertTrue(s, s.contains("\"${context.getString(R.string.welcome_title)}\"") && s.contains("\"Add playlist\""))
    }

    @Test
    fun homeShowsContinueWatchingRecentsAndFavouritesFromTheDatabase() {
        val p = import()
        // Destructuring takes the first two live channels; the single movie is the only VOD item.
        val (news, sport) = db.loadChannels(0, p.id, null)
        val film = db.loadChannels(1, p.id, null).single()
        db.toggleFavorite(news)
        db.addRecent(sport)
        // 600 000 of 6 000 000 ms watched, which the continue-watching card shows as 10%.
        db.savePosition(film, 600_000, 6_000_000)
        start()
        val s = screen()
        for (text in listOf("Continue watching", "Film A", "Recently watched", "Sport Two", "Favourites", "News One")) assertTrue(s, s.contains("\"$text\""))
        assertTrue(s, s.contains("value=\"10%\""))
        click("Sport Two")
        // Choosing a recent starts playback of that channel alone.
        assertEquals(listOf("Sport Two"), app.viewModel.items.map { it.name })
    }

    @Test
    fun channelListSearchesFiltersByGroupHidesLockedGroupsShowsTheProgrammeAndTogglesAFavourite() {
        import()
        start()
        // Set before the list opens, so the adult group and its channel are hidden from the list
        // and from the search below.
        app.viewModel.channelSource.adultFilterEnabled = true
        click("Live TV")
        var s = screen()
        // "1" is News One's tvg-chno shown as its channel number.
        assertTrue(s, s.contains("\"News One\"") && s.contains("\"Sport Two\"") && s.contains("\"1\""))
        // The on-air programme appears after the channel name inside the same text, with a
        // progress bar beside it.
        assertTrue(s, s.contains("  Morning News\"") && s.contains("Progress value="))
        assertFalse(s, s.contains("Hot") || s.contains("XXX"))
        // Tapping the outline heart marks the channel as a favourite without starting playback, so
        // the items list stays empty.
        click("Rounded.FavoriteBorder")
        assertTrue(screen(), screen().contains("Icon(Rounded.Favorite)") && app.viewModel.items.isEmpty())
        // "#1" addresses the first text field, the search box.
        type("#1", "spo")
        s = screen()
        assertTrue(s, s.contains("\"Sport Two\"") && !s.contains("\"News One\""))
        // The hidden adult channel cannot be found by search either.
        type("#1", "hot")
        assertTrue(screen(), screen().contains("\"Nothing here\""))
        type("#1", "")
        // The group chip "News" limits the list to that group.
        click("News")
        s = screen()
        assertTrue(s, s.contains("\"News One\"") && !s.contains("\"Sport Two\""))
        click("News One")
        assertEquals("News One", app.viewModel.items[app.viewModel.selectedIndex.intValue].name)
    }

    @Test
    fun searchWithoutResultsShowsTheEmptyMessage() {
        import()
        start()
        click("Live TV")
        type("#1", "zzz")
        val s = screen()
        assertTrue(s, s.contains("\"${context.getString(R.string.nothing_here)}\"") && !s.contains("News One"))
    }

    @Test
    fun playlistsShowCountsAndExpiryAndPickingOneMakesItActive() {
        val first = import("Home")
        val second = import("Other")
        // exp_date holds unix seconds; one day before now puts the second playlist's expiry in the
        // past.
        db.database.execSQL("UPDATE playlists SET exp_date=? WHERE id=?", arrayOf<Any>(now / 1000 - 86_400, second.id))
        start()
        click("Playlists")
        val s = screen()
        // Counts come from the imported file: three live entries, one movie and no series.
        assertTrue(s, s.contains("\"3 channels · 1 movies · 0 series\"") && s.contains("\"Expires "))
        // The Active mark shows after the last imported playlist's name; a missing mark gives -1
        // and fails.
        assertTrue(s, s.indexOf("desc=\"Active\"") > s.indexOf("\"Other\""))
        click("Home")
        assertEquals(first.id, db.getActive()!!.id)
    }

    @Test
    fun guideShowsTheDayAndAPastProgrammeOfAnArchivedChannelPlaysAsCatchUp() {
        import()
        start()
        click("Guide")
        // The guide's day chips are labelled like "Mon 3"; this picks the day of Old News in the
        // default locale.
        click(SimpleDateFormat("EEE d", Locale.getDefault()).format(past))
        val s = screen()
        assertTrue(s, s.contains("\"News One\"") && s.contains("Icon(Rounded.History)") && s.contains("\"Old News\""))
        click("Old News")
        val item = app.viewModel.items.single()
        assertEquals("News One · Old News", item.name)
        // A past programme of a shift catch-up channel plays its stream with utc set to the
        // programme start in seconds.
        assertTrue(item.url, item.url.startsWith("http://h/live/1.ts?utc=${past / 1000}&lutc="))
    }

    @Test
    fun settingsShowTheirTabsWithThePlaylistsAndTheProfilesPanel() {
        import()
        start()
        click("Settings")
        var s = screen()
        // The playlists tab is the first one shown under Settings, with the single playlist marked
        // active.
        assertTrue(s, s.contains("\"Profiles\"") && s.contains("\"3 channels · 1 movies · 0 series\"") && s.contains("desc=\"Active\""))
        click("Profiles")
        click("Manage profiles")
        s = screen()
        assertTrue(s, s.contains("\"${context.getString(R.string.add_profile)}\""))
    }

    /**
     * Waits up to 100 rounds of 100 ms of looper clock plus 50 ms of real time, about 5 s, for
     * work done on other threads, then fails with the dump.
     */
    private fun waitFor(text: String) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (screen().contains(text)) return
            Thread.sleep(50)
        }
        throw AssertionError(text + " in\n" + screen())
    }

    @Test
    fun addPlaylistShowsTheQrCodeAndAddsThePlaylistSubmittedOnItsPage() {
        val list = write("Home")
        // Port 0 lets the server choose a free port, which it prints on its first line.
        val server = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "stubs/server/PairingServer.java", "0").start()
        try {
            // Stored before start() so the add-playlist screen asks this server for a pairing
            // page.
            db.prefs.edit().putString("pairing_url", "http://" + server.inputStream.bufferedReader().readLine().substringAfter("listening on ")).commit()
            start()
            click("Add playlist")
            waitFor("Image(256x256)")
            // The pairing page URL is read from the screen, where the QR code's link appears.
            val page = Regex("http://[^\"]+/pair/\\w+").find(screen())!!.value
            val form = (java.net.URL(page).openConnection() as java.net.HttpURLConnection).apply { doOutput = true }
            // Submits the form as the pairing page would, pointing at the local M3U file with
            // empty name and credentials.
            form.outputStream.use { it.write("type=m3u&name=&url=file://${list.path}&username=&password=&epgUrl=".toByteArray()) }
            assertEquals(200, form.responseCode)
            waitFor(context.getString(R.string.pairing_received))
            // Back from the pairing screen to home, which now lists the Guide entry because a
            // playlist exists.
            app.onBackPressed()
            waitFor("Guide")
            click("Live TV")
            // The programme shows, so the guide named by the file's url-tvg was imported with the
            // paired playlist.
            waitFor("Morning News")
        } finally {
            server.destroy()
        }
    }

    @Test
    fun addPlaylistWithoutAPairingServerShowsTheErrorAndAddsNothing() {
        start()
        click("Add playlist")
        // No pairing_url is stored in this test, so the request fails and shows the error.
        waitFor(context.getString(R.string.pairing_error))
        assertTrue(db.getPlaylists().isEmpty())
    }

    @Test
    fun aSeriesOpensItsEpisodesBySeasonWhichPlayAndShowTheirProgressAndAMovieShowsItsInfo() {
        val dir = java.nio.file.Files.createTempDirectory("panel").toFile()
        // The account and the catalogue that the panel process serves, with one movie and a series
        // of two seasons.
        File(dir, "account.json").writeText("""{"username":"u","password":"p","exp_date":2000000000,"max_connections":1,"timezone":"UTC"}""")
        File(dir, "streams.json").writeText("""[{"kind":"movie","id":20,"name":"Film","group":"Films","ext":"mp4","plot":"A film.","genre":"Drama"},
            {"kind":"series","id":30,"name":"Show","group":"Shows","plot":"A show.","episodes":[{"id":"301","season":1,"episode":1,"title":"One","ext":"mkv"},
            {"id":"302","season":1,"episode":2,"title":"Two","ext":"mkv"},{"id":"311","season":2,"episode":1,"title":"Three","ext":"mkv"}]}]""")
        // The panel takes its port (0 for a free one) and the directory holding the two JSON
        // files.
        val panel = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "stubs/server/XtreamPanel.java", "0", dir.path).start()
        try {
            val base = "http://" + panel.inputStream.bufferedReader().readLine().substringAfter("listening on ")
            // Adds and refreshes the panel as an xtream playlist before the activity starts, so
            // the catalogue is already stored.
            runBlocking { db.refreshPlaylist(db.addPlaylist("Panel", "xtream", base, "u", "p", "", "")) {} }
            start()
            click("Series")
            click("Show")
            waitFor("\"2. Two\"")
            var s = screen()
            // The series page opens on its first season with the plot, and no episode of season 2.
            assertTrue(s, s.contains("\"A show.\"") && s.contains("\"1. One\"") && !s.contains("Three"))
            click("2. Two")
            // Playing an episode queues the whole season in order, starting at the chosen one:
            // index 1 of 301 and 302.
            assertEquals(listOf("$base/series/u/p/301.mkv", "$base/series/u/p/302.mkv") to 1, app.viewModel.items.map { it.url } to app.viewModel.selectedIndex.intValue)
            db.savePosition(app.viewModel.items[1], 60_000, 600_000)
            app.onBackPressed()
            // 60 000 of 600 000 ms saved for the second episode shows as 10% once the episode list
            // is back.
            waitFor("Progress value=\"10%\"")
            click("Season 2")
            s = screen()
            assertTrue(s, s.contains("\"1. Three\"") && !s.contains("\"2. Two\""))
            // Two backs leave the series page and the series list.
            app.onBackPressed()
            app.onBackPressed()
            idle()
            click("Movies")
            click("Film")
            waitFor("\"A film.\"")
            assertTrue(screen().contains("\"Drama\""))
            click("Play")
            assertEquals("$base/movie/u/p/20.mp4", app.viewModel.items.single().url)
        } finally {
            panel.destroy()
            dir.deleteRecursively()
        }
    }

    @Test
    @Config(qualifiers = "television")
    fun onATvTheChannelsAreCardsAndTheGuideHasAChannelRail() {
        val p = import()
        db.toggleFavorite(db.loadChannels(0, p.id, null)[0])
        start()
        click("Live TV")
        var s = screen()
        val rows = s.substringAfter("LazyColumn")
        // On a television, rows after the LazyColumn are clickable cards with the favourite icon
        // and no separate icon buttons.
        assertTrue(s, rows.contains("Surface bg=#FF1B2033 [click]") && rows.contains("Icon(Rounded.Favorite)") && !rows.contains("IconButton"))
        assertTrue(s, s.contains("  Morning News\"") && s.contains("Progress value="))
        app.onBackPressed()
        idle()
        click("Guide")
        s = screen()
        // The television guide shows channels and programmes on a rail with no back arrow.
        assertTrue(s, s.contains("\"Morning News\"") && s.contains("\"Sport Two\"") && !s.contains("AutoMirrored.Rounded.ArrowBack"))
    }
}
