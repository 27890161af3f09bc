/*
 * Builds request URLs for a server from one playlist's url, username and password, fetches JSON
 * answers over HTTP, and turns episode arrays into per-season lists. The credentials are
 * URL-encoded once in the constructor and reused by the playlist, XMLTV and player_api URLs.
 * fetchJson sends the request through the shared HTTP client and streams the body into a lenient
 * JsonReader for the caller's parser. Failures propagate unchecked through sneakyThrow.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class XtreamApi {
    public final Playlist credentials;
    public final String baseUrl;
    public final String encodedUsername;
    public final String encodedPassword;
    public final String playlistUrl;
    public final String xmltvUrl;

    public XtreamApi(Playlist credentials) {
        try {
            // getClass throws a NullPointerException at once when the playlist is null.
            credentials.getClass();
            this.credentials = credentials;
            // Trailing slashes are trimmed so each path joins with exactly one slash; a url ending
            // in two slashes loses both.
            this.baseUrl = StringsKt.trimEnd(credentials.url, '/');
            // Form encoding turns a space into + and & into %26, so a credential cannot split the
            // query; the checked encoding exception is rethrown unchecked below.
            this.encodedUsername = URLEncoder.encode(credentials.username, "UTF-8");
            this.encodedPassword = URLEncoder.encode(credentials.password, "UTF-8");
            this.playlistUrl = this.baseUrl + "/get.php?username=" + this.encodedUsername + "&password=" + this.encodedPassword + "&type=m3u_plus&output=ts";
            this.xmltvUrl = this.baseUrl + "/xmltv.php?username=" + this.encodedUsername + "&password=" + this.encodedPassword;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final String buildApiUrl(String action, String params) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.baseUrl);
        sb.append("/player_api.php?username=");
        sb.append(this.encodedUsername);
        sb.append("&password=");
        sb.append(this.encodedPassword);
        // A null action leaves out the action parameter entirely. params is appended verbatim, so
        // callers supply their own leading &.
        sb.append(action != null ? "&action=".concat(action) : "");
        sb.append(params);
        return sb.toString();
    }

    public final Object fetchJson(String url, Function1 parser) {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            String userAgent = this.credentials.userAgent;
            // A blank configured user agent sends the fixed default string instead.
            if (StringsKt.isBlank(userAgent)) {
                userAgent = "Tivanta/0.7.3 (Linux; Android)";
            }
            builder.header("User-Agent", userAgent);
            Request request = builder.build();
            OkHttpClient client = PlaylistDatabase.getHttpClient();
            // execute blocks the calling thread until the response headers arrive.
            Response response = client.newCall(request).execute();
            Object result;
            try {
                // An unsuccessful response throws an IOException carrying its code before any
                // body is read.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                JsonReader jsonReader = new JsonReader(new InputStreamReader(response.body().source().inputStream(), Charsets.UTF_8));
                // Lenient mode accepts input that strict parsing rejects, such as unquoted names
                // or single-quoted strings.
                jsonReader.setStrictness(Strictness.LENIENT);
                result = parser.invoke(jsonReader);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(response, th);
                }
            }
            response.close();
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void fetchAndConsume(String action, Function1<? super Map<String, String>, ?> parser) {
        // The parser gets each object of the answer's array as a map of its fields; the fetched
        // result is discarded.
        fetchJson(buildApiUrl(action, ""), new ObjectArrayReader(parser));
    }

    public static final void groupEpisodesBySeason(TreeMap map, Integer defaultSeason, JsonArray array) {
        ArrayList objects = new ArrayList();
        for (JsonElement item : array) {
            JsonObject object;
            if (item instanceof JsonObject) {
                object = (JsonObject) item;
            } else {
                object = null;
            }
            if (object != null) {
                objects.add(object);
            }
        }

        ArrayList episodes = new ArrayList(objects.size());
        for (Object element : objects) {
            JsonObject item = (JsonObject) element;
            // A missing info object becomes an empty one, so image, plot and duration are looked
            // up against no fields.
            JsonObject info = JsonUtil.getObject(item, "info");
            if (info == null) {
                info = new JsonObject();
            }
            String id = JsonUtil.getString(item, "id");
            Integer season = StringsKt.toIntOrNull(JsonUtil.getString(item, "season"));
            // Season falls back first to defaultSeason and then to 1. An unparsable "x" with
            // defaultSeason 3 gives 3, and a missing episode_num gives 0.
            int seasonNumber = season != null ? season.intValue() : defaultSeason != null ? defaultSeason.intValue() : 1;
            Integer episodeNum = StringsKt.toIntOrNull(JsonUtil.getString(item, "episode_num"));
            episodes.add(new Episode(id, seasonNumber, episodeNum != null ? episodeNum.intValue() : 0, JsonUtil.getString(item, "title"), JsonUtil.getString(item, "container_extension"), JsonUtil.getString(info, "movie_image"), JsonUtil.getString(info, "plot"), JsonUtil.getString(info, "duration")));
        }

        ArrayList validEpisodes = new ArrayList();
        for (Object element : episodes) {
            // Drops episodes with a blank id.
            if (!StringsKt.isBlank(((Episode) element).id)) {
                validEpisodes.add(element);
            }
        }

        // Groups keep first-seen season order before merging into the caller's map.
        LinkedHashMap bySeason = new LinkedHashMap();
        for (Object element : validEpisodes) {
            Integer season = ((Episode) element).season;
            Object group = bySeason.get(season);
            if (group == null) {
                group = new ArrayList();
                bySeason.put(season, group);
            }
            ((List) group).add(element);
        }

        for (Map.Entry entry : (Set<Map.Entry>) bySeason.entrySet()) {
            int season = ((Number) entry.getKey()).intValue();
            List seasonEpisodes = (List) entry.getValue();
            // Duplicates are kept, and the stable sort keeps earlier entries first among equal
            // numbers. If season 2 already holds episodes 1 and 3, a new episode 2 gives 1, 2, 3.
            List existing = (List) map.get(season);
            if (existing == null) {
                existing = CollectionsKt.emptyList();
            }
            // New episodes are appended to any existing list for that season, then sorted by
            // episode number before storing.
            List merged = CollectionsKt.plus(existing, (Iterable) seasonEpisodes);
            map.put(season, CollectionsKt.sortedWith(merged, (a, b) -> Integer.compare(((Episode) a).number, ((Episode) b).number)));
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
