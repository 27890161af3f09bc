// Stand-in for Media3's HttpDataSource.RequestProperties, not the library: the header map, and the
// cached copy that a change resets.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RequestProperties {
    public final HashMap<String, String> map = new HashMap<>();
    public Map<String, String> snapshot;
}
