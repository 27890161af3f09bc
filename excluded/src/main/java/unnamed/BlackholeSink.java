package unnamed;

// Discards everything written to it.
public final class BlackholeSink implements Sink {
    @Override // unnamed.Sink
    public void close() {
    }

    @Override // unnamed.Sink
    public void flush() {
    }

    @Override // unnamed.Sink
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override // unnamed.Sink
    public void write(long byteCount, Buffer2 source) {
        // The bytes are still consumed, so the caller's buffer moves on as if they had been
        // written.
        source.skip(byteCount);
    }
}
