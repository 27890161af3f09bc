// Stand-in for Media3's Util, not the library.
package androidx.media3.common.util;

import unnamed.StreamProbe;

public final class Util {
    public static long usToMs(long timeUs) {
        return timeUs == StreamProbe.TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
