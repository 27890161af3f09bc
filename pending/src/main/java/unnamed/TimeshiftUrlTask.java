package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Starts playback for one EPG entry. If the entry is on air, the given list plays. Otherwise, when
 * timeshift is on and credentials exist, a single timeshift channel plays. In any other case
 * nothing happens.
 */
public final class TimeshiftUrlTask implements dt0 {
    public final EpgEntry epgEntry;
    public final long currentTime;
    public final Navigator navigator;
    public final List channels;
    public final boolean timeshiftEnabled;
    public final Credentials credentials;
    public final Channel channel;
    public final t22 selectedIndex;

    public TimeshiftUrlTask(EpgEntry epgEntry, long currentTime, Navigator navigator, List channels, boolean timeshiftEnabled, Credentials credentials, Channel channel, t22 selectedIndex) {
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
    public final Object a() {
        EpgEntry epgEntry = this.epgEntry;
        long start = epgEntry.a;
        long end = epgEntry.b;
        long currentTime = this.currentTime;
        Navigator navigator = this.navigator;
        // The entry is on air: play the list at the selected position.
        if (start <= currentTime && end > currentTime) {
            navigator.f(this.selectedIndex.g(), this.channels);
        } else if (this.timeshiftEnabled && this.credentials != null) {
            navigator.getClass();
            Channel channel = this.channel;
            String timeshiftType = channel.p;
            // Negating the start gives each programme its own id, e.g. start 5000 becomes id
            // -5000.
            long timeshiftId = -start;
            long currentTimeMillis = System.currentTimeMillis();
            String timeshiftTpl = channel.q;
            String channelUrl = channel.h;
            Credentials credentials = this.credentials;
            String streamId = channel.k;
            String timeshiftUrl;
            // The xtream form is used only when a stream id exists and the channel has no template
            // of its own.
            if (credentials.c.equals("xtream") && streamId.length() > 0 && timeshiftTpl.length() == 0) {
                TimeZone timeZone = null;
                String timeZoneId = credentials.q;
                // TimeZone.getTimeZone returns GMT for an unknown id, not null, so the default
                // zone applies only when the id check fails.
                if (!oz2.s0(timeZoneId)) {
                    timeZone = TimeZone.getTimeZone(timeZoneId);
                }
                if (timeZone == null) {
                    timeZone = TimeZone.getDefault();
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
                simpleDateFormat.setTimeZone(timeZone);
                String format = simpleDateFormat.format(Long.valueOf(start));
                // Whole minutes, rounded down and at least 1: 90000 ms gives 1, 3599999 ms gives
                // 59.
                long durationMinutes = (end - start) / 60000;
                if (durationMinutes < 1) {
                    durationMinutes = 1;
                }
                timeshiftUrl = oz2.I0(credentials.d, '/') + "/timeshift/" + credentials.e + "/" + credentials.f + "/" + durationMinutes + "/" + format + "/" + streamId + ".ts";
            } else {
                switch (timeshiftType) {
                    case "append":
                        timeshiftUrl = channelUrl + dc3.L(timeshiftTpl, epgEntry, currentTimeMillis);
                        break;
                    case "flussonic":
                    case "fs":
                    case "flussonic-hls":
                    case "flussonic-ts": {
                        // Flussonic URLs take seconds. The query is split off first and re-added
                        // after the rebuilt path.
                        long startSeconds = start / 1000;
                        long durationSeconds = (end - start) / 1000;
                        String path = oz2.D0(channelUrl, '?');
                        int queryIndex = oz2.p0(channelUrl, '?', 0, 6);
                        String query = queryIndex == -1 ? "" : channelUrl.substring(queryIndex + 1, channelUrl.length());
                        String querySuffix = query.length() == 0 ? "" : "?".concat(query);
                        String base = oz2.E0(path, '/');
                        // An HLS source gets a ranged index playlist. Anything else gets an
                        // absolute-start TS stream.
                        if (vz2.b0(path, ".m3u8", false)) {
                            timeshiftUrl = base + "/index-" + startSeconds + "-" + durationSeconds + ".m3u8" + querySuffix;
                        } else {
                            timeshiftUrl = base + "/timeshift_abs-" + startSeconds + ".ts" + querySuffix;
                        }
                        break;
                    }
                    case "timeshift":
                    case "shift":
                        timeshiftUrl = MessageBuilder.g(channelUrl, oz2.j0(channelUrl, '?') ? "&" : "?", dc3.L("utc={utc}&lutc={lutc}", epgEntry, currentTimeMillis));
                        break;
                    default:
                        // A template that vz2.g0 matches against "http" is the whole URL. Any
                        // other non-empty template is appended to the channel URL. An empty one
                        // falls back to the utc/lutc query.
                        if (vz2.g0(timeshiftTpl, "http", false)) {
                            timeshiftUrl = dc3.L(timeshiftTpl, epgEntry, currentTimeMillis);
                        } else if (timeshiftTpl.length() > 0) {
                            timeshiftUrl = channelUrl + dc3.L(timeshiftTpl, epgEntry, currentTimeMillis);
                        } else {
                            timeshiftUrl = MessageBuilder.g(channelUrl, oz2.j0(channelUrl, '?') ? "&" : "?", dc3.L("utc={utc}&lutc={lutc}", epgEntry, currentTimeMillis));
                        }
                        break;
                }
            }
            String title = channel.e + " · " + epgEntry.c;
            // Replaces the list with one synthetic channel at index 0. It carries the new URL, a
            // "channel · programme" title and the entry start.
            navigator.f(0, kn.B(new Channel(timeshiftId, channel.b, channel.c, channel.d, title, channel.f, channel.g, timeshiftUrl, channel.i, channel.j, streamId, channel.l, channel.m, channel.n, channel.o, timeshiftType, timeshiftTpl, epgEntry.a)));
        }
        return fd3.a;
    }
}
