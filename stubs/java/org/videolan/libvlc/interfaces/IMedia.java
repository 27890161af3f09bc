// Stand-in for LibVLC's IMedia interface with its Stats and VideoTrack, not the library.
package org.videolan.libvlc.interfaces;

import android.net.Uri;

public interface IMedia {
    Uri getUri();

    void addOption(String option);

    /** What the player has read so far; null before it opened the media. */
    Stats getStats();

    void release();

    /** The stand-in reads but decodes nothing, so only the input figures move. */
    class Stats {
        public final int readBytes;
        /** Bytes per microsecond. */
        public final float inputBitrate;
        public int demuxCorrupted;
        public int decodedVideo;
        public int decodedAudio;
        public int displayedPictures;
        public int lostPictures;
        public int lostAbuffers;

        public Stats(int readBytes, float inputBitrate) {
            this.readBytes = readBytes;
            this.inputBitrate = inputBitrate;
        }
    }

    class VideoTrack {
        public String codec;
        public int width;
        public int height;
    }
}
