/*
 * Stand-in for an Xtream-style IPTV panel, for local runs and tests: java stubs/server/XtreamPanel.java
 * PORT DATA_DIR (JDK only; PORT 0 picks a free port). It binds 127.0.0.1, prints "listening on
 * 127.0.0.1:<port>", and serves get.php, xmltv.php, player_api.php and stream files from account.json,
 * streams.json and xmltv.xml in DATA_DIR (README.md gives their fields), read on each request.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

@SuppressWarnings({"unchecked", "rawtypes"})
public class XtreamPanel {
    static Path dir;

    public static void main(String[] args) throws Exception {
        dir = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
            }
            ex.close();
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("listening on 127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    static void handle(HttpExchange ex) throws Exception {
        Map acc = (Map) read("account.json", null);
        List<Map> items = (List) read("streams.json", "[]");
        String user = s(acc, "username"), pass = s(acc, "password"), path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        boolean ok = user.equals(q.get("username")) && pass.equals(q.get("password"));
        Path guide = dir.resolve("xmltv.xml");
        if (path.equals("/player_api.php"))
            send(ex, 200, "application/json", json(ok ? api(q.get("action"), q, acc, items, ex) : m("user_info", m("auth", 0))).getBytes(UTF_8));
        else if (!path.equals("/get.php") && !path.equals("/xmltv.php")) stream(ex, path.substring(1).split("/"), user, pass, s(acc, "timezone"), items);
        else if (!ok) fail(ex, 401);
        else if (path.equals("/xmltv.php")) send(ex, 200, "application/xml", Files.exists(guide) ? Files.readAllBytes(guide) : "<tv></tv>".getBytes(UTF_8));
        else send(ex, 200, "audio/x-mpegurl", m3u("http://" + ex.getRequestHeaders().getFirst("Host"), user, pass, items, q).getBytes(UTF_8));
    }

    /** /live|movie|series/U/P/ID.EXT or /timeshift/U/P/MINUTES/START/ID.ts: the file's bytes. */
    static void stream(HttpExchange ex, String[] p, String user, String pass, String tz, List<Map> items) throws Exception {
        boolean shift = p.length == 6 && p[0].equals("timeshift"), known = shift || p.length == 4 && List.of("live", "movie", "series").contains(p[0]);
        if (!known || !p[1].equals(user) || !p[2].equals(pass)) {
            fail(ex, known ? 401 : 404);
            return;
        }
        String name = p[p.length - 1], id = name.replaceAll("\\.[^.]*$", ""), ext = name.substring(id.length()).replace(".", "");
        Map hit = null;
        for (Map it : items) {
            if (p[0].equals("series") && s(it, "kind").equals("series")) {
                for (Map ep : list(it, "episodes")) if (s(ep, "id").equals(id)) hit = ep;
            } else if (s(it, "kind").equals(shift ? "live" : p[0]) && s(it, "id").equals(id)) hit = it;
        }
        // The MINUTES part, p[3], is read by no step, so the whole file is sent, where a panel
        // sends only that many minutes from the start.
        if (hit != null && shift) {
            // The archive holds the last `archive` days; the start is local time in the panel's zone.
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone(tz.isBlank() ? "UTC" : tz));
            long start = f.parse(p[4]).getTime(), now = System.currentTimeMillis();
            if (start > now || start < now - num(hit, "archive") * 86_400_000L) hit = null;
        }
        Path file = hit == null || s(hit, "file").isEmpty() ? null : dir.resolve(s(hit, "file"));
        if (file == null || !Files.isRegularFile(file)) fail(ex, 404);
        else send(ex, 200, ext.equals("ts") ? "video/mp2t" : ext.equals("m3u8") ? "application/vnd.apple.mpegurl" : "video/" + ext, Files.readAllBytes(file));
    }

    static String m3u(String base, String user, String pass, List<Map> items, Map<String, String> q) {
        String liveExt = List.of("m3u8", "hls").contains(q.getOrDefault("output", "ts")) ? "m3u8" : "ts", creds = "/" + user + "/" + pass + "/";
        StringBuilder b = new StringBuilder("#EXTM3U url-tvg=\"" + base + "/xmltv.php?username=" + URLEncoder.encode(user, UTF_8)
                + "&password=" + URLEncoder.encode(pass, UTF_8) + "\"\n");
        for (Map it : items) {
            String kind = s(it, "kind"), extra = "";
            List<Map> rows = kind.equals("series") ? list(it, "episodes") : List.of(it);
            if (kind.equals("live") && num(it, "archive") > 0)
                extra = " catchup=\"" + (s(it, "catchup").isEmpty() ? "xc" : s(it, "catchup")) + "\" catchup-days=\"" + num(it, "archive") + "\""
                        + (s(it, "catchup_source").isEmpty() ? "" : " catchup-source=\"" + s(it, "catchup_source") + "\"");
            for (Map row : rows) {
                String title = kind.equals("series") ? String.format("%s S%02d E%02d", s(it, "name"), num(row, "season"), num(row, "episode")) : s(it, "name");
                b.append("#EXTINF:-1 tvg-id=\"").append(s(it, "epg_id")).append("\" tvg-name=\"").append(title).append("\" tvg-logo=\"").append(s(it, "logo"))
                        .append("\" group-title=\"").append(s(it, "group")).append('"').append(extra).append(',').append(title).append('\n')
                        .append(base).append('/').append(kind).append(creds).append(s(row, "id")).append('.').append(kind.equals("live") ? liveExt : s(row, "ext")).append('\n');
            }
        }
        return b.toString();
    }

    static Object api(String action, Map<String, String> q, Map acc, List<Map> items, HttpExchange ex) {
        if (action == null) {
            long now = System.currentTimeMillis() / 1000, exp = num(acc, "exp_date");
            return m("user_info", m("username", s(acc, "username"), "password", s(acc, "password"), "auth", 1,
                            "status", exp > 0 && exp < now ? "Expired" : "Active", "exp_date", exp > 0 ? String.valueOf(exp) : null,
                            "max_connections", s(acc, "max_connections")),
                    "server_info", m("url", ex.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", ""), "port", String.valueOf(ex.getLocalAddress().getPort()),
                            "timezone", s(acc, "timezone").isEmpty() ? "UTC" : s(acc, "timezone"), "timestamp_now", now));
        }
        // Category ids are numbered across kinds in order of first appearance of each group.
        Map<String, String> cats = new LinkedHashMap<>();
        for (Map it : items) cats.putIfAbsent(s(it, "kind") + "\0" + s(it, "group"), String.valueOf(cats.size() + 1));
        // Any action not starting with get_live or get_vod is taken as series, so one such as
        // get_short_epg, for which a panel answers with epg_listings, gets an empty list here.
        String kind = action.startsWith("get_live") ? "live" : action.startsWith("get_vod") ? "movie" : "series";
        List out = new ArrayList();
        if (action.endsWith("_categories")) {
            cats.forEach((k, id) -> {
                if (k.startsWith(kind + "\0")) out.add(m("category_id", id, "category_name", k.substring(kind.length() + 1), "parent_id", 0));
            });
            return out;
        }
        String want = q.get(kind.equals("movie") ? "vod_id" : "series_id");
        int n = 0;
        for (Map it : items) {
            if (!s(it, "kind").equals(kind)) continue;
            String cat = cats.get(kind + "\0" + s(it, "group"));
            Object id = it.get("id");
            n++;
            if (action.equals(kind.equals("live") ? "get_live_streams" : kind.equals("movie") ? "get_vod_streams" : "get_series")) {
                if (q.containsKey("category_id") && !q.get("category_id").equals(cat)) continue;
                out.add(kind.equals("live")
                        ? m("num", n, "name", s(it, "name"), "stream_type", "live", "stream_id", id, "stream_icon", s(it, "logo"), "epg_channel_id", s(it, "epg_id"),
                        "category_id", cat, "tv_archive", num(it, "archive") > 0 ? 1 : 0, "tv_archive_duration", num(it, "archive"))
                        : kind.equals("movie")
                        ? m("num", n, "name", s(it, "name"), "stream_type", "movie", "stream_id", id, "stream_icon", s(it, "logo"), "rating", s(it, "rating"),
                        "category_id", cat, "container_extension", s(it, "ext"))
                        : m("num", n, "name", s(it, "name"), "series_id", id, "cover", s(it, "logo"), "releaseDate", s(it, "release_date"),
                        "rating", s(it, "rating"), "category_id", cat));
            } else if (s(it, "id").equals(want) && action.equals("get_vod_info")) {
                // Only info is sent for get_vod_info, where a panel also sends movie_data with the
                // stream id and container extension.
                return m("info", m("movie_image", s(it, "logo"), "plot", s(it, "plot"), "cast", s(it, "cast"), "director", s(it, "director"),
                                "genre", s(it, "genre"), "releasedate", s(it, "release_date"), "duration", s(it, "duration"), "rating", s(it, "rating"),
                                "backdrop_path", s(it, "backdrop")));
            } else if (s(it, "id").equals(want) && action.equals("get_series_info")) {
                Map<String, List> seasons = new TreeMap<>(Comparator.comparingLong(Long::parseLong));
                for (Map ep : list(it, "episodes"))
                    seasons.computeIfAbsent(String.valueOf(num(ep, "season")), k -> new ArrayList()).add(m("id", s(ep, "id"), "episode_num", num(ep, "episode"),
                            "title", s(ep, "title"), "container_extension", s(ep, "ext"), "season", num(ep, "season"),
                            "info", m("movie_image", s(ep, "image"), "plot", s(ep, "plot"), "duration", s(ep, "duration"))));
                // Only info and episodes are sent, where a panel's get_series_info also sends a
                // seasons list.
                return m("info", m("name", s(it, "name"), "cover", s(it, "logo"), "plot", s(it, "plot"), "cast", s(it, "cast"),
                        "director", s(it, "director"), "genre", s(it, "genre"), "releaseDate", s(it, "release_date"), "rating", s(it, "rating"),
                        "backdrop_path", s(it, "backdrop"), "category_id", cat), "episodes", seasons);
            }
        }
        // An unknown id gets "info": [] as a panel sends it; an unknown action an empty list.
        return action.endsWith("_info") ? m("info", List.of()) : out;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    static void fail(HttpExchange ex, int code) throws java.io.IOException {
        send(ex, code, "text/plain", new byte[0]);
    }

    static Object read(String name, String fallback) throws Exception {
        Path f = dir.resolve(name);
        return new Json(fallback != null && !Files.exists(f) ? fallback : Files.readString(f)).value();
    }

    static Map m(Object... kv) {
        Map m = new LinkedHashMap();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static String s(Map m, String k) {
        return m.get(k) == null ? "" : String.valueOf(m.get(k));
    }

    static long num(Map m, String k) {
        return s(m, k).matches("-?\\d+") ? Long.parseLong(s(m, k)) : 0;
    }

    static List<Map> list(Map m, String k) {
        return m.get(k) instanceof List ? (List) m.get(k) : List.of();
    }

    static String json(Object o) {
        StringJoiner j = new StringJoiner(",", o instanceof Map ? "{" : "[", o instanceof Map ? "}" : "]");
        if (o instanceof Map) ((Map<?, ?>) o).forEach((k, v) -> j.add(json(k) + ":" + json(v)));
        else if (o instanceof List) ((List<?>) o).forEach(v -> j.add(json(v)));
        else if (!(o instanceof String)) return String.valueOf(o);
        else {
            StringBuilder b = new StringBuilder("\"");
            for (char c : ((String) o).toCharArray())
                b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            return b.append('"').toString();
        }
        return j.toString();
    }

    /** A small recursive JSON reader: objects, arrays, strings, Long/Double, booleans, null. */
    static final class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{' || c == '[') {
                Map m = new LinkedHashMap();
                List l = new ArrayList();
                i++;
                ws();
                if (s.charAt(i) == c + 2) i++; // '{' + 2 is '}', '[' + 2 is ']'
                else do {
                    if (c == '{') {
                        Object k = value();
                        ws();
                        i++; // ':'
                        m.put(k, value());
                    } else l.add(value());
                    ws();
                } while (s.charAt(i++) == ',');
                return c == '{' ? m : l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; (c = s.charAt(i++)) != '"'; b.append(c)) {
                    if (c != '\\') continue;
                    c = s.charAt(i++);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
                        i += 4;
                    } else c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c;
                }
                return b.toString();
            }
            int j = i;
            while (i < s.length() && ",]} \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String t = s.substring(j, i);
            return t.equals("null") ? null : t.equals("true") || t.equals("false") ? (Object) Boolean.valueOf(t)
                    : t.matches("-?\\d+") ? (Object) Long.valueOf(t) : Double.valueOf(t);
        }

        void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }
    }
}
