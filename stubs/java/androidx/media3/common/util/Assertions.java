// Stand-in for Media3's Assertions, not the library.
package androidx.media3.common.util;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
