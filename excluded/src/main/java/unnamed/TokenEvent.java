/*
 * Holds a token, an index and start and end values, and b passes all four, in that order, to the
 * x5 receiver's j.
 */
package unnamed;

public final class TokenEvent implements li1 {
    public final long end;
    public final int index;
    public final long start;
    public final w5 token;

    public TokenEvent(w5 token, int index, long start, long end) {
        this.token = token;
        this.index = index;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void b(Object obj) {
        ((x5) obj).j(this.token, this.index, this.start, this.end);
    }
}
