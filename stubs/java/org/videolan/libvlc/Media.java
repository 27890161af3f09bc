// Stand-in for LibVLC's Media, not the library: a URI with its options; the HTTP ones (user agent,
// referrer) go with the stand-in MediaPlayer's request, the others are kept unread.
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.videolan.libvlc.interfaces.IMedia;

public class Media implements IMedia {
    private final Uri uri;
    final Map<String, String> headers = new HashMap<>();
    final List<String> options = new ArrayList<>();
    IMedia.Stats stats;

    public Media(LibVLC libVlc, Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void addOption(String option) {
        options.add(option);
        if (option.startsWith(":http-user-agent=")) {
            headers.put("User-Agent", option.substring(17));
        } else if (option.startsWith(":http-referrer=")) {
            headers.put("Referer", option.substring(15));
        }
    }

    @Override
    public IMedia.Stats getStats() {
        return stats;
    }

    /** Holds no native resources. */
    @Override
    public void release() {
    }
}
