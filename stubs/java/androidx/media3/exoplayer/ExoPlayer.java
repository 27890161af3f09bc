// Stand-in for Media3's ExoPlayer interface, not the library; the working player is unnamed.Engine.
package androidx.media3.exoplayer;

import unnamed.PlayerApi;

public interface ExoPlayer extends PlayerApi {
}
