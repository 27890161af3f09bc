// Stand-in for LibVLC's VLCVideoLayout, not the library: an empty frame; nothing is drawn in it.
package org.videolan.libvlc.util;

import android.content.Context;
import android.widget.FrameLayout;

public class VLCVideoLayout extends FrameLayout {
    public VLCVideoLayout(Context context) {
        super(context);
    }
}
