// Stand-in for Media3's HttpDataSource, not the library.
package androidx.media3.datasource;

import java.util.HashMap;
import java.util.Map;

public interface HttpDataSource {

    /** Stand-in for HttpDataSource.RequestProperties: the header map, and the cached copy that a change resets. */
    final class RequestProperties {
        public final HashMap<String, String> map = new HashMap<>();
        public Map<String, String> snapshot;
    }
}
