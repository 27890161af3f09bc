/*
 * Reads an Ogg stream's header packets one at a time. It builds a setup from the first packet and
 * replaces that setup when a comment header arrives. The first call puts the format into
 * fieldPair.first. A later packet whose first byte is 255 attaches any pending page to
 * fieldPair.second and returns false; every other packet returns true.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class FlacReader extends StreamReader {
    public VorbisSetup setup;
    public PendingPage pendingPage;

    @Override // unnamed.StreamReader
    public final void reset(boolean z) {
        super.reset(z);
        // Only a full reset clears the setup and the pending page, so the next call treats its
        // packet as the first; reset(false) keeps both.
        if (z) {
            this.setup = null;
            this.pendingPage = null;
        }
    }

    @Override // unnamed.StreamReader
    public final boolean readHeaders(ParsableByteArray parsableByteArray, long position, FieldPair fieldPair) {
        byte[] data = parsableByteArray.data;
        VorbisSetup vorbisSetup = this.setup;
        if (vorbisSetup == null) {
            VorbisSetup vorbisSetup2 = new VorbisSetup(17, data);
            this.setup = vorbisSetup2;
            // The format gets the bytes from offset 9 up to the limit: with limit 42, that is
            // bytes 9 to 41, 33 in all.
            FormatBuilder formatBuilder = vorbisSetup2.toFormat(Arrays.copyOfRange(data, 9, parsableByteArray.limit), null).toBuilder();
            formatBuilder.containerMimeType = MimeTypes.normalize("audio/ogg");
            fieldPair.first = new FormatInfo(formatBuilder);
            return true;
        }
        // The top bit is masked off, so first bytes 3 and 131 both take the comment-header branch.
        if ((data[0] & 127) != 3) {
            if ((data[0] & 255) == 255) {
                PendingPage pendingPage = this.pendingPage;
                if (pendingPage != null) {
                    pendingPage.startPosition = position;
                    fieldPair.second = pendingPage;
                }
                // Throws NullPointerException if no format was stored in fieldPair.first before
                // this packet.
                Objects.requireNonNull((FormatInfo) fieldPair.first);
                return false;
            }
            return true;
        }
        CommentHeader commentHeader = HeaderReader.readCommentHeader(parsableByteArray);
        VorbisSetup vorbisSetup3 = this.setup;
        VorbisSetup vorbisSetup4 = new VorbisSetup(vorbisSetup3.minBlockSize, vorbisSetup3.maxBlockSize, vorbisSetup3.minFrameSize, vorbisSetup3.maxFrameSize, vorbisSetup3.sampleRate, vorbisSetup3.channels, vorbisSetup3.bitsPerSample, vorbisSetup3.totalSamples, commentHeader, vorbisSetup3.metadata);
        this.setup = vorbisSetup4;
        PendingPage pendingPage2 = new PendingPage();
        pendingPage2.setup = vorbisSetup4;
        pendingPage2.header = commentHeader;
        pendingPage2.startPosition = -1L;
        pendingPage2.seekPosition = -1L;
        this.pendingPage = pendingPage2;
        return true;
    }
}
