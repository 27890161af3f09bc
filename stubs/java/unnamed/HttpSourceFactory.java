// Stand-in for Media3's OkHttpDataSource.Factory, not the library: the OkHttp client, user agent
// and request headers the players' HTTP requests use.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public final class HttpSourceFactory {
    public final Call.Factory client;
    public String userAgent;
    public final RequestProperties requestProperties = new RequestProperties();

    public HttpSourceFactory(Call.Factory client) {
        this.client = client;
    }

    /** The headers of a request: the request properties, then the user agent. */
    public Map<String, String> headers() {
        HashMap<String, String> headers;
        synchronized (requestProperties) {
            headers = new HashMap<>(requestProperties.map);
        }
        if (userAgent != null) {
            headers.put("User-Agent", userAgent);
        }
        return headers;
    }
}
