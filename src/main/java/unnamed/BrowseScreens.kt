/*
 * The browsing screens the navigation host shows, written from the screens' callers (the screen
 * functions themselves are missing): home (Destination.DEFAULT: PlayerProgressPanel on the active
 * playlist), the channel list (live) and grid (movies, series) and the guide of the active
 * playlist, and the playlists, each a card (RowContentLambda kind 2) that makes its playlist active.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.tivanta.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A movie's or series' page (opened from the grid of an Xtream playlist). */
data class Details(val channel: Channel)

object BrowseScreens {
    /** Shows route: one of the BrowseScreen values or the profiles panel of the settings, else home, whose buttons open them (settings: Destination.SETTINGS). */
    @JvmStatic fun show(viewModel: IptvPlaylistViewModel, route: Any?, composer: Composer) {
        val onSelect = { screen: Any? -> viewModel.navigate(if (screen == BrowseScreen.SETTINGS) Destination.SETTINGS else screen!!) }
        val active = FlowKit.collectAsState(viewModel.store, null, arrayOf(), { (it as PlaylistDatabase).getActive() }, composer, 0).value as Playlist?
        val id = active?.id ?: 0L
        when (route) {
            BrowseScreen.LIVE -> MediaUiHelpers.ScheduleList(0, id, viewModel, composer)
            BrowseScreen.MOVIES, BrowseScreen.SERIES -> MediaUiHelpers.ErrorView(viewModel, id, (route as BrowseScreen).kind, composer, 0)
            BrowseScreen.PLAYLISTS -> playlists(viewModel, id, composer)
            TabKind.PROFILES -> ProfileScreensKt.ManageProfilesScreen(viewModel, composer, 0)
            is Details -> details(viewModel, route.channel, composer)
            Destination.ADD_PLAYLIST -> addPlaylist(viewModel, composer)
            BrowseScreen.GUIDE -> MediaUiHelpers.PlaylistRail(viewModel, if (active == null) emptyList<Channel>() else viewModel.channelSource.loadChannels(0, id, null), 0, composer, 0)
            else -> MediaUiHelpers.PlayerProgressPanel(viewModel, active, onSelect, composer, 0)
        }
    }

    /** The playlists: a card each (name, counts, guide state, expiry, the active mark); a click makes it active. */
    @JvmStatic fun playlists(viewModel: IptvPlaylistViewModel, activeId: Long, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val playlists = FlowKit.collectAsState(viewModel.store, emptyList<Playlist>(), arrayOf(), { (it as PlaylistDatabase).getPlaylists() }, composer, 0)
            .value as List<Playlist>
        val active = ComposerKt.mutableStateOf(activeId)
        LayoutKit.lazyColumn(SizeKt.fillMaxSize, null, LayoutUtils.paddingValuesAll(7, 16f), SpacedArrangement(10f, null), null, null, true, null,
            { scope: Any? ->
                (scope as LazyListScope).item(null, ComposableLambda(0, { _: Any?, c: Any?, _: Any? ->
                    TvComponents.TextLabel(ResourcesKt.stringResource(R.string.playlists, c as Composer), null, c, 0)
                }))
                for (playlist in playlists) {
                    scope.item(playlist.id, ComposableLambda(0, { _: Any?, c: Any?, _: Any? ->
                        TvComponents.CardSurface({ viewModel.channelSource.setActive(playlist.id) }, null, null, AppColors.surface, 0L, 1.02f, null,
                            ComposableLambda(0, RowContentLambda(playlist, viewModel, active, 2)), c as Composer, 0, 86)
                    }))
                }
            }, composer, 0, 0)
    }

    private fun text(value: String, c: Composer) = TextKt.text(value, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)

    /** Add playlist: the pairing session's QR code and its address, pairing while shown (runPlaylistPairing), an error or received line. */
    @JvmStatic fun addPlaylist(viewModel: IptvPlaylistViewModel, composer: Composer) {
        val error = composer.remember { mutableStateOf(false) }
        val session = composer.remember { mutableStateOf<PairingSession?>(null) }
        val received = composer.remember { mutableStateOf(false) }
        val bitmap = composer.remember { mutableStateOf<Bitmap?>(null) }
        val baseUrl = viewModel.channelSource.prefs.getString("pairing_url", "")!!
        composer.launchedEffect(arrayOf(baseUrl)) {
            PairingSession.serverUrl = baseUrl
            viewModel.runPlaylistPairing(error, session, received, baseUrl, bitmap)
        }
        LayoutKit.lazyColumn(SizeKt.fillMaxSize, null, LayoutUtils.paddingValuesAll(7, 16f), SpacedArrangement(8f, null), null, null, true, null,
            { scope: Any? ->
                (scope as LazyListScope).item(null, ComposableLambda(0, { _: Any?, c: Any?, _: Any? ->
                    TvComponents.TextLabel(ResourcesKt.stringResource(R.string.add_playlist, c as Composer), null, c, 0)
                    bitmap.value?.let { ImageKt.image(it, c) }
                    session.value?.let { text(it.pageUrl(baseUrl), c) }
                    if (error.value) text(ResourcesKt.stringResource(R.string.pairing_error, c), c)
                    if (received.value) text(ResourcesKt.stringResource(R.string.pairing_received, c), c)
                }))
            }, composer, 0, 0)
    }

    private fun <T> Composer.remember(init: () -> T): T {
        val value = rememberedValue()
        @Suppress("UNCHECKED_CAST") if (value !== ComposerDefaults.empty) return value as T
        return init().also { updateRememberedValue(it) }
    }

    /**
     * A movie's info (get_vod_info: plot, genre, cast, director, date, length, rating) with its Play
     * button, or a series' plot and its episodes by season (get_series_info), a chip a season; an episode's
     * card plays it (the season's episodes the list) and shows its saved position.
     */
    @JvmStatic fun details(viewModel: IptvPlaylistViewModel, channel: Channel, composer: Composer) {
        val info = composer.remember { mutableStateOf<Any?>(null) }
        val season = composer.remember { mutableIntStateOf(-1) }
        val panel = composer.remember { mutableStateOf<XtreamApi?>(null) }
        @Suppress("UNCHECKED_CAST")
        val positions = FlowKit.collectAsState(viewModel.store, emptyMap<String, Pair<Long, Long>>(), arrayOf(),
            { (it as PlaylistDatabase).getAllPositionsUnlocked(channel.playlistId) }, composer, 0).value as Map<String, Pair<Long, Long>>
        composer.launchedEffect(arrayOf(channel.id)) {
            info.value = withContext(Dispatchers.IO) {
                runCatching {
                    val api = XtreamApi(viewModel.channelSource.getPlaylist(channel.playlistId)!!).also { panel.value = it }
                    if (channel.kind == 2) api.fetchJson(api.buildApiUrl("get_series_info", "&series_id=" + channel.extId), TypeConverter(16))
                    else api.fetchJson(api.buildApiUrl("get_vod_info", "&vod_id=" + channel.extId), TypeConverter(17))
                }.getOrElse { it }
            }
        }
        LayoutKit.lazyColumn(SizeKt.fillMaxSize, null, LayoutUtils.paddingValuesAll(7, 16f), SpacedArrangement(8f, null), null, null, true, null,
            { scope: Any? ->
                val items = scope as LazyListScope
                items.item(null, ComposableLambda(0, { _: Any?, c: Any?, _: Any? -> TvComponents.TextLabel(channel.name, null, c as Composer, 0) }))
                when (val value = info.value) {
                    is MovieInfo -> items.item(null, ComposableLambda(0, { _: Any?, c: Any?, _: Any? ->
                        for (line in listOf(value.plot, value.genre, value.cast, value.director, listOf(value.releaseDate, value.duration, value.rating)
                            .filter { it.isNotBlank() }.joinToString(" · "))) if (line.isNotBlank()) text(line, c as Composer)
                        TvComponents.ActionButton(ResourcesKt.stringResource(R.string.play, c as Composer), { viewModel.play(0, listOf(channel)) }, null,
                            true, null, c, 0, 20)
                    }))
                    is SeriesInfo -> {
                        val chosen = if (season.intValue in value.seasons) season.intValue else value.seasons.keys.firstOrNull() ?: 0
                        items.item(null, ComposableLambda(0, { _: Any?, c: Any?, _: Any? ->
                            if (value.plot.isNotBlank()) text(value.plot, c as Composer)
                            FlowLayoutKt.flowRow(null, null, null, null, Int.MAX_VALUE, Int.MAX_VALUE, ComposableLambda(0, { _: Any?, _: Any?, _: Any? ->
                                for (number in value.seasons.keys) TvComponents.StatusChip(StringKit.stringResource(R.string.season, arrayOf(number), c as Composer),
                                    number == chosen, { season.intValue = number }, null, c, 0, 8)
                            }), c as Composer, 0)
                        }))
                        val episodes = value.seasons[chosen].orEmpty()
                        // An episode plays as a copy of the series with its file's URL; its id is the one recents give that URL.
                        val list = episodes.map { val url = panel.value!!.fileUrl("series", it.id, it.extension)
                            channel.copy(id = (url.hashCode().toLong() and 0xffffffffL).inv(), num = it.number,
                                name = channel.name + " · " + it.title.ifBlank { "Episode ${it.number}" }, url = url) }
                        episodes.forEachIndexed { i, episode -> items.item(episode.id, ComposableLambda(0, { _: Any?, c: Any?, _: Any? ->
                            TvComponents.CardSurface({ viewModel.play(i, list) }, null, null, AppColors.surface, 0L, 1.02f, null, ComposableLambda(0,
                                RowContentLambda(channel, positions[list[i].url]?.let { it.first.toFloat() / it.second }, episode, 0)), c as Composer, 0, 86)
                        })) }
                    }
                    is Throwable -> items.item(null, ComposableLambda(0, { _: Any?, c: Any?, _: Any? ->
                        TvComponents.SectionHeader(value.message ?: value.toString(), null, c as Composer, 0)
                    }))
                }
            }, composer, 0, 0)
    }
}
