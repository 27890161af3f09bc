// Stand-in for Media3's DefaultAllocator, not the library: the stand-in player allocates no
// sample buffers.
package unnamed;

public final class BufferAllocator {
    public BufferAllocator(byte unused) {
    }
}
