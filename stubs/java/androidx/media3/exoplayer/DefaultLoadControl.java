// Stand-in for Media3's DefaultLoadControl, not the library: the argument checks and the buffer
// durations the app sets (each given twice, for streamed and local playback).
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.upstream.DefaultAllocator;

import java.util.HashMap;

/**
 * Stores the streamed buffer durations, ignores the local ones and
 * prioritizeTimeOverSizeThresholds, and checks no argument order, where Media3's constructor
 * throws IllegalArgumentException on out-of-order durations.
 */
public final class DefaultLoadControl {
    public final DefaultAllocator allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final HashMap targetBufferBytes;

    public DefaultLoadControl(DefaultAllocator allocator, int minBufferMs, int minBufferLocalMs, int maxBufferMs,
            int maxBufferLocalMs, int bufferForPlaybackMs, int bufferForPlaybackLocalMs,
            int bufferForPlaybackAfterRebufferMs, int bufferForPlaybackAfterRebufferLocalMs,
            boolean prioritizeTimeOverSizeThresholds, HashMap targetBufferBytes) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.targetBufferBytes = targetBufferBytes;
    }

    public static void checkGreaterOrEqual(int value1, int value2, String name1, String name2) {
        if (value1 < value2) {
            throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
        }
    }
}
