/*
 * The browsing screens the navigation host shows, written from the screens' callers (the screen
 * functions themselves are missing): home (Destination.DEFAULT: PlayerProgressPanel on the active
 * playlist), the channel list (live) and grid (movies, series) and the guide of the active
 * playlist, and the playlists, each a card (RowContentLambda kind 2) that makes its playlist active.
 */
package unnamed

import com.tivanta.app.R

object BrowseScreens {
    /** Shows route: one of the BrowseScreen values, else home, whose buttons open them (settings: Destination.SETTINGS). */
    @JvmStatic fun show(viewModel: IptvPlaylistViewModel, route: Any?, composer: Composer) {
        val onSelect = { screen: Any? -> viewModel.navigate(if (screen == BrowseScreen.SETTINGS) Destination.SETTINGS else screen!!) }
        val active = FlowKit.collectAsState(viewModel.store, null, arrayOf(), { (it as PlaylistDatabase).getActive() }, composer, 0).value as Playlist?
        val id = active?.id ?: 0L
        when (route) {
            BrowseScreen.LIVE -> MediaUiHelpers.ScheduleList(0, id, viewModel, composer)
            BrowseScreen.MOVIES, BrowseScreen.SERIES -> MediaUiHelpers.ErrorView(viewModel, id, (route as BrowseScreen).kind, composer, 0)
            BrowseScreen.PLAYLISTS -> playlists(viewModel, id, composer)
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
}
