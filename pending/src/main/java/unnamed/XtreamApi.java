package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class XtreamApi {
    public final Credentials credentials;
    public final String baseUrl;
    public final String encodedUsername;
    public final String encodedPassword;
    public final String playlistUrl;
    public final String xmltvUrl;

    /**
     * A null credentials object throws NullPointerException here, and any checked exception
     * escapes undeclared through sneakyThrow.
     */
    public XtreamApi(Credentials credentials) {
        try {
            credentials.getClass();
            this.credentials = credentials;
            this.baseUrl = oz2.I0(credentials.serverUrl, '/');
            // Credentials are form-encoded once as UTF-8, so a space becomes '+'. Every URL reuses
            // these encoded forms.
            this.encodedUsername = URLEncoder.encode(credentials.username, "UTF-8");
            this.encodedPassword = URLEncoder.encode(credentials.password, "UTF-8");
            // Both derived URLs carry the encoded password in the query string.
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
        // A null action omits the action parameter. params is appended verbatim, so it needs its
        // own leading '&' and its own encoding.
        sb.append(action != null ? "&action=".concat(action) : "");
        sb.append(params);
        return sb.toString();
    }

    public final Object fetchJson(String url, ft0 parser) {
        try {
            f4 builder = new f4((byte) 7);
            builder.E(url);
            String userAgent = this.credentials.userAgent;
            // When oz2.s0 holds for the configured user agent, the fixed default string is sent
            // instead.
            if (oz2.s0(userAgent)) {
                n23 lazyClient = HttpClientProvider.lazyClient;
                userAgent = "Tivanta/0.7.3 (Linux; Android)";
            }
            builder.v("User-Agent", userAgent);
            aj2 request = new aj2(builder);
            ny1 client = (ny1) HttpClientProvider.lazyClient.getValue();
            client.getClass();
            qj2 response = new df2(client, request).e();
            Object result;
            try {
                // When response.A is false, an IOException carrying response.o is thrown before
                // any body is read.
                if (!response.A) {
                    throw new IOException("HTTP " + response.o);
                }
                w91 jsonReader = new w91(new InputStreamReader(response.r.v().A(), kt.a));
                jsonReader.z = 1;
                result = parser.b(jsonReader);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    q7.s(response, th);
                }
            }
            response.close();
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void fetchAndConsume(String action, ft0 parser) {
        // The parser is wrapped in cv0 and the fetched result is discarded.
        fetchJson(buildApiUrl(action, ""), new cv0(parser, (byte) 4));
    }

    /**
     * Mutates map in place and leaves seasons absent from array untouched. Non-object elements are
     * skipped, and a missing info object becomes empty.
     */
    public static final void groupEpisodesBySeason(TreeMap map, Integer defaultSeason, p91 array) {
        ArrayList objects = new ArrayList();
        for (Object element : array.l) {
            q91 item = (q91) element;
            u91 object;
            if (item instanceof u91) {
                object = (u91) item;
            } else {
                object = null;
            }
            if (object != null) {
                objects.add(object);
            }
        }

        ArrayList episodes = new ArrayList(gv.X(objects));
        for (Object element : objects) {
            u91 item = (u91) element;
            u91 info = SettingsUiUtils.optObject(item, "info");
            if (info == null) {
                info = new u91();
            }
            String id = SettingsUiUtils.optString(item, "id");
            Integer season = vz2.h0(SettingsUiUtils.optString(item, "season"));
            // A missing or unparsable season falls back to defaultSeason, then to 1. For example,
            // "x" with defaultSeason 3 gives 3; with null it gives 1.
            int seasonNumber = season != null ? season.intValue() : defaultSeason != null ? defaultSeason.intValue() : 1;
            Integer episodeNum = vz2.h0(SettingsUiUtils.optString(item, "episode_num"));
            episodes.add(new Episode(id, seasonNumber, episodeNum != null ? episodeNum.intValue() : 0, SettingsUiUtils.optString(item, "title"), SettingsUiUtils.optString(item, "container_extension"), SettingsUiUtils.optString(info, "movie_image"), SettingsUiUtils.optString(info, "plot"), SettingsUiUtils.optString(info, "duration")));
        }

        ArrayList validEpisodes = new ArrayList();
        for (Object element : episodes) {
            // Drops episodes whose id satisfies oz2.s0.
            if (!oz2.s0(((Episode) element).id)) {
                validEpisodes.add(element);
            }
        }

        // LinkedHashMap keeps seasons in first-seen order while grouping.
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
            Integer key = season;
            List existing = (List) map.get(season);
            if (existing == null) {
                existing = gj0.l;
            }
            // New episodes are appended to any existing list for that season, then passed through
            // fv.p0 with jr0 before storing.
            ArrayList merged = fv.n0(existing, seasonEpisodes);
            map.put(key, fv.p0(new jr0((byte) 14), merged));
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
