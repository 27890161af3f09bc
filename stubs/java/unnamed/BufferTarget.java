// Stand-in for Media3's PlayerId, not the library: defaultTarget.key is the name under which the
// load control's target buffer size is kept.
package unnamed;

public final class BufferTarget {
    public static final BufferTarget defaultTarget = new BufferTarget("");
    public final String key;

    public BufferTarget(String key) {
        this.key = key;
    }
}
