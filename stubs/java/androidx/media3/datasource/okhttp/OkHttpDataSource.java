// Stand-in for Media3's OkHttpDataSource, not the library.
package androidx.media3.datasource.okhttp;

import androidx.media3.datasource.HttpDataSource;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public final class OkHttpDataSource {

    /** Stand-in for OkHttpDataSource.Factory: the OkHttp client, user agent and request headers the players' HTTP requests use. */
    public static final class Factory {
        public final Call.Factory client;
        public String userAgent;
        public final HttpDataSource.RequestProperties requestProperties = new HttpDataSource.RequestProperties();

        public Factory(Call.Factory client) {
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
}
