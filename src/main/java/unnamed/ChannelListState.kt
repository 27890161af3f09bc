/*
 * The channel list and grid's state and the lambdas of their screens (MediaUiHelpers.ScheduleList,
 * FilterRow, TitleText, HeaderCard), written from their callers: the channels of one kind of a
 * playlist, filtered by the search text and the group chosen in the filter row, with the visible
 * groups and the favourites.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayerImpl
import kotlinx.coroutines.delay

class ChannelListState(
    @JvmField val items: List<Channel>,
    @JvmField val query: String,
    @JvmField val onQueryChange: Function1<Any?, Unit>,
    @JvmField val groups: List<GroupRow>,
    @JvmField val group: String?,
    @JvmField val favorites: Set<String>,
) {
    companion object {
        /** rememberChannelListState: the search text is remembered; the rows reload on each store change. */
        @JvmStatic fun remember(kind: Int, playlistId: Long, viewModel: IptvPlaylistViewModel, composer: Composer): ChannelListState {
            var remembered = composer.rememberedValue()
            if (remembered === ComposerDefaults.empty) {
                remembered = mutableStateOf("")
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST") val query = remembered as MutableState<String>
            val group = viewModel.groupFilter
            val db = viewModel.channelSource
            val text = query.value.trim()
            val loaded = composer.collectAsState(db.revisionFlow, null, arrayOf<Any?>(kind, playlistId, text, group)) {
                val groups = db.buildGroupedChannels(playlistId, kind)
                val channels = if (text.isEmpty()) db.loadChannels(kind, playlistId, group)
                else db.searchChannels(playlistId, text, kind).filter { group == null || it.group == group }
                Triple(channels, groups, db.loadFavorites(playlistId))
            }.value as Triple<*, *, *>?
            @Suppress("UNCHECKED_CAST")
            return ChannelListState(
                loaded?.first as List<Channel>? ?: emptyList(), query.value, { query.value = it as String },
                loaded?.second as List<GroupRow>? ?: emptyList(), group, loaded?.third as Set<String>? ?: emptySet(),
            )
        }
    }
}

/** The search button beside the field: searches for the text as typed, without outer spaces. */
class SearchAction(private val state: ChannelListState, private val viewModel: IptvPlaylistViewModel, kind: Byte) : Function0<Unit> {
    override fun invoke() {
        state.onQueryChange.invoke(state.query.trim())
    }
}

/** The filter row's action for the chosen group's chip: back to all groups. */
class ChannelClickLambda(kind: Byte, private val playlistId: Long, private val viewModel: IptvPlaylistViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.groupFilter = null
    }
}

/** The filter row's chips: one a visible group, the chosen one selected; choosing it again runs onClick. */
class ListContentLambda(
    private val state: ChannelListState, private val onClick: Function0<*>, private val viewModel: IptvPlaylistViewModel, kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        for (row in state.groups) {
            (scope as LazyListScope).item(row.name, ComposableLambda(0, { _: Any?, c: Any?, _: Any? ->
                val selected = row.name == state.group
                TvComponents.StatusChip(row.name, selected, if (selected) onClick else { -> viewModel.groupFilter = row.name }, null, c as Composer, 0, 8)
            }))
        }
    }
}

/** The channel rows (cards on a TV): number, logo, name and the programme on air; a row plays the list from it, its star toggles the favourite. */
class ChannelListContent(
    private val state: ChannelListState, private val now: Map<*, *>, private val time: Long, private val viewModel: IptvPlaylistViewModel, kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        state.items.forEachIndexed { index, channel ->
            (scope as LazyListScope).item(channel.id, ComposableLambda(0, { _: Any?, c: Any?, _: Any? ->
                val favorite = channel.url in state.favorites
                val toggle = { viewModel.channelSource.toggleFavorite(channel) }
                val play = { viewModel.play(index, state.items) }
                // On a TV the row is a focusable card (a long press toggles the favourite).
                if ((c as Composer).consume(TvComponents.LocalTvMode) == true) {
                    ChannelCards.render(channel, index, favorite, now[channel.epgKey] as EpgEntry?, time, EmptyModifier.INSTANCE, play, toggle, c, 0)
                } else {
                    MediaUiHelpers.HeaderCard(channel, favorite, now[channel.epgKey] as EpgEntry?, time, toggle, play, c, 0)
                }
            }))
        }
    }
}

/** The favourite toggle's icon, filled when the channel is a favourite. */
class FavoriteIcon(kind: Byte, private val favorite: Boolean) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        IconKt.icon(if (favorite) favoriteIcon else favoriteBorderIcon, null, null, if (favorite) AppColors.accent else ColorValue.white,
            composer as Composer, 0, 0)
    }

    companion object {
        @JvmField val favoriteIcon = ImageVector("Rounded.Favorite", emptyList())
        private val favoriteBorderIcon = ImageVector("Rounded.FavoriteBorder", emptyList())
    }
}

/** The search field's trailing icon (a clear button while text is typed), and TitleText's restart. */
class TitleTextLambda(private val state: ChannelListState, private val changed: Int) : Function2<Any?, Any?, Unit> {
    constructor(state: ChannelListState) : this(state, -1)

    override fun invoke(composer: Any?, flags: Any?) {
        if (changed >= 0) return MediaUiHelpers.TitleText(state, composer as Composer, changed or 1)
        if (state.query.isEmpty()) return
        IconButtonKt.iconButton({ state.onQueryChange.invoke("") }, null, true, null, null, clearIcon, composer as Composer, 0, 0)
    }

    companion object {
        private val clearIcon = ComposableLambda(0, { c: Any?, _: Any? ->
            IconKt.icon(ImageVector("Rounded.Close", emptyList()), null, null, ColorValue.white, c as Composer, 0, 0)
        })
    }
}

/** The programme's elapsed share at now, for the progress bar. */
class ProgressFraction(private val entry: EpgEntry, private val now: Long, kind: Byte) : Function0<Float> {
    override fun invoke() = ((now - entry.start).toFloat() / (entry.stop - entry.start).coerceAtLeast(1)).coerceIn(0f, 1f)
}

/** The ticking clock of rememberCurrentTime: the state takes the time at each minute's turn. */
class TickerBlock(private val time: LongState?, continuation: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    private var player: ExoPlayerImpl? = null
    private var playing = false

    /** Kind 6, the embedded player's: it plays while playing is set. */
    constructor(player: androidx.media3.exoplayer.ExoPlayer, playing: Boolean, continuation: Any?, kind: Byte) : this(null, continuation, kind) {
        this.player = player as ExoPlayerImpl
        this.playing = playing
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        player?.let { it.setPlayWhenReady(playing); return Unit }
        val tick: suspend () -> Unit = {
            while (true) {
                delay(60_000 - System.currentTimeMillis() % 60_000)
                time!!.longValue = System.currentTimeMillis()
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (tick as Function1<Any?, Any?>).invoke(continuation)
    }
}

/** The channel grid's action for the chosen group's chip: back to all groups. */
class ErrorViewAction(private val viewModel: IptvPlaylistViewModel, private val playlistId: Long, private val category: Int, kind: Byte) : Function0<Unit> {
    override fun invoke() {
        viewModel.groupFilter = null
    }
}

/** The grid's tiles: a poster tile a movie or series; a click opens its page (an Xtream playlist's) or plays it. */
class GridContent(private val state: ChannelListState, private val viewModel: IptvPlaylistViewModel) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        state.items.forEachIndexed { index, channel ->
            (scope as LazyListScope).item(channel.id, ComposableLambda(0, { _: Any?, c: Any?, _: Any? ->
                TvComponents.CardSurface({ viewModel.openItem(index, state.items) }, null, null, AppColors.surface, 0L, 1.05f, null,
                    ComposableLambda(0, { _: Any?, contentComposer: Any?, _: Any? -> TvComponents.TitleSubtitleHeader(channel.logo, channel.name, EmptyModifier.INSTANCE, contentComposer as Composer, 0) }),
                    c as Composer, 0, 86)
            }))
        }
    }
}

/** Opens a tile: an Xtream movie or series shows its page, anything else plays from it. */
fun IptvPlaylistViewModel.openItem(index: Int, items: List<Channel>) {
    val channel = items[index]
    if (channel.kind != 0 && channel.extId.isNotEmpty() && channelSource.getPlaylist(channel.playlistId)?.type == "xtream") navigate(Details(channel))
    else play(index, items)
}

object ChannelCards {
    /** A TV channel row: a focusable card holding ChannelItemContent (its star when a favourite). */
    @JvmStatic fun render(
        channel: Channel, index: Int, favorite: Boolean, entry: EpgEntry?, now: Long, modifier: Modifier, onClick: Function0<*>, onLongClick: Function0<*>,
        composer: Composer, changed: Int,
    ) {
        composer.startRestartGroup(-1316237254)
        TvComponents.CardSurface(onClick, modifier, null, AppColors.surface, 0L, 1.05f, onLongClick,
            ComposableLambda(0, ChannelItemContent(channel, favorite, entry, now)), composer, 0, 20)
        composer.endRestartGroup()?.updateBlock = DeferredRenderer(channel, index, favorite, entry, now, modifier, onClick, onLongClick, changed)
    }
}
