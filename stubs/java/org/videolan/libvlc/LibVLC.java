// Stand-in for LibVLC's LibVLC instance, not the library: it loads no native code and gives
// "stand-in" as its version.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {
    public final List<String> options;

    public LibVLC(Context context, List<String> options) {
        this.options = options == null ? new ArrayList<>() : new ArrayList<>(options);
    }

    public static String version() {
        return "stand-in";
    }

    public void release() {
    }
}
