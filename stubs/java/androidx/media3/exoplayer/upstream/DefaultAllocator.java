// Stand-in for Media3's DefaultAllocator, not the library: the stand-in player allocates no
// sample buffers.
package androidx.media3.exoplayer.upstream;

public final class DefaultAllocator {
    public DefaultAllocator(byte unused) {
    }
}
