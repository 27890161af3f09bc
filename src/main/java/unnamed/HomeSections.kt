/*
 * The home lists' parts (MediaUiHelpers.PlayerProgressPanel, ContentBlock kind 1), written from
 * their callers: the section headers, the top items (ConsumerAction 3, 4) whose buttons hand the
 * chosen screen to the panel's onSelect, the welcome card without a playlist (NavigatorAction 9),
 * the section rows (SectionContent, ContentBlock's StateAction) and the cards' contents.
 */
package unnamed

import androidx.compose.runtime.State
import com.tivanta.app.R

/** The screens the home buttons open: the channel list (live) or grid (movies, series), the guide, the playlists, the settings. */
enum class BrowseScreen(val label: Int, val kind: Int) {
    LIVE(R.string.live_tv, 0), MOVIES(R.string.movies, 1), SERIES(R.string.series, 2), GUIDE(R.string.guide, 0),
    PLAYLISTS(R.string.playlists, 0), SETTINGS(R.string.settings, 0),
}

private fun item(block: (Composer) -> Unit) = ComposableLambda(0, { _: Any?, c: Any?, _: Any? -> block(c as Composer) })

private fun header(label: Int) = item { TvComponents.TextLabel(ResourcesKt.stringResource(label, it), null, it, 0) }

object HomeSections {
    @JvmField val firstHeader = header(R.string.continue_watching)
    @JvmField val secondHeader = header(R.string.recent)
    @JvmField val thirdHeader = header(R.string.favorites)
    @JvmField val emptyPlaceholder = item { TvComponents.SectionHeader(ResourcesKt.stringResource(R.string.nothing_here, it), null, it, 0) }
}

/** Home's top items: 3 (always) the playlists and settings buttons, 4 (with a playlist) the live, movies, series and guide buttons. */
class ConsumerAction(private val consumer: Function1<Any?, *>, private val kind: Byte) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, c: Any?, changed: Any?) {
        val composer = c as Composer
        val screens = if (kind.toInt() == 3) listOf(BrowseScreen.PLAYLISTS, BrowseScreen.SETTINGS)
        else listOf(BrowseScreen.LIVE, BrowseScreen.MOVIES, BrowseScreen.SERIES, BrowseScreen.GUIDE)
        FlowLayoutKt.flowRow(null, null, null, null, Int.MAX_VALUE, Int.MAX_VALUE, ComposableLambda(0, { _: Any?, _: Any?, _: Any? ->
            for (screen in screens) {
                TvComponents.ActionButton(ResourcesKt.stringResource(screen.label, composer), { consumer.invoke(screen) }, null,
                    kind.toInt() == 4, null, composer, 0, 20)
            }
        }), composer, 0)
    }
}

/** Home without a playlist: the welcome card (kind 9); kind 7, the player's guide of its list. */
class NavigatorAction(private val navigator: IptvPlaylistViewModel, kind: Byte) : Function3<Any?, Any?, Any?, Unit>, () -> Unit {
    override fun invoke(scope: Any?, c: Any?, changed: Any?) = MediaUiHelpers.EmptyPlaceholder(navigator, c as Composer, 0)
    override fun invoke() = navigator.push(NavigationEvent(navigator.selectedIndex.intValue, navigator.items()))
}

/**
 * A home section's row (ContentBlock's StateAction): the resume items (the two-argument form), the
 * recents (1) as cards, the favourites (2) as channel rows; a card or row plays its list from it.
 */
class SectionContent(private val navigator: IptvPlaylistViewModel, private val state: State<*>, private val kind: Byte) :
    Function3<Any?, Any?, Any?, Unit> {
    constructor(state: State<*>, navigator: IptvPlaylistViewModel) : this(navigator, state, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, c: Any?, changed: Any?) {
        val composer = c as Composer
        val list = state.value as List<Any>
        val channels = list.map { if (it is RecentEntry) it.channel else it as Channel }
        if (kind.toInt() == 2) {
            channels.forEachIndexed { i, channel ->
                composer.startReplaceGroup(i)
                MediaUiHelpers.HeaderCard(channel, true, null, 0L, { navigator.channelSource.toggleFavorite(channel) },
                    { navigator.play(i, channels) }, composer, 0)
                composer.end(false)
            }
            return
        }
        LayoutKit.lazyRow(null, null, LayoutUtils.paddingValuesSymmetric(18f, 4f, 0), SpacedArrangement(12f, null), null, null, true, null,
            { rows: Any? ->
                list.forEachIndexed { i, entry ->
                    (rows as LazyListScope).item(i, item {
                        MediaUiHelpers.PosterCard(entry as? RecentEntry ?: RecentEntry(entry as Channel, 0L, 0L), { navigator.play(i, channels) }, it, 0)
                    })
                }
            }, composer, 0, 0)
    }
}

/** The continue-watching card's click (27): plays the recents from the first. */
class ActionLambda(private val navigator: IptvPlaylistViewModel, private val state: State<*>, kind: Byte) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = navigator.play(0, state.value as List<Channel>)
}

/** A resume card's content: logo, name, and the watched share when the length is known. */
class PosterContent(private val item: RecentEntry, kind: Byte) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, c: Any?, changed: Any?) {
        val composer = c as Composer
        TvComponents.ChannelAvatar(item.channel.logo, item.channel.name, 44f, null, composer, 0, 8)
        TvComponents.TextLabel(item.channel.name, null, composer, 0)
        if (item.duration > 0) {
            ProgressKit.linearProgress({ item.position.toFloat() / item.duration }, SizeKt.height(EmptyModifier.INSTANCE, 3f), AppColors.accent,
                AppColors.highlight, 0, 0f, null, composer, 0)
        }
    }
}

class ContinueWatchingRestart(private val channel: Channel, private val modifier: Modifier?, private val onClick: Function0<*>, private val changed: Int, kind: Byte) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = MediaUiHelpers.ContinueWatchingCard(channel, modifier, onClick, composer as Composer, changed or 1)
}

/** Restart of PosterCard (kind 17) and of TabSurface (18). */
class TaggedRestart(private val kind: Byte, private val changed: Int, private val item: Any?, private val onClick: Any?) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) =
        if (kind.toInt() == 18) MediaUiHelpers.TabSurface(item as TabKind, onClick as Function1<*, *>, composer as Composer, changed or 1)
        else MediaUiHelpers.PosterCard(item as RecentEntry, onClick as Function0<*>, composer as Composer, changed or 1)
}
