package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayerImpl
import com.sun.net.httpserver.HttpServer
import com.tivanta.app.MainActivity
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The player jobs through the main activity's host, against streams served on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * Response bodies by request path; a path missing here is answered 404.
     */
    private val files = HashMap<String, ByteArray>()
    /**
     * Each request URI in arrival order, query included; written under its own lock because server
     * threads add to it.
     */
    private val requests = ArrayList<String>()
    private lateinit var server: HttpServer
    private lateinit var base: String
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var vm: IptvPlaylistViewModel

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            synchronized(requests) { requests += ex.requestURI.toString() }
            val body = files[ex.requestURI.path]
            // A length of -1 sends the 404 with no body; otherwise the exact body size is
            // declared.
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1L)
            ex.responseBody.use { if (body != null) it.write(body) }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        val fmt = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        fun t(ms: Long) = fmt.format(ms) + " +0000"
        val now = System.currentTimeMillis()
        // Five entries: News One with append catch-up kept two days, Sport Two, Broken whose file
        // is never served, Odd whose .m3u8 body is zero bytes, and Film, an HLS master list under
        // /movie/ that lands in the movie list at index 4.
        files["/list.m3u"] = """
            |#EXTM3U
            |#EXTINF:-1 tvg-id="one" catchup="append" catchup-source="?utc={utc}" catchup-days="2",News One
            |$base/one.ts
            |#EXTINF:-1 tvg-id="two",Sport Two
            |$base/two.ts
            |#EXTINF:-1,Broken
            |$base/gone.ts
            |#EXTINF:-1,Odd
            |$base/odd.m3u8
            |#EXTINF:-1,Film
            |$base/movie/film.m3u8""".trimMargin().toByteArray()
        // Old Show ran from 2 h to 1 h ago, Morning News runs from 10 minutes ago to 10 minutes
        // ahead and Weather follows, all on channel one.
        files["/guide.xml"] = """<tv><programme start="${t(now - 7_200_000)}" stop="${t(now - 3_600_000)}" channel="one"><title>Old Show</title></programme>
            |<programme start="${t(now - 600_000)}" stop="${t(now + 600_000)}" channel="one"><title>Morning News</title></programme>
            |<programme start="${t(now + 600_000)}" stop="${t(now + 1_800_000)}" channel="one"><title>Weather</title></programme></tv>""".trimMargin().toByteArray()
        files["/one.ts"] = ByteArray(4096)
        files["/two.ts"] = ByteArray(4096)
        files["/odd.m3u8"] = ByteArray(4096)
        // Two audio renditions, one subtitle track and two variants of 360 and 720 lines; the vod
        // test's 0.5 giving 5:00 matches its 600 s segment.
        files["/movie/film.m3u8"] = """
            |#EXTM3U
            |#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="a",NAME="English",LANGUAGE="en"
            |#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="a",NAME="Deutsch",LANGUAGE="de"
            |#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID="s",NAME="English CC",LANGUAGE="en"
            |#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS="avc1.4d401e,mp4a.40.2"
            |low.m3u8
            |#EXT-X-STREAM-INF:BANDWIDTH=3000000,RESOLUTION=1280x720,CODECS="avc1.4d401f,mp4a.40.2"
            |high.m3u8
            |#EXTINF:600,
            |seg.ts
            |#EXT-X-ENDLIST""".trimMargin().toByteArray()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        vm = activity.viewModel
        val db = vm.repository
        val playlist = db.addPlaylist("Home", "m3u", "$base/list.m3u", "", "", "", "$base/guide.xml")
        runBlocking { db.refreshPlaylist(playlist) {} }
        db.importEpg(db.getActive()!!)
        // Indices 0 to 3 are the live entries and 4 is Film.
        vm.play(0, db.loadChannels(0, playlist.id, null) + db.loadChannels(1, playlist.id, null))
        settle(300)
    }

    @After
    fun tearDown() {
        activity.finish()
        server.stop(0)
    }

    /** Runs the main looper while its clock advances ms (HTTP answers come on OkHttp's threads in real time). */
    private fun settle(ms: Long) {
        // The paused looper clock moves only through idleFor, so the loop runs ms / 10 times;
        // settle(300) takes 30 steps of 10 ms clock and 5 ms real sleep.
        val end = SystemClock.uptimeMillis() + ms
        shadowOf(Looper.getMainLooper()).idle()
        while (SystemClock.uptimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    private fun screen() = activity.host.dump()

    /** Waits up to 2 s of clock for text on the screen (a stream answers in real time). */
    private fun has(text: String) {
        // 40 tries of settle(50) give 2000 ms of clock before failing with the dump.
        repeat(40) { if (screen().contains(text)) return else settle(50) }
        fail(screen())
    }

    /** Clicks the button holding the icon called name (the player's round buttons have no label). */
    private fun tap(icon: String) {
        assertTrue(screen(), activity.host.click(icon))
        settle(300)
    }

    private fun key(code: Int) = activity.host.key(code).also { settle(300) }

    @Test
    @Config(qualifiers = "land")
    fun pickingAChannelOpensThePlayerWithItsTransportFavouriteAndGuide() {
        // The title joins the channel number and name; the guide lines show the programme on now
        // and the next one.
        assertTrue(screen(), screen().contains("Text \"1 · News One\""))
        assertTrue(screen().contains("NOW  Morning News") && screen().contains("Weather"))
        // After 5.2 s without input the controls are hidden, and centre brings them back.
        settle(5200)
        assertFalse(screen(), screen().contains("Player settings"))
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("and come back", screen().contains("Player settings"))
        tap("Rounded.Pause")
        has("Icon(Rounded.PlayArrow)")
        tap("Rounded.SkipNext")
        has("2 · Sport Two")
        tap("Rounded.SkipPrevious")
        tap("Rounded.StarBorder")
        // Favourites are stored by stream URL for the playlist.
        assertEquals(setOf("$base/one.ts"), vm.repository.loadFavorites(vm.channels()[0].playlistId))
        has("Icon(Rounded.Star)")
        activity.host.click("Guide")
        settle(300)
        // Opening the guide from the player pushes a NavigationEvent onto the back stack.
        assertTrue(screen(), vm.backStack.last() is NavigationEvent)
        activity.onBackPressed()
        settle(300)
        has("1 · News One")
        activity.onBackPressed()
        // 12 is ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, requested once the player is left.
        assertEquals(12, activity.requestedOrientation)
    }

    @Test
    fun fullscreenTurnsThePhoneAndTheTurnKeepsThePlayer() {
        val player = (view() as androidx.media3.ui.PlayerView).player
        tap("Rounded.Fullscreen")
        // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE; the test then turns the device
        // itself.
        assertEquals(6, activity.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        settle(300)
        // The activity takes the configuration change without being recreated, so the same player
        // keeps playing.
        assertTrue(controller.get() === activity && player === (view() as androidx.media3.ui.PlayerView).player)
        assertFalse("the portrait card and list leave", screen().contains("LazyColumn"))
        has("1 · News One")
        tap("Rounded.FullscreenExit")
        assertEquals(12, activity.requestedOrientation)
    }

    @Test
    fun vodSeeksOnDemandAndResumesWhereItWasLeft() {
        // Movie rows are labelled with their position in the list and the title.
        activity.host.click("1  Film")
        settle(300)
        tap("Rounded.FastForward")
        settle(300)
        has("Text \"0:30\"")
        tap("Rounded.FastRewind")
        settle(300)
        // The clock runs on during the settles, so the position after rewinding may read 0:20 or
        // 0:21.
        assertTrue(screen(), Regex("Text \"0:2[01]\"").containsMatchIn(screen()))
        // "#1" is the first text field; 0.5 of the 600 s film is 300 s, shown as 5:00.
        activity.host.type("#1", "0.5")
        settle(600)
        has("Text \"5:00\"")
        // Moving off the film saves its position; saved.first is in ms, 300 000 / 1000 = 300.
        vm.moveBy(-1)
        settle(300)
        val saved = vm.repository.getAllPositionsUnlocked(vm.channels()[0].playlistId)["$base/movie/film.m3u8"]!!
        assertEquals(300L, saved.first / 1000)
        // Returning to the film resumes at the saved 5:00.
        vm.moveBy(1)
        settle(600)
        assertTrue(screen(), screen().contains("Text \"5:00\""))
    }

    @Test
    @Config(qualifiers = "land")
    fun keysZapChooseByNumberAndOpenTheMenu() {
        // A digit shows the number being entered; after 1.6 s the player tunes to channel 2.
        key(KeyEvent.KEYCODE_2)
        has("Text \"2\"")
        settle(1600)
        has("2 · Sport Two")
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        has("3 · Broken")
        key(KeyEvent.KEYCODE_CHANNEL_DOWN)
        // From Broken at index 2 these two keys bring the selection back to index 0.
        key(KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(screen(), 0, vm.selectedIndex.intValue)
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertFalse(screen().contains("Player settings"))
        key(KeyEvent.KEYCODE_MENU)
        has("Dialog")
    }

    @Test
    @Config(qualifiers = "television")
    fun onTelevisionOkOpensTheChannelStrip() {
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(screen(), activity.host.click("2  Sport Two"))
        settle(300)
        has("2 · Sport Two")
        assertFalse(screen().contains("3  Broken"))
    }

    private fun menu(item: String) {
        key(KeyEvent.KEYCODE_MENU)
        assertTrue(screen(), activity.host.click(item))
        settle(300)
    }

    /**
     * The first AndroidView node's view: a PlayerView or a VLCVideoLayout, depending on the engine
     * in use.
     */
    private fun view() = activity.host.root.walk().first { it.kind == "AndroidView" }.modifier.find("view")

    @Test
    fun settingsMenuListsTracksAndAppliesAspectDecoderEngineBufferAndStats() {
        val prefs = Settings(activity).prefs
        // Set before the film is played again so the new player reads it; "small" gives the 5000
        // ms minimum buffer checked below.
        prefs.edit().putString("buffer", "small").apply()
        val list = vm.items
        // Leaving and replaying at index 4 builds a fresh player for Film with the stored buffer
        // setting.
        vm.leavePlayer()
        settle(300)
        vm.play(4, list)
        settle(600)
        key(KeyEvent.KEYCODE_MENU)
        // Video tracks are named by their RESOLUTION height, audio by NAME, and subtitles by NAME
        // after Off.
        listOf("360p", "720p", "English", "Deutsch", "Off", "English CC", "Fit", "Zoom", "Fill", "ExoPlayer", "VLC", "Hardware", "Software")
            .forEach { has("Text \"$it\"") }
        activity.onBackPressed()
        settle(300)
        menu("720p")
        menu("Stats")
        has("Video: avc 1280x720")
        menu("Zoom")
        val exo = view() as androidx.media3.ui.PlayerView
        // 4 is AspectRatioFrameLayout.RESIZE_MODE_ZOOM.
        assertEquals(4, exo.resizeMode)
        assertEquals(5000, ((exo.player as ExoPlayerImpl).builder.loadControlSupplier.value as DefaultLoadControl).minBufferMs)
        menu("Software")
        settle(1100)
        has("Decoder: - (SW)")
        has("Video: avc 1280x720")
        assertTrue(prefs.getBoolean("software_video", false))
        key(KeyEvent.KEYCODE_MENU)
        // The 720p variant stays selected after the decoder switch rebuilds playback.
        assertTrue(screen(), Regex("selected\" \\[click]\\s+Text \"720p\"").containsMatchIn(screen()))
        activity.host.click("VLC")
        settle(600)
        assertEquals("vlc", prefs.getString("engine", null))
        // Choosing VLC stores the engine and replaces the PlayerView with VLC's layout.
        assertTrue(view() is org.videolan.libvlc.util.VLCVideoLayout)
        settle(1100)
        has("Engine: VLC stand-in (SW)")
    }

    @Test
    fun subtitlesListOffAndTheStreamsTracksOnly() {
        key(KeyEvent.KEYCODE_MENU)
        // The live stream has no subtitle tracks, so the menu has no Subtitles section at all.
        assertFalse(screen(), screen().contains("Subtitles"))
        activity.onBackPressed()
        vm.play(4, vm.items)
        settle(600)
        key(KeyEvent.KEYCODE_MENU)
        // The texts between the Subtitles and Aspect headings are that section's entries.
        val items = screen().substringAfter("Text \"Subtitles\"").substringBefore("Text \"Aspect\"")
        assertEquals(listOf("Off", "English CC"), Regex("Text \"(.*)\"").findAll(items).map { it.groupValues[1] }.toList())
    }

    @Test
    fun aFailingStreamShowsItsErrorWithRetryAndAutoMovesOnToVlc() {
        // Broken's path is missing from the server, so the 404 shows as a bad HTTP status error.
        vm.play(2, vm.items)
        settle(600)
        has("ERROR_CODE_IO_BAD_HTTP_STATUS")
        assertTrue(activity.host.click("Retry"))
        settle(600)
        // Retry fails again and shows the error screen.
        has("Playback error")
        vm.play(3, vm.items)
        settle(1000)
        // Odd ends on VLC with no error shown.
        assertTrue(screen(), view() is org.videolan.libvlc.util.VLCVideoLayout && !screen().contains("Playback error"))
    }

    @Test
    fun externalPlayerAndPictureInPicture() {
        menu("External player")
        // The external player gets an ACTION_VIEW intent carrying the stream URL.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, intent.action)
        assertEquals("$base/one.ts", intent.dataString)
        assertTrue(activity.host.click("Picture in picture"))
        assertTrue(activity.isInPictureInPictureMode)
    }

    @Test
    @Config(qualifiers = "land")
    fun aPastProgrammeFromTheGuidePlaysItsCatchUpUrl() {
        activity.host.click("Guide")
        settle(300)
        // Old Show ended an hour ago, so choosing it plays from the archive.
        assertTrue(screen(), activity.host.click("Old Show"))
        settle(600)
        has("Old Show")
        // Append catch-up adds the "?utc={utc}" source to the stream URL, and the server logged
        // that request.
        assertTrue(requests.toString(), requests.any { it.startsWith("/one.ts?utc=") })
    }

    @Test
    fun multiscreenShowsTheChannelInA2x2GridWithAChannelPickerAndALongClickRemoves() {
        menu("Multiscreen")
        has("Text \"1  News One\"")
        // The 2x2 grid holds the current channel and three empty Add slots.
        assertEquals(3, activity.host.root.walk().count { it.kind == "Icon(Rounded.Add)" })
        assertTrue(activity.host.click("Add"))
        settle(300)
        assertTrue(screen(), activity.host.click("2  Sport Two"))
        settle(300)
        has("Text \"2  Sport Two\"")
        assertEquals(2, activity.host.root.walk().count { it.kind == "Icon(Rounded.Add)" })
        val tiles = activity.host.root.walk().filter { it.kind == "AndroidView" }.map { (it.modifier.find("view") as androidx.media3.ui.PlayerView).player as ExoPlayerImpl }.toList()
        // Only the tile added last, Sport Two, has playWhenReady set.
        assertEquals(listOf(false, true), tiles.map { it.playWhenReady })
        assertTrue(requests.toString(), "/two.ts" in requests)
        assertFalse(screen().contains("Dialog"))
        // A long click on a tile offers Remove, which frees its slot again.
        assertTrue(screen(), activity.host.longClick("2  Sport Two"))
        settle(300)
        tap("Remove")
        assertEquals(3, activity.host.root.walk().count { it.kind == "Icon(Rounded.Add)" })
    }
}
