/*
 * Wraps one mp source so it can be used in try-with-resources; close closes that source, and
 * equals, hashCode and toString all defer to it.
 */
package unnamed;

import java.io.IOException;

public final class SourceResponseBody implements AutoCloseable {

    public final mp source;

    public SourceResponseBody(mp source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    public final boolean equals(Object obj) {
        return (obj instanceof SourceResponseBody) && this.source.equals(((SourceResponseBody) obj).source);
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    public final String toString() {
        return "SourceResponseBody(source=" + this.source + ")";
    }
}
