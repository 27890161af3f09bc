/*
 * Callback contract: initialise with a source, output and reader context, consume flagged data,
 * and reset.
 */
package unnamed;

public interface RenderCallback {
    void init(x83 source, ym0 output, ReaderContext context);

    void consume(int flags, y22 data);

    void reset();
}
