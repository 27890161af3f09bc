/*
 * Exposes Trace.isEnabled(), true while system tracing is active, which needs API 29 or higher.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSupport {
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
