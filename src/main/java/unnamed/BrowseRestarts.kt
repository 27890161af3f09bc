/*
 * Restart blocks of the browsing screens in MediaUiHelpers (each reruns its composable with the
 * caller's arguments, marked as forced) and the view model's navigation lambda, written from their
 * callers.
 */
package unnamed

class ScheduleListRestart(private val viewModel: IptvPlaylistViewModel, private val playlistId: Long, private val changed: Int, kind: Byte) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = MediaUiHelpers.ScheduleList(changed or 1, playlistId, viewModel, composer as Composer)
}

/** Restart of FilterRow (kind 7), of PlayerProgressPanel (kind 6) and of the multiscreen EpisodeSelector (kind 5). */
class TaggedScreenRestart(
    private val viewModel: IptvPlaylistViewModel, private val second: Any?, private val third: Any?, private val changed: Int, private val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) =
        if (kind.toInt() == 5) MediaUiHelpers.EpisodeSelector(viewModel, second as List<*>, third as Channel?, composer as Composer, changed or 1)
        else if (kind.toInt() == 6) MediaUiHelpers.PlayerProgressPanel(viewModel, second as Playlist?, third as Function1<*, *>, composer as Composer, changed or 1)
        else MediaUiHelpers.FilterRow(viewModel, second as ChannelListState, third as Function0<*>, composer as Composer, changed or 1)
}

class EmptyPlaceholderRestart(private val viewModel: IptvPlaylistViewModel, private val changed: Int, kind: Byte) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = MediaUiHelpers.EmptyPlaceholder(viewModel, composer as Composer, changed or 1)
}

class ProgrammeLineRestart(private val entry: EpgEntry?, private val now: Long, private val fallback: String, private val changed: Int, kind: Byte) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = MediaUiHelpers.ProgrammeLine(entry, now, fallback, composer as Composer, changed or 1)
}

class WelcomeRestart(private val viewModel: IptvPlaylistViewModel, private val modifier: Modifier?, private val changed: Int, private val defaults: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = MediaUiHelpers.WelcomeScreen(viewModel, modifier, composer as Composer, changed or 1, defaults)
}

/** The view model's navigation from a screen's button: 5 goes back (the guide); 6, the welcome card's button, opens the add-playlist screen. */
class NavigateLambda(private val viewModel: IptvPlaylistViewModel, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        if (kind.toInt() == 5) viewModel.back() else viewModel.navigate(Destination.ADD_PLAYLIST)
    }
}

class ErrorViewRestart(private val viewModel: IptvPlaylistViewModel, private val playlistId: Long, private val category: Int, private val changed: Int, kind: Byte) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = MediaUiHelpers.ErrorView(viewModel, playlistId, category, composer as Composer, changed or 1)
}

class DurationLabelRestart(private val changed: Int, private val background: Long, private val text: String) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = MediaUiHelpers.DurationLabel(text, background, composer as Composer, changed or 1)
}
