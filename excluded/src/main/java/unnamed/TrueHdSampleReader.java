/*
 * Collects samples into batches once sniffHeader has found a header, and reports each batch to the
 * sink as one metadata entry. Until then queueSample ignores samples. flushSampleBuffer reports a
 * partial batch and does nothing when none is pending.
 */
package unnamed;

public final class TrueHdSampleReader {
    public boolean headerFound;
    public int pendingSampleCount;
    public long pendingTimeUs;
    public int pendingFlags = 0;
    public int pendingSampleSize = 0;
    public int sampleSizeBound = 0;
    public final byte[] sampleHeaderBuffer = new byte[10];

    public final void flushSampleBuffer(SampleSink sampleSink, EncryptionData encryptionData) {
        int i = this.pendingSampleCount;
        if (i > 0) {
            sampleSink.sampleMetadata(this.pendingTimeUs, this.pendingFlags, this.pendingSampleSize, this.sampleSizeBound, encryptionData);
            this.pendingSampleCount = 0;
        }
    }

    public final void queueSample(SampleSink sampleSink, long timeUs, int flags, int size, int offset, EncryptionData encryptionData) {
        // Each new sample must end at or after the offset stored from the previous one.
        Checks.check("TrueHD chunk samples must be contiguous in the sample queue.", this.sampleSizeBound <= size + offset);
        if (this.headerFound) {
            int count = this.pendingSampleCount;
            this.pendingSampleCount = count + 1;
            // The first sample of a batch fixes its time and flags; later samples only add to its
            // size.
            if (count == 0) {
                this.pendingTimeUs = timeUs;
                this.pendingFlags = flags;
                this.pendingSampleSize = 0;
            }
            this.pendingSampleSize += size;
            this.sampleSizeBound = offset;
            // After 16 samples the batch is flushed, which resets the count so the next sample
            // starts a new batch.
            if (this.pendingSampleCount >= 16) {
                flushSampleBuffer(sampleSink, encryptionData);
            }
        }
    }

    // Looks for a TrueHD sync frame and derives its sample count from the header.
    public final void sniffHeader(SampleInput sampleInput) {
        if (this.headerFound) {
            return;
        }
        sampleInput.peekFully(this.sampleHeaderBuffer, 0, 10);
        sampleInput.resetPeekPosition();
        byte[] header = this.sampleHeaderBuffer;
        int sampleCount = 0;
        if (header[4] == -8 && header[5] == 114 && header[6] == 111) {
            byte b = header[7];
            if ((b & 254) == 186) {
                // Byte 7 must be 186 or 187, which selects byte 9 or byte 8 for three count bits
                // k. The count is 40 << k, so k = 2 gives 160. The count is never zero, so passing
                // these checks always sets headerFound.
                int i = ((b & 255) == 187 ? 1 : 0) != 0 ? 9 : 8;
                sampleCount = 40 << ((header[i] >> 4) & 7);
            }
        }
        if (sampleCount != 0) {
            this.headerFound = true;
        }
    }
}
