// Part of the Media3 and LibVLC stand-ins (stubs/), not a library: opens a stream URL over HTTP on
// OkHttp's threads and reads what a player needs to start: whether data comes and, for an HLS
// playlist, the tracks and length it declares.
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.TrackGroup;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;
import okio.ByteString;

public final class StreamProbe {
    public static final long TIME_UNSET = -9223372036854775807L;
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");
    private static OkHttpClient defaultClient;

    /** 0 when data came, else the PlaybackException code: 1004 bad URL, 2001, 2002, 2004, 3003 no data. */
    public int errorCode;
    public IOException error;
    /** The text when the data is an HLS playlist (starts with #EXTM3U), else null. */
    public String playlist;
    public long bytes;
    public long nanos;
    public long durationMs = TIME_UNSET;
    public final List<TrackGroup> groups = new ArrayList<>();

    public static synchronized OkHttpClient defaultClient() {
        if (defaultClient == null) {
            defaultClient = new OkHttpClient();
        }
        return defaultClient;
    }

    /** Calls done on an OkHttp thread; the returned call (null for a bad URL) cancels the request. */
    public static Call open(Call.Factory client, String url, Map<String, String> headers,
            java.util.function.Consumer<StreamProbe> done) {
        long start = System.nanoTime();
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            done.accept(new StreamProbe().fail(1004, new IOException("Malformed URL " + url), start));
            return null;
        }
        Request.Builder request = new Request.Builder().url(httpUrl);
        headers.forEach(request::header);
        Call call = client.newCall(request.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done.accept(new StreamProbe().fail(e instanceof SocketTimeoutException ? 2002 : 2001, e, start));
            }

            @Override
            public void onResponse(Call call, Response response) {
                StreamProbe probe = new StreamProbe();
                try (response) {
                    if (response.isSuccessful()) {
                        probe.read(response.body().source(), start);
                    } else {
                        probe.fail(2004, new IOException("Response code: " + response.code()), start);
                    }
                } catch (IOException e) {
                    probe.fail(2001, e, start);
                }
                done.accept(probe);
            }
        });
        return call;
    }

    private StreamProbe fail(int code, IOException cause, long start) {
        errorCode = code;
        error = cause;
        nanos = System.nanoTime() - start;
        return this;
    }

    /** Takes the first bytes of a stream, or the whole of a playlist. */
    private void read(BufferedSource source, long start) throws IOException {
        if (!source.request(1)) {
            fail(3003, new IOException("The server sent no data"), start);
            return;
        }
        if (source.rangeEquals(0, ByteString.encodeUtf8("#EXTM3U"))) {
            playlist = source.readUtf8();
            bytes = playlist.length();
            parsePlaylist();
        } else {
            bytes = source.getBuffer().size();
        }
        nanos = System.nanoTime() - start;
    }

    /**
     * A master playlist gives one video group of its variants, one group per audio or subtitle
     * rendition (or one audio group when the variants carry muxed audio); a media playlist ending
     * with #EXT-X-ENDLIST gives its length.
     */
    private void parsePlaylist() {
        List<Format> variants = new ArrayList<>();
        List<Map<String, String>> renditions = new ArrayList<>();
        StringBuilder codecs = new StringBuilder();
        double seconds = 0;
        boolean ended = false;
        for (String line : playlist.split("\r?\n")) {
            if (line.startsWith("#EXTINF:")) {
                seconds += number(line.substring(8).split(",", 2)[0]);
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                ended = true;
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                renditions.add(attributes(line));
            } else if (line.startsWith("#EXT-X-STREAM-INF:")) {
                Map<String, String> a = attributes(line);
                String[] size = a.getOrDefault("RESOLUTION", "x").split("x", 2);
                codecs.append(a.getOrDefault("CODECS", "")).append(',');
                variants.add(new Format(null, null, mime(a.get("CODECS"), "video/"), (int) number(a.get("BANDWIDTH")),
                        (int) number(size[0]), (int) number(size[1]), (float) number(a.get("FRAME-RATE")), -1));
            }
        }
        if (!variants.isEmpty()) {
            groups.add(new TrackGroup(2, variants.toArray(new Format[0])));
        }
        String audioMime = mime(codecs.toString(), "audio/");
        boolean audioRendition = false;
        for (Map<String, String> a : renditions) {
            boolean audio = "AUDIO".equals(a.get("TYPE"));
            audioRendition |= audio;
            if (audio || "SUBTITLES".equals(a.get("TYPE"))) {
                groups.add(new TrackGroup(audio ? 1 : 3, new Format(a.get("NAME"), a.get("LANGUAGE"),
                        audio ? audioMime : "text/vtt", -1, -1, -1, -1, audio ? (int) number(a.get("CHANNELS")) : -1)));
            }
        }
        if (!audioRendition && audioMime != null) {
            groups.add(new TrackGroup(1, new Format(null, null, audioMime, -1, -1, -1, -1, -1)));
        }
        if (ended) {
            durationMs = Math.round(seconds * 1000);
        }
    }

    private static Map<String, String> attributes(String line) {
        Map<String, String> map = new HashMap<>();
        Matcher m = ATTRIBUTE.matcher(line.substring(line.indexOf(':') + 1));
        while (m.find()) {
            map.put(m.group(1), m.group(2).replace("\"", ""));
        }
        return map;
    }

    /** The first codec of the kind ("video/" or "audio/") in an RFC 6381 CODECS list, as a MIME type. */
    private static String mime(String codecs, String kind) {
        for (String codec : codecs == null ? new String[0] : codecs.split(",")) {
            String c = codec.trim().toLowerCase(Locale.ROOT);
            String mime = c.startsWith("avc") ? "video/avc" : c.startsWith("hvc") || c.startsWith("hev") ? "video/hevc"
                    : c.startsWith("mp4a") ? "audio/mp4a-latm" : c.startsWith("ac-3") ? "audio/ac3"
                    : c.startsWith("ec-3") ? "audio/eac3" : "";
            if (mime.startsWith(kind)) {
                return mime;
            }
        }
        return null;
    }

    /** A decimal attribute ("25", "2/JOC"), or -1 when absent or not a number. */
    private static double number(String value) {
        try {
            return Double.parseDouble(value.split("/")[0].trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
