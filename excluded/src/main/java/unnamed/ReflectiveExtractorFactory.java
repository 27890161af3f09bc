/*
 * Chooses a media extractor constructor by reflection, according to the byte mode fixed at
 * construction, so the extractor classes are looked up by name at run time. Mode 25 yields the
 * FLAC extractor's constructor taking an int, and only when the FLAC library reports itself
 * available. Every other mode yields the MIDI extractor's no-argument constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveExtractorFactory implements ExtractorFactory {
    public final byte mode;

    public ReflectiveExtractorFactory(byte mode) {
        this.mode = mode;
    }

    public static void throwUnimplemented() {
        throw new UnimplementedError();
    }

    /**
     * Builds the message by appending the value's string form to the given prefix; for example,
     * prefix "bad: " and value 3 give "bad: 3".
     */
    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    public final Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte mode = this.mode;
        Constructor constructor = null;
        switch (mode) {
            case 25:
                // Calls the static isAvailable method; any result other than Boolean.TRUE,
                // including null, makes this return null instead of a constructor.
                if (!Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    return constructor;
                }
                // Reflection failures such as a missing class propagate as the checked exceptions
                // declared on the method; asSubclass throws ClassCastException if the loaded class
                // is not an Extractor.
                return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(new Class[]{Integer.TYPE});
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }

    @Override // unnamed.ExtractorFactory
    public final void release(Object obj) {
        byte mode = this.mode;
        EventTarget target = (EventTarget) obj;
        switch (mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            case 16:
                return;
            case 17:
                return;
            case 18:
                return;
            case 19:
                return;
            case 20:
                return;
            case 21:
                return;
            case 22:
                return;
            case 23:
                return;
            default:
                return;
        }
    }
}
