/*
 * Sits in front of another TrackSink, collects each sample's bytes in a growable buffer and passes
 * finished samples on. For video/avc streams without encryption info, it scans each sample's NAL
 * units, records SPS and PPS entries by id, and parses the first slice header. When that slice is
 * one field of a frame, the sample is held back. Two samples with the same frame number and
 * opposite fields are joined into one output sample. Until format is called, every sample passes
 * through unchanged.
 */
package unnamed;

import java.io.EOFException;
import java.util.Arrays;
import java.util.HashMap;

public final class H264Reader implements TrackSink {
    /**
     * Parameter sets keyed by id; a later set with the same id replaces the earlier one.
     * parseSlice looks up the PPS first, then the SPS that the PPS names.
     */
    public final HashMap ppsMap;
    public final HashMap spsMap;
    /**
     * pendingFlag and pendingType hold the bottom-field bit and the frame number of the held-back
     * sample in pendingBuffer. pendingTimeUs and pendingFlags keep that sample's own time and
     * flags for when it is written.
     */
    public boolean pendingFlag;
    public final TrackSink output;
    public long pendingTimeUs;
    public byte[] pendingBuffer;
    public byte[] buffer;
    public int bufferLength;
    public int pendingFlags;
    public int pendingType;
    public boolean isAvcStream;

    public H264Reader(TrackSink trackSink) {
        this.output = trackSink;
        this.buffer = new byte[65536];
        this.spsMap = new HashMap();
        this.ppsMap = new HashMap();
        this.pendingType = -1;
    }

    @Override // unnamed.TrackSink
    public void format(FormatInfo formatInfo) {
        this.isAvcStream = Objects2.areEqual(formatInfo.mimeType, "video/avc");
        this.output.format(formatInfo);
    }

    @Override // unnamed.TrackSink
    public void setDurationUs(long j) {
        this.output.setDurationUs(j);
    }

    @Override // unnamed.TrackSink
    public void sampleData(ParsableByteArray parsableByteArray, int length, int extra) {
        int required = this.bufferLength + length;
        byte[] bytes = this.buffer;
        if (required > bytes.length) {
            // Grows to the larger of double the size and the exact need. For example, a 65536-byte
            // buffer with 60000 bytes used and 10000 more coming needs 70000, so it grows to
            // 131072.
            this.buffer = Arrays.copyOf(bytes, Math.max(bytes.length * 2, required));
        }
        parsableByteArray.readBytes(this.buffer, this.bufferLength, length);
        this.bufferLength += length;
    }

    @Override // unnamed.TrackSink
    public int readData(StreamInput streamInput, int length, boolean allowEndOfInput) {
        try {
            int required = this.bufferLength + length;
            byte[] bytes = this.buffer;
            if (required > bytes.length) {
                this.buffer = Arrays.copyOf(bytes, Math.max(bytes.length * 2, required));
            }
            int read = streamInput.read(this.buffer, this.bufferLength, length);
            // End of input returns -1 only when the caller allows it. Otherwise the EOFException,
            // like any checked exception from read, is rethrown unchecked.
            if (read == -1) {
                if (allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            this.bufferLength += read;
            return read;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // unnamed.TrackSink
    public void sampleMetadata(long timeUs, int flags, int size, int offset, EncryptionInfo encryptionInfo) {
        // The sample is the size bytes that end offset bytes before the buffer end; the trailing
        // offset bytes are moved to the front and kept. Example: 1000 bytes buffered, size 600,
        // offset 100 gives end 900, sample bytes 300 to 899, and 100 bytes kept.
        int end = this.bufferLength - offset;
        byte[] sample = ByteArrays.copyOfRange(this.buffer, end - size, end);
        System.arraycopy(this.buffer, end, this.buffer, 0, offset);
        this.bufferLength = offset;
        SliceHeader sliceHeader = null;
        if (this.isAvcStream && encryptionInfo == null) {
            boolean[] prefixFlags = new boolean[3];
            int nalStart = Files.findNalUnit(sample, 0, sample.length, prefixFlags);
            while (nalStart < sample.length) {
                // Each NAL header is read three bytes past the found position. The loop ends once
                // the next search position reaches the sample end.
                int headerPos = nalStart + 3;
                int nextNalStart = Files.findNalUnit(sample, headerPos, sample.length, prefixFlags);
                if (headerPos < sample.length) {
                    // The low five bits are the H.264 NAL unit type: 1 and 5 are slices, 7 is an
                    // SPS and 8 is a PPS.
                    int nalType = sample[headerPos] & 31;
                    if (nalType == 1 || nalType == 5) {
                        Object parsed;
                        try {
                            parsed = parseSlice(sample, headerPos, nextNalStart);
                        } catch (Throwable th) {
                            parsed = new ParseFailure(th);
                        }
                        // A parse error gives a null header, so the sample goes out unmerged
                        // instead of failing. Only the first slice is examined, and parameter sets
                        // after it in the same sample are not recorded.
                        sliceHeader = (SliceHeader) (parsed instanceof ParseFailure ? null : parsed);
                        break;
                    }
                    if (nalType == 7) {
                        Object parsed;
                        try {
                            parsed = Files.parseSps(sample, headerPos, nextNalStart);
                        } catch (Throwable th) {
                            parsed = new ParseFailure(th);
                        }
                        SpsData spsData = (SpsData) (parsed instanceof ParseFailure ? null : parsed);
                        if (spsData != null) {
                            this.spsMap.put(spsData.spsId, spsData);
                        }
                    } else if (nalType == 8) {
                        Object parsed;
                        try {
                            parsed = Files.parsePps(sample, headerPos, nextNalStart);
                        } catch (Throwable th) {
                            parsed = new ParseFailure(th);
                        }
                        PpsData ppsData = (PpsData) (parsed instanceof ParseFailure ? null : parsed);
                        if (ppsData != null) {
                            this.ppsMap.put(ppsData.ppsId, ppsData);
                        }
                    }
                }
                nalStart = nextNalStart;
            }
        }
        byte[] pending = this.pendingBuffer;
        // Frame pictures and non-AVC or encrypted samples: any held field is written first, then
        // this sample, so output order is kept.
        if (sliceHeader == null) {
            if (pending != null) {
                outputSample(pending, this.pendingTimeUs, this.pendingFlags);
            }
            this.pendingBuffer = null;
            outputSample(sample, timeUs, flags);
            return;
        }
        // The second field of the same frame is joined to the held-back first field
        if (pending != null && sliceHeader.frameNum == this.pendingType && sliceHeader.bottomField != this.pendingFlag) {
            this.pendingBuffer = null;
            byte[] copyOf = Arrays.copyOf(pending, pending.length + sample.length);
            System.arraycopy(sample, 0, copyOf, pending.length, sample.length);
            outputSample(copyOf, this.pendingTimeUs, flags | this.pendingFlags);
            mergedCount++;
            return;
        }
        // A field that does not pair with the held one pushes the held one out and takes its
        // place.
        if (pending != null) {
            outputSample(pending, this.pendingTimeUs, this.pendingFlags);
        }
        this.pendingBuffer = sample;
        this.pendingTimeUs = timeUs;
        this.pendingFlags = flags;
        this.pendingType = sliceHeader.frameNum;
        this.pendingFlag = sliceHeader.bottomField;
    }

    public final void outputSample(byte[] data, long timeUs, int flags) {
        ParsableByteArray parsableByteArray = new ParsableByteArray(data);
        TrackSink trackSink = this.output;
        trackSink.writeData(data.length, parsableByteArray);
        // Metadata follows the data with offset 0, so size covers exactly the bytes just written.
        trackSink.sampleMetadata(timeUs, flags, data.length, 0, null);
    }

    public final SliceHeader parseSlice(byte[] data, int start, int end) {
        // Skips the NAL header byte, then reads first_mb_in_slice, slice_type and
        // pic_parameter_set_id as Exp-Golomb values, following the H.264 slice header layout.
        BitReader bitReader = new BitReader(data, start + 1, end);
        bitReader.readUe();
        bitReader.readUe();
        Integer ppsId = bitReader.readUe();
        PpsData ppsData = (PpsData) this.ppsMap.get(ppsId);
        if (ppsData != null) {
            SpsData spsData = (SpsData) this.spsMap.get(ppsData.spsId);
            // A header is returned only when both parameter sets are known, the SPS allows field
            // coding and field_pic_flag is set. It carries frame_num and bottom_field_flag.
            if (spsData != null && !spsData.frameMbsOnly) {
                if (spsData.separateColorPlane) {
                    bitReader.skipBits(2);
                }
                int frameNum = bitReader.readBits(spsData.frameNumBits);
                if (bitReader.readBit()) {
                    return new SliceHeader(frameNum, bitReader.readBit());
                }
            }
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
