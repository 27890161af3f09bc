/*
 * Detects and demuxes an MPEG program stream. sniff accepts input only when a pack header is
 * followed by another 00 00 01 prefix. read is called repeatedly and returns RESULT_CONTINUE,
 * RESULT_SEEK with a target in the position holder, or RESULT_END_OF_INPUT. When the input length
 * is known, read first runs a duration pass, one step per call, that looks for SCR values near the
 * end and then near the start. It then publishes a seek map once and, while a binary-search seek
 * is pending, hands calls to that seeker. Otherwise it walks start codes, creates one PesReader
 * per recognised stream ID until track discovery closes, and passes each PES payload with its
 * timestamp to an elementary stream reader, while seek resynchronises the shared adjuster and
 * readers.
 */
package unnamed;

import android.util.SparseArray;

public final class PsExtractor implements Extractor {

    /** Reads the stream duration from the first and last pack headers. */
    public final PsDurationReader psReader;
    /**
     * Shared buffer, first sized 4096 bytes, that holds start codes, header length fields and
     * whole PES packets during read.
     */
    public final ParsableByteArray scratch;
    public final SparseArray<PesReader> payloadReaders; // Maps stream ID to PES reader.
    /**
     * Created with 0, handed to every PesReader made in read, and the adjuster that seek resets.
     */
    public final TimestampAdjuster timestampAdjuster;

    public ExtractorOutput extractorOutput;
    /**
     * Once true, no new PesReaders are created, so packets with unseen stream IDs are skipped.
     */
    public boolean tracksFinished;
    /**
     * hasAudio and hasVideo together shrink the track discovery window to MAX_SEARCH_LENGTH bytes
     * past firstPackPosition.
     */
    public boolean hasAudio;
    public boolean hasVideo;
    /**
     * Overwritten each time a new stream reader is created, so it holds the position where the
     * latest track was found.
     */
    public long firstPackPosition;
    public BinarySearchSeeker timestampSeeker;
    /**
     * Guards the seek map so it is published on only one call of read.
     */
    public boolean seekMapSent;

    public PsExtractor() {
        timestampAdjuster = new TimestampAdjuster(0);
        scratch = new ParsableByteArray(4096);
        payloadReaders = new SparseArray<>();
        psReader = new PsDurationReader((byte) 0);
    }

    @Override
    public void init(ExtractorOutput output) {
        extractorOutput = output;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        byte[] scratch = new byte[14];
        DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
        defaultInput.k(scratch, 0, scratch.length, false);
        // The first four bytes must equal PACK_START_CODE and fixed bits in bytes 4, 6, 8, 9 and
        // 12 must match, otherwise the input is rejected.
        if (PACK_START_CODE != ((scratch[0] & 0xFF) << 24 | (scratch[1] & 0xFF) << 16 | (scratch[2] & 0xFF) << 8 | (scratch[3] & 0xFF))
                || (scratch[4] & 0xC4) != 0x44
                || (scratch[6] & 4) != 4
                || (scratch[8] & 4) != 4
                || (scratch[9] & 1) != 1
                || (scratch[12] & 3) != 3) {
            return false;
        }
        // The low three bits of byte 13 give a count passed to defaultInput.d before the next
        // three bytes are read; byte 13 of 0xF8 gives 0.
        defaultInput.d(scratch[13] & 7, false);
        defaultInput.k(scratch, 0, 3, false);
        // Accepts only when those three bytes are 00 00 01, the prefix of the next start code.
        return 0x000001L == ((scratch[0] & 0xFFL) << 16L | (scratch[1] & 0xFFL) << 8L | (scratch[2] & 0xFFL));
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        PsDurationReader psReader = this.psReader;
        TimestampAdjuster timestampAdjuster = psReader.b;

        extractorOutput.getClass(); // Asserts init has been called.

        long inputLength = input.c();
        // With no known length the duration pass and the binary-search seeker are skipped, and an
        // UnseekableSeekMap is published.
        boolean canReadDuration = inputLength != LENGTH_UNSET;
        // Each call of the duration pass does one step and returns, so normal parsing starts only
        // after the pass is marked done.
        if (canReadDuration && !psReader.d) {
            ParsableByteArray packetBuffer = psReader.c;
            if(!psReader.f) {
                long originalPosition = input.c();
                // For a 1,000,000-byte input 20,000 bytes are searched from position 980,000; for
                // a 5,000-byte input all 5,000 are searched from 0.
                int bytesToSearch = (int) Math.min(DURATION_SEARCH_BYTES, originalPosition);
                long seekPosition2 = originalPosition - bytesToSearch;
                // The scan must start exactly at seekPosition2, so a seek is requested first and
                // the step runs again on a later call.
                if (input.getPosition() != seekPosition2) {
                    seekPosition.a = seekPosition2;
                    return RESULT_SEEK;
                }
                packetBuffer.J(bytesToSearch);
                input.g();
                input.o(packetBuffer.a, 0, bytesToSearch);
                int min = packetBuffer.b;
                int startSearchFrom = packetBuffer.c - 4;
                long lastScrValue = TIME_UNSET;
                // Scanning backward from the last index with four bytes left makes the SCR nearest
                // the end win; a start code whose SCR parses as TIME_UNSET is passed over.
                for(int i = startSearchFrom; i >= min; i--) {
                    if(PsDurationReader.b(i, packetBuffer.a) == PACK_START_CODE) {
                        packetBuffer.M(i+4);
                        lastScrValue = PsDurationReader.c(packetBuffer);
                        if (lastScrValue != TIME_UNSET) {
                            break;
                        }
                    }
                }
                // Storing the result and setting the flag sends the next call to the scan near the
                // start.
                psReader.h = lastScrValue;
                psReader.f = true;
                return RESULT_CONTINUE;
            } else {
                // With no SCR found near the end, the scan near the start is skipped and
                // psReader.a(input) is called instead.
                if (psReader.h == TIME_UNSET) {
                    psReader.a(input);
                    return RESULT_CONTINUE;
                }

                if(!psReader.e) {
                    int finalScanBytes = (int) Math.min(DURATION_SEARCH_BYTES, input.c());
                    long finalScanPosition = input.getPosition();
                    // The scan near the start must begin at position 0, so any other position
                    // first returns a seek to 0.
                    if (finalScanPosition != 0) {
                        seekPosition.a = 0;
                        return RESULT_SEEK;
                    }
                    packetBuffer.J(finalScanBytes);
                    input.g();
                    input.o(packetBuffer.a, 0, finalScanBytes);
                    int finalScanStart = packetBuffer.b;
                    int finalScanEnd = packetBuffer.c;
                    long firstScrValue = TIME_UNSET;
                    // Scans forward, stopping three bytes early so a four-byte start code always
                    // fits; the first valid SCR wins.
                    for(int i = finalScanStart; i < finalScanEnd-3; i++) {
                        if(PsDurationReader.b(i, packetBuffer.a) == PACK_START_CODE) {
                            packetBuffer.M(i+4);
                            firstScrValue = PsDurationReader.c(packetBuffer);
                            if (firstScrValue != TIME_UNSET) {
                                break;
                            }
                        }
                    }
                    psReader.g = firstScrValue;
                    psReader.e = true;
                    return RESULT_CONTINUE;
                } else {
                    if (psReader.g == TIME_UNSET) {
                        psReader.a(input);
                        return RESULT_CONTINUE;
                    }

                    // Both SCRs pass through the duration reader's own adjuster before
                    // subtracting; adjusted values 1,000,000 and 61,000,000 give 60,000,000.
                    long adjustedFirstScr = timestampAdjuster.b(psReader.g);
                    long adjustedLastScr = timestampAdjuster.b(psReader.h);
                    psReader.i = adjustedLastScr - adjustedFirstScr;
                    psReader.a(input);
                    return RESULT_CONTINUE;
                }
            }
        } else {
            if (!seekMapSent) {
                seekMapSent = true;
                // With a duration, a BinarySearchSeeker over bytes 0 to inputLength is built
                // around an ScrTimestampSeeker sharing the duration reader's adjuster, and the
                // seeker's map is published.
                if (psReader.i != TIME_UNSET){
                    TimestampConverter timestampConverter = new TimestampConverter((byte) 3, false);
                    ScrTimestampSeeker scrSeeker = new ScrTimestampSeeker();
                    scrSeeker.l = timestampAdjuster;
                    scrSeeker.m = new ParsableByteArray();
                    timestampSeeker =
                            new BinarySearchSeeker(
                                    timestampConverter,
                                    scrSeeker,
                                    psReader.i,
                                    psReader.i+1,
                                    0,
                                    inputLength,
                                    188,
                                    1000);
                    extractorOutput.r(timestampSeeker.a);
                } else {
                    extractorOutput.r(new UnseekableSeekMap(psReader.i));
                }
            }
            if (timestampSeeker != null) {
                // While timestampSeeker.c is non-null, the call goes to the seeker and no packet
                // is parsed.
                if (timestampSeeker.c != null) {
                    return timestampSeeker.a(input, seekPosition);
                }
            }
        }

        input.g();
        // With inputLength 1000 and input.l() at 997, the count is 3, too few for a start code, so
        // input ends.
        long elementaryStreamReadByteCount = canReadDuration
                ? inputLength - input.l() : LENGTH_UNSET;
        if ((elementaryStreamReadByteCount != LENGTH_UNSET) && (elementaryStreamReadByteCount < 4)) {
            return RESULT_END_OF_INPUT;
        }
        ParsableByteArray scratch = this.scratch;
        if (!input.k(scratch.a, 0, 4, true)) {
            return RESULT_END_OF_INPUT;
        }
        scratch.M(0);
        // The four bytes form a big-endian start code that selects among end of stream, pack
        // header, system header and PES packet.
        int nextStartCode = scratch.m();
        if (nextStartCode == MPEG_PROGRAM_END_CODE) {
            return RESULT_END_OF_INPUT;
        } else if (nextStartCode == PACK_START_CODE) {
            // We're pointing at the start of a pack header.
            input.o(scratch.a, 0, 10);
            scratch.M(9);
            // The low three bits at offset 9 are added to PACK_HEADER_LENGTH; a byte of 0xFB gives
            // 3 + 14 = 17.
            input.i((scratch.z() & 0x07) + PACK_HEADER_LENGTH);
            return RESULT_CONTINUE;
        } else if (nextStartCode == SYSTEM_HEADER_START_CODE) {
            // We're pointing at the start of a system header.
            input.o(scratch.a, 0, 2);
            scratch.M(0);
            // The two bytes after the start code, as a number, are added to SYSTEM_HEADER_LENGTH;
            // a value of 12 gives 18.
            input.i(SYSTEM_HEADER_LENGTH + scratch.G());
            return RESULT_CONTINUE;
        }

        // Values whose top three bytes are not 00 00 01 are not start codes, so the call moves on
        // by one byte to look for the next one.
        if ((nextStartCode & ~0xFF) >> 8 != 0x000001) {
            input.i(1);
            return RESULT_CONTINUE;
        }

        // The low byte is the stream ID and keys payloadReaders.
        int nextPayloadReaderIndex = nextStartCode & 0xFF;

        SparseArray<PesReader> payloadReaders = this.payloadReaders;
        PesReader payloadReader = payloadReaders.get(nextPayloadReaderIndex);
        // New readers are only made during track discovery; after it closes, only IDs already in
        // the map get parsed.
        if (!tracksFinished) {
            if (payloadReader == null) {
                ElementaryStreamReader elementaryStreamReader = null;
                if (nextPayloadReaderIndex == 0xBD) { //private_stream_1
                    elementaryStreamReader = new Ac3Reader("video/mp2p");
                    hasAudio = true;
                    firstPackPosition = input.getPosition();
                } else if ((nextPayloadReaderIndex & 0xE0) == 0xC0) { //MPEG Audio
                    elementaryStreamReader = new MpegAudioReader(0, null, "video/mp2p");
                    hasAudio = true;
                    firstPackPosition = input.getPosition();
                } else if((nextPayloadReaderIndex & 0xF0) == 0xE0) { //MPEG1Video
                    elementaryStreamReader = new H262Reader(null, "video/mp2p");
                    hasVideo = true;
                    firstPackPosition = input.getPosition();
                }

                // Unrecognised stream IDs get no reader, so their packets are passed over below.
                if (elementaryStreamReader != null) {
                    TrackIdGenerator trackId =
                            new TrackIdGenerator(
                                    nextPayloadReaderIndex
                                    ,
                                    256);
                    elementaryStreamReader.e(extractorOutput, trackId);
                    payloadReader = new PesReader(elementaryStreamReader, this.timestampAdjuster);
                    payloadReaders.put(nextPayloadReaderIndex, payloadReader);
                }
            }
            // With both audio and video found and firstPackPosition 50,000, discovery ends past
            // 58,192; otherwise past 1,048,576.
            long totalSearchBytes = hasAudio && hasVideo ? firstPackPosition + MAX_SEARCH_LENGTH : TOTAL_SEARCH_BYTES;

            if (input.getPosition() > totalSearchBytes) {
                tracksFinished = true;
                extractorOutput.d();
            }
        }

        input.o(scratch.a, 0, 2);
        scratch.M(0);
        // The 16-bit PES packet length plus 6 for the start code and length field; a length of
        // 2000 gives 2006.
        int pesLength = scratch.G() + 6;
        if (payloadReader == null) {
            input.i(pesLength);
            return RESULT_CONTINUE;
        }
        scratch.J(pesLength);
        input.readFully(scratch.a, 0, pesLength);
        // Payload parsing begins after the six bytes of start code and length.
        scratch.M(6);

        // Parse the PES header and hand the payload to the stream reader.
        ElementaryStreamReader streamReader = payloadReader.a;
        ParsableBitArray pesScratch = payloadReader.c;
        // The first three header bytes hold one byte not read here, the PTS and DTS flag bits
        // stored on payloadReader, six more bits, and the optional header length.
        scratch.k(pesScratch.b, 0, 3);
        pesScratch.q(0);
        pesScratch.t(8);
        payloadReader.d = pesScratch.h();
        payloadReader.e = pesScratch.h();
        pesScratch.t(6);
        int pesHeaderLength = pesScratch.i(8);
        scratch.k(pesScratch.b, 0, pesHeaderLength);
        pesScratch.q(0);
        TimestampAdjuster pesTimestampAdjuster = payloadReader.b;
        long dtsTimeUs;
        if (payloadReader.d) {
            pesScratch.t(4);
            // The 33-bit PTS is built from 3, 15 and 15 bit fields split by marker bits; fields 1,
            // 2 and 3 give (1 << 30) | (2 << 15) | 3 = 1073807363.
            long pts = (long) pesScratch.i(3) << 30;
            pesScratch.t(1);
            pts |= (long) pesScratch.i(15) << 15;
            pesScratch.t(1);
            pts |= (long) pesScratch.i(15);
            pesScratch.t(1);
            // DTS is read only the first time both flags are set since the last seek, and goes
            // through the adjuster before the PTS does.
            if (!payloadReader.f && payloadReader.e) {
                pesScratch.t(4);
                long dts = (long) pesScratch.i(3) << 30;
                pesScratch.t(1);
                dts |= (long) pesScratch.i(15) << 15;
                pesScratch.t(1);
                dts |= (long) pesScratch.i(15);
                pesScratch.t(1);
                pesTimestampAdjuster.b(dts);
                payloadReader.f = true;
            }
            dtsTimeUs = pesTimestampAdjuster.b(pts);
        } else {
            // Packets without a PTS are passed on with time 0.
            dtsTimeUs = 0L;
        }
        streamReader.d(4, dtsTimeUs);
        streamReader.b(scratch);
        streamReader.c(false);
        scratch.L(scratch.a.length);
        return RESULT_CONTINUE;
    }

    @Override
    public void seek(long position, long timeUs) {
        SparseArray<PesReader> payloadReaders = this.payloadReaders;
        TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
        long timestampOffset;
        synchronized (timestampAdjuster) {
            timestampOffset = timestampAdjuster.b;
        }
        // Resets the adjuster when its offset is unset, or when its first sample time is known,
        // nonzero and differs from the seek target.
        boolean resetNeeded = timestampOffset == TIME_UNSET;
        if (!resetNeeded) {
            long firstSampleTimestampUs = timestampAdjuster.d();
            resetNeeded =
                    firstSampleTimestampUs != TIME_UNSET
                            && firstSampleTimestampUs != 0
                            && firstSampleTimestampUs != timeUs;
        }
        if (resetNeeded) {
            timestampAdjuster.f(timeUs);
        }
        if (this.timestampSeeker != null) {
            this.timestampSeeker.d(timeUs);
        }
        // Clearing f lets the next packet with both flags read DTS again, and each stream reader
        // is also reset.
        for (int i = 0; i < payloadReaders.size(); i++) {
            PesReader payloadReader = payloadReaders.valueAt(i);
            payloadReader.f = false;
            payloadReader.a.a();
        }
    }

    @Override
    public void release() {

    }

    // Internal constants.
    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * Compared with the reported input length to decide if the duration pass and seeking are
     * possible.
     */
    private static final long LENGTH_UNSET = -1L;

    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_SEEK = 1;
    private static final int RESULT_END_OF_INPUT = -1;

    /**
     * Discovery window of 1,048,576 bytes used unless both audio and video are found.
     */
    private static final long TOTAL_SEARCH_BYTES = 1L * 1024 * 1024;
    private static final long MAX_SEARCH_LENGTH = 8192;
    /**
     * Size of each of the two SCR scans in the duration pass.
     */
    private static final long DURATION_SEARCH_BYTES = 20000;

    private static final int PACK_START_CODE = 0x000001BA;
    private static final int SYSTEM_HEADER_START_CODE = 0x000001BB;
    private static final int MPEG_PROGRAM_END_CODE = 0x000001B9;

    private static final int PACK_HEADER_LENGTH = 14;
    private static final int SYSTEM_HEADER_LENGTH = 6;
}
