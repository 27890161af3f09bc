/*
 * Starts playback for an EPG entry. If the entry spans currentTime, it plays the given channel
 * list at the selected index. Otherwise, when timeshift is enabled and playlist credentials exist,
 * it builds an archive URL and plays a one-item list holding a copy of the channel with that URL.
 * For "xtream" playlists the URL follows the timeshift path layout; other playlists use the
 * channel's catchup type and template. In every other case it only returns Unit.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class TimeshiftUrlTask implements Function0<Object> {
    public final EpgEntry epgEntry;
    /**
     * Entry start and stop share these units; the /1000 and /60000 divisions and
     * SimpleDateFormat.format show they are epoch milliseconds.
     */
    public final long currentTime;
    public final IptvPlaylistViewModel navigator;
    public final List channels;
    public final boolean timeshiftEnabled;
    public final Playlist credentials;
    public final Channel channel;
    public final MutableIntState selectedIndex;

    public TimeshiftUrlTask(EpgEntry epgEntry, long currentTime, IptvPlaylistViewModel navigator, List channels, boolean timeshiftEnabled, Playlist credentials, Channel channel, MutableIntState selectedIndex) {
        this.epgEntry = epgEntry;
        this.currentTime = currentTime;
        this.navigator = navigator;
        this.channels = channels;
        this.timeshiftEnabled = timeshiftEnabled;
        this.credentials = credentials;
        this.channel = channel;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke() {
        EpgEntry epgEntry = this.epgEntry;
        long start = epgEntry.start;
        long end = epgEntry.stop;
        long currentTime = this.currentTime;
        IptvPlaylistViewModel navigator = this.navigator;
        // The entry is on air: play the list at the selected position.
        if (start <= currentTime && end > currentTime) {
            navigator.play(this.selectedIndex.getIntValue(), this.channels);
        } else if (this.timeshiftEnabled && this.credentials != null) {
            Channel channel = this.channel;
            String timeshiftType = channel.catchup;
            // The copy takes the negated start as its id, so a start of 600000 gives id -600000.
            long timeshiftId = -start;
            // Templates receive the wall-clock time, not currentTime.
            long currentTimeMillis = System.currentTimeMillis();
            String timeshiftTpl = channel.catchupSource;
            String channelUrl = channel.url;
            Playlist credentials = this.credentials;
            String streamId = channel.extId;
            String timeshiftUrl;
            // The xtream path applies only when the channel has a stream id and no template of its
            // own.
            if (credentials.type.equals("xtream") && streamId.length() > 0 && timeshiftTpl.length() == 0) {
                TimeZone timeZone = null;
                // A blank tz falls back to the default zone; TimeZone.getTimeZone returns GMT, not
                // null, for an unknown id.
                String timeZoneId = credentials.tz;
                if (!StringsKt.isBlank(timeZoneId)) {
                    timeZone = TimeZone.getTimeZone(timeZoneId);
                }
                if (timeZone == null) {
                    timeZone = TimeZone.getDefault();
                }
                // Locale.US keeps the digits ASCII; the start is rendered in the playlist's zone
                // as date, colon, then hour-minute.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
                simpleDateFormat.setTimeZone(timeZone);
                String format = simpleDateFormat.format(Long.valueOf(start));
                // Integer division truncates: a 90-second entry gives 1 minute, and anything under
                // a minute is raised to 1.
                long durationMinutes = (end - start) / 60000;
                if (durationMinutes < 1) {
                    durationMinutes = 1;
                }
                // Trailing slashes are trimmed from the server URL so exactly one '/' precedes
                // "timeshift".
                timeshiftUrl = StringsKt.trimEnd(credentials.url, new char[] {'/'}) + "/timeshift/" + credentials.username + "/" + credentials.password + "/" + durationMinutes + "/" + format + "/" + streamId + ".ts";
            } else {
                switch (timeshiftType) {
                    case "append":
                        // For append, the expanded template is added directly to the channel URL.
                        timeshiftUrl = channelUrl + MediaUiHelpers.expandTemplate(timeshiftTpl, epgEntry, currentTimeMillis);
                        break;
                    case "flussonic":
                    case "fs":
                    case "flussonic-hls":
                    case "flussonic-ts": {
                        // Flussonic variants use whole seconds and re-attach the channel URL's
                        // query after the new file name: "h/ch/index.m3u8?t=1" with start 600000
                        // and stop 660000 gives "h/ch/index-600-60.m3u8?t=1".
                        long startSeconds = start / 1000;
                        long durationSeconds = (end - start) / 1000;
                        String path = StringsKt.substringBefore(channelUrl, '?', channelUrl);
                        int queryIndex = StringsKt.indexOf(channelUrl, '?', 0, false);
                        String query = queryIndex == -1 ? "" : channelUrl.substring(queryIndex + 1, channelUrl.length());
                        String querySuffix = query.length() == 0 ? "" : "?".concat(query);
                        String base = StringsKt.substringBeforeLast(path, '/', path);
                        if (StringsKt.endsWith(path, ".m3u8", false)) {
                            timeshiftUrl = base + "/index-" + startSeconds + "-" + durationSeconds + ".m3u8" + querySuffix;
                        } else {
                            // Any path not ending in .m3u8 gets the timeshift_abs file name, which
                            // carries only the start.
                            timeshiftUrl = base + "/timeshift_abs-" + startSeconds + ".ts" + querySuffix;
                        }
                        break;
                    }
                    case "timeshift":
                    case "shift":
                        // For timeshift and shift, the utc and lutc parameters are joined with '&'
                        // if the URL already has a '?', and with '?' otherwise.
                        timeshiftUrl = channelUrl + (StringsKt.contains(channelUrl, '?', false) ? "&" : "?") + MediaUiHelpers.expandTemplate("utc={utc}&lutc={lutc}", epgEntry, currentTimeMillis);
                        break;
                    default:
                        // A template that StringsKt.startsWith matches against "http" is the whole URL. Any
                        // other non-empty template is appended to the channel URL. An empty one
                        // falls back to the utc/lutc query.
                        if (StringsKt.startsWith(timeshiftTpl, "http", false)) {
                            timeshiftUrl = MediaUiHelpers.expandTemplate(timeshiftTpl, epgEntry, currentTimeMillis);
                        } else if (timeshiftTpl.length() > 0) {
                            timeshiftUrl = channelUrl + MediaUiHelpers.expandTemplate(timeshiftTpl, epgEntry, currentTimeMillis);
                        } else {
                            timeshiftUrl = channelUrl + (StringsKt.contains(channelUrl, '?', false) ? "&" : "?") + MediaUiHelpers.expandTemplate("utc={utc}&lutc={lutc}", epgEntry, currentTimeMillis);
                        }
                        break;
                }
            }
            // The title joins the channel and entry names with a middle dot.
            String title = channel.name + " · " + epgEntry.title;
            // The copy keeps the channel's other fields but takes the new id, title and URL, with
            // the entry's start as its last argument; playback starts at index 0 of this
            // single-item list.
            navigator.play(0, kotlin.collections.CollectionsKt.listOf(new Channel(timeshiftId, channel.playlistId, channel.kind, channel.num, title, channel.logo, channel.group, timeshiftUrl, channel.userAgent, channel.referrer, streamId, channel.rating, channel.year, channel.archive, channel.epgKey, timeshiftType, timeshiftTpl, epgEntry.start)));
        }
        return Unit.INSTANCE;
    }
}
