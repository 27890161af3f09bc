/*
 * Rewrites incoming audio samples as two bytes each, producing output tagged encoding 2.
 * onConfigure accepts the eight listed encodings, throws UnhandledAudioFormatException for any
 * other, and returns NOT_SET when the input already has tag 2. queueInput sizes a fresh output
 * buffer from the input byte count and converts every sample. It then marks the input consumed and
 * flips the output for reading.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmEncodingConverter extends BaseAudioProcessor {
    @Override
    public final AudioFormat onConfigure(AudioFormat audioFormat) throws UnhandledAudioFormatException {
        int encoding = audioFormat.encoding;
        if (encoding == 3 || encoding == 2 || encoding == 268435456 || encoding == 21 || encoding == 1342177280 || encoding == 22 || encoding == 1610612736 || encoding == 4) {
            return encoding == 2 ? AudioFormat.NOT_SET : new AudioFormat(audioFormat.sampleRate, audioFormat.channelCount, 2);
        }
        throw new UnhandledAudioFormatException(audioFormat);
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        // Output size follows from each sample becoming two bytes. For example, 12 bytes under
        // case 21 hold four 3-byte samples and give (12/3)*2 = 8. Case 3 doubles the size, and
        // cases 4, 22 and 1610612736 halve it because they read 4 bytes per sample.
        int size = byteBuffer.limit() - position;
        switch (inputAudioFormat.encoding) {
            case 3:
                size *= 2;
                break;
            case 4:
                size /= 2;
                break;
            case 21:
                size = (size / 3) * 2;
                break;
            case 22:
                size /= 2;
                break;
            case 268435456:
                break;
            case 1342177280:
                size = (size / 3) * 2;
                break;
            case 1610612736:
                size /= 2;
                break;
            default:
                Unreachable.fail();
                return;
        }
        ByteBuffer output = replaceOutputBuffer(size);
        switch (inputAudioFormat.encoding) {
            case 3:
                for (int i = position; i < byteBuffer.limit(); i++) {
                    output.put((byte) 0);
                    // Each input byte becomes a zero byte followed by its unsigned value minus
                    // 128.
                    output.put((byte) ((byteBuffer.get(i) & 255) - 128));
                }
                break;
            case 4:
                while (position < byteBuffer.limit()) {
                    // Floats are clamped to [-1, 1] and scaled by 32767, so 0.5 becomes 16383. The
                    // low byte is written before the high byte.
                    short s = (short) (int) (MathHelpers.clamp(byteBuffer.getFloat(position), -1.0f, 1.0f) * 32767.0f);
                    output.put((byte) (s & 255));
                    output.put((byte) ((s >> 8) & 255));
                    position += 4;
                }
                break;
            case 21:
                for (int index = position; index < byteBuffer.limit(); index += 3) {
                    // Keeps bytes 1 and 2 of each 3-byte group and drops byte 0.
                    output.put(byteBuffer.get(index + 1));
                    output.put(byteBuffer.get(index + 2));
                }
                break;
            case 22:
                while (position < byteBuffer.limit()) {
                    // Keeps bytes 2 and 3 of each 4-byte group.
                    output.put(byteBuffer.get(position + 2));
                    output.put(byteBuffer.get(position + 3));
                    position += 4;
                }
                break;
            case 268435456:
                while (position < byteBuffer.limit()) {
                    // Swaps each pair of bytes.
                    output.put(byteBuffer.get(position + 1));
                    output.put(byteBuffer.get(position));
                    position += 2;
                }
                break;
            case 1342177280:
                for (int index = position; index < byteBuffer.limit(); index += 3) {
                    // Keeps bytes 1 and 0 of each 3-byte group, in that swapped order.
                    output.put(byteBuffer.get(index + 1));
                    output.put(byteBuffer.get(index + 0));
                }
                break;
            case 1610612736:
                while (position < byteBuffer.limit()) {
                    // Keeps bytes 1 and 0 of each 4-byte group, swapped.
                    output.put(byteBuffer.get(position + 1));
                    output.put(byteBuffer.get(position + 0));
                    position += 4;
                }
                break;
            default:
                Unreachable.fail();
                return;
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) output).flip();
    }
}
