/*
 * The programme guide's parts (MediaUiHelpers.PlaylistRail, TimelineMarker), written from their
 * callers: the selected channel and day states, the guide queries, the channel rail (TV) or strip
 * (phone), the body with the day chips (catch-up days marked) and the programmes, whose click is
 * TimeshiftUrlTask, and a programme card's content.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The selected channel's index, first initialIndex within the list (kind 0). */
class IndexStateFactory(kind: Byte, private val initialIndex: Int, private val list: List<*>) : Function0<IntState> {
    override fun invoke() = IntState(initialIndex.coerceIn(0, (list.size - 1).coerceAtLeast(0)))
}

/** A new int state at 0 (kind 28: the guide's day offset; 27: a track list's index). */
class StateFactory(kind: Byte) : Function0<IntState> {
    override fun invoke() = IntState(0)
}

/** The channel's programme on air (kind 4). */
class ProgramQueryLambda(private val channel: Channel, kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(store: Any?): Any? {
        val now = System.currentTimeMillis()
        return (store as PlaylistDatabase).getEpg(channel.playlistId, now, now + 1, channel.epgKey)
    }
}

/** The channel's programmes of the day starting at dayStart. */
class GuideQueryLambda(private val channel: Channel, private val dayStart: Long) : Function1<Any?, Any?> {
    override fun invoke(store: Any?): Any? = (store as PlaylistDatabase).getEpg(channel.playlistId, dayStart, dayStart + 86_400_000L, channel.epgKey)
}

private fun channelChip(list: List<*>, selected: MutableIntState, index: Int, composer: Composer) {
    val channel = list[index] as Channel
    TvComponents.StatusChip(channel.name, index == selected.intValue, { selected.intValue = index }, null, composer, 0, 8)
}

/** The phone's channel strip (kind 12): a chip a channel, the selected one marked; a click selects it. */
class IndexedListContent(private val list: List<*>, private val selected: MutableIntState, kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        for (i in list.indices) (scope as LazyListScope).item(i, ComposableLambda(0, { _: Any?, c: Any?, _: Any? -> channelChip(list, selected, i, c as Composer) }))
    }
}

/** The TV's channel rail: a row a channel with its programme on air; a click selects it. */
class GuideHeaderContent(
    private val list: List<*>, private val selected: MutableIntState, private val viewModel: IptvPlaylistViewModel, private val tvMode: Boolean,
    private val timeMap: Map<*, *>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(modifier: Any?, c: Any?, changed: Any?) {
        val now = System.currentTimeMillis()
        LayoutKit.lazyColumn(modifier as Modifier?, null, null, null, null, null, true, null, { scope: Any? ->
            for (i in list.indices) (scope as LazyListScope).item(i, ComposableLambda(0, { _: Any?, composer: Any?, _: Any? ->
                val channel = list[i] as Channel
                MediaUiHelpers.HeaderCard(channel, false, timeMap[channel.epgKey] as EpgEntry?, now, { viewModel.channelSource.toggleFavorite(channel) },
                    { selected.intValue = i }, composer as Composer, 0)
            }))
        }, c as Composer, 0, 0)
    }
}

/**
 * The guide's body: a chip a day, the last `days` days (the catch-up days, marked with the history
 * icon when the channel is archived) up to today, then the day's programmes; a programme's click
 * plays it (on air) or its catch-up (TimeshiftUrlTask).
 */
class GuideBodyContent(
    private val days: Int, private val now: Long, private val dayOffset: MutableIntState, private val guide: State<*>, private val onAir: State<*>,
    private val channel: Channel, private val viewModel: IptvPlaylistViewModel, private val list: List<*>, private val selected: MutableIntState,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(modifier: Any?, c: Any?, changed: Any?) {
        val composer = c as Composer
        val archived = channel.archive > 0
        val dayName = SimpleDateFormat("EEE d", Locale.getDefault())
        LayoutKit.lazyRow(null, null, LayoutUtils.paddingValuesSymmetric(16f, 4f, 0), SpacedArrangement(8f, null), null, null, true, null, { scope: Any? ->
            for (offset in -(days - 1)..0) (scope as LazyListScope).item(offset, ComposableLambda(0, { _: Any?, itemComposer: Any?, _: Any? ->
                val label = dayName.format(Date(MediaUiHelpers.startOfDayMillis(now) + offset * 86_400_000L))
                TvComponents.StatusChip(label, offset == dayOffset.intValue, { dayOffset.intValue = offset }, null, itemComposer as Composer, 0, 8)
                if (archived && offset < 0) IconKt.icon(historyIcon, null, null, AppColors.mutedText, itemComposer, 0, 0)
            }))
        }, composer, 0, 0)
        val playlist = viewModel.channelSource.getPlaylist(channel.playlistId)
        val onAirNow = onAir.value as List<*>? ?: emptyList<Any>()
        LayoutKit.lazyColumn(modifier as Modifier?, null, LayoutUtils.paddingValuesSymmetric(16f, 8f, 0), SpacedArrangement(8f, null), null, null, true, null,
            { scope: Any? ->
                for (entry in guide.value as List<*>) (scope as LazyListScope).item((entry as EpgEntry).start, ComposableLambda(0, { _: Any?, itemComposer: Any?, _: Any? ->
                    MediaUiHelpers.TimelineMarker(entry, now, entry in onAirNow,
                        TimeshiftUrlTask(entry, now, viewModel, list, archived, playlist, channel, selected), itemComposer as Composer, 0)
                }))
            }, composer, 0, 0)
    }

    companion object {
        private val historyIcon = ImageVector("Rounded.History", emptyList())
    }
}

/** A programme card's content: its times and title, and its progress while on air. */
class TimelineContent(private val entry: EpgEntry, private val live: Boolean, private val past: Boolean, private val now: Long, private val selected: Boolean) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, c: Any?, changed: Any?) {
        val composer = c as Composer
        val times = MediaUiHelpers.formatTimeHhMm(entry.start) + " – " + MediaUiHelpers.formatTimeHhMm(entry.stop)
        TextKt.text(times, null, if (past) AppColors.mutedText else ColorValue.white, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0)
        TextKt.text(entry.title, null, ColorValue.white, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 0, 0)
        if (live) ProgressKit.linearProgress(ProgressFraction(entry, now, 0), SizeKt.height(EmptyModifier.INSTANCE, 3f), ColorValue.white,
            AppColors.highlight, 0, 0f, null, composer, 0)
    }
}

class PlaylistRailRestart(private val viewModel: IptvPlaylistViewModel, private val list: List<*>, private val initialIndex: Int, private val changed: Int, kind: Byte) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) = MediaUiHelpers.PlaylistRail(viewModel, list, initialIndex, composer as Composer, changed or 1)
}
