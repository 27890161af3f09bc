package unnamed;

// Discards everything written to it.
public final class BlackholeSink implements TrackOutput {
    @Override // unnamed.TrackOutput
    public void close() {
    }

    @Override // unnamed.TrackOutput
    public void flush() {
    }

    @Override // unnamed.TrackOutput
    public Timeout getFormat() {
        return Timeout.NONE;
    }

    @Override // unnamed.TrackOutput
    public void writeTimestamp(long j, Buffer2 buffer) {
        // The bytes are still consumed, so the caller's buffer moves on as if they had been
        // written.
        buffer.skip(j);
    }
}
