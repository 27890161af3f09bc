package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.tivanta.app.R;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class MediaUiHelpers {

    /**
     * Cache for getPlayerControlsRow; null until its first call, after which every call returns
     * this same icon instance.
     */
    public static ImageVector playerControlsRow;

    public static final TaggedFactory bandwidthBitsPerSecond = new TaggedFactory((byte) 17);

    public static final ShapeKeyTokens getCornerShape = ShapeKeyTokens.CornerFull;

    public static final ComposableLambda composableLambdaZero;

    public static final ComposableLambda composableLambdaOne;

    public static final Object debugEnabled;

    public static final int[] frameSizes;

    public static final int[] sampleRate;

    public static final int[] sampleRate2;

    public static final int[] extensionSampleRates;

    /**
     * Each bitWidths table has exactly four entries, the count readVariableBits needs, because its
     * unary prefix stops at three and so indexes widths[0] through widths[3].
     */
    public static final int[] bitWidthsFirst;

    public static final int[] bitWidthsSecond;

    public static final int[] bitWidthsThird;

    public static final int[] bitWidthsFourth;

    public static final int[] bitWidthsFifth;

    /**
     * Extras key under which createSavedStateHandle2 expects the saved-state registry owner;
     * obtainSavedStateHandles stores the activity here.
     */
    public static final ExtrasKey getTITLE_KEY;

    /**
     * Extras key for the view model store owner; obtainSavedStateHandles puts the same activity
     * here as under getTITLE_KEY, so one object plays both roles.
     */
    public static final ExtrasKey getDESCRIPTION_KEY;

    /**
     * Extras key for the optional default-arguments Bundle; obtainSavedStateHandles fills it from
     * the activity intent's extras only when the intent carries any.
     */
    public static final ExtrasKey getISPLAYED;

    /**
     * Monitor that serializes the read and the conditional write of ListStateRecord.modification
     * in compareAndSetState and awaitStateUpdate, so two writers cannot both pass the same
     * modification check.
     */
    public static final Object randomLock;

    /**
     * Uppercase digits used by percentEncode, so escapes are always written like %C3 and never
     * %c3.
     */
    public static final char[] hexDigits;

    static {
        // Each ComposableLambda gets its own SingletonContent, told apart only by the byte passed
        // in, and both are created once when the class loads.
        SingletonContent contentZero = new SingletonContent((byte) 0);
        composableLambdaZero = new ComposableLambda(636288403, false, contentZero);
        SingletonContent contentOne = new SingletonContent((byte) 1);
        composableLambdaOne = new ComposableLambda(-1357803046, false, contentOne);
        debugEnabled = new Object();
        frameSizes = new int[]{1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
        sampleRate = new int[]{-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
        sampleRate2 = new int[]{64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048,
                2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
        extensionSampleRates = new int[]{8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000,
                96000, 192000, 384000};
        bitWidthsFirst = new int[]{5, 8, 10, 12};
        bitWidthsSecond = new int[]{6, 9, 12, 15};
        bitWidthsThird = new int[]{2, 4, 6, 8};
        bitWidthsFourth = new int[]{9, 11, 13, 16};
        bitWidthsFifth = new int[]{5, 8, 10, 12};
        getTITLE_KEY = new ExtrasKey((byte) 7);
        getDESCRIPTION_KEY = new ExtrasKey((byte) 8);
        getISPLAYED = new ExtrasKey((byte) 9);
        randomLock = new Object();
        hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    /**
     * Kotlin-style cast to a mutable map: an object flagged with MappedMarker but not
     * MutableMapMarker is a read-only view and is rejected before the plain cast is even tried.
     */
    public static Map asMutableMap(Object obj) {
        if (obj instanceof MappedMarker && !(obj instanceof MutableMapMarker)) {
            throwClassCast(obj, "kotlin.collections.MutableMap");
            // Never reached, because throwClassCast always throws; it only tells flow analysis
            // that this branch ends here.
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            KotlinSupport.sanitizeStackTrace(e, MediaUiHelpers.class.getName());
            throw e;
        }
    }

    /**
     * Conditional write of a list record: it succeeds only when the record's modification counter
     * still equals the value the caller read earlier. On success it stores the new list, bumps
     * structuralChangeCount when structural is true and increments modification by one, so any
     * other writer still holding the old count fails and must retry. Otherwise it returns false
     * and leaves the record untouched.
     */
    public static final boolean compareAndSetState(ListStateRecord record, int expectedModification, PersistentList list,
            boolean structural) {
        boolean updated;
        // The comparison and the store must happen under one lock; without it two callers holding
        // equal counts could both pass the check and one update would be lost.
        synchronized (randomLock) {
            int modification = record.modification;
            if (modification == expectedModification) {
                record.list = list;
                updated = true;
                if (structural) {
                    record.structuralChangeCount++;
                }
                record.modification = modification + 1;
            } else {
                updated = false;
            }
        }
        return updated;
    }

    /**
     * Verifies obj is a function of the given arity; null always passes, and any other mismatch
     * ends in a ClassCastException naming kotlin.jvm.functions.Function plus the number, for
     * example Function2.
     */
    public static void checkFunctionArity(int arity, Object obj) {
        if (obj != null && !isFunctionOfArity(arity, obj)) {
            throwClassCast(obj, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * Builds a Bundle from key/value pairs, choosing the typed put method from each value's
     * runtime class; the first field of each pair must be a String key. The order of the
     * instanceof tests matters: a Bundle is also Parcelable and a String is a CharSequence, so the
     * more specific branches come first, and object arrays are tested before Serializable because
     * every Java array is Serializable. Values of any other type are passed with the key to
     * Preconditions.throwIllegalArgument.
     */
    public static final Bundle bundleOf(Category... pairs) {
        // The pair count only presizes the Bundle; a later pair with a repeated key overwrites the
        // earlier value.
        Bundle bundle = new Bundle(pairs.length);
        for (Category pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            // A null value is stored as a null String, so the key exists in the Bundle and reads
            // back as null.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // Arrays are dispatched on their declared component type, not on their contents: a
                // String[] goes to putStringArray, while an Object[] that merely holds strings
                // falls through to the Serializable check.
                Class<?> componentType = value.getClass().getComponentType();
                componentType.getClass();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else {
                    // Arrays whose component type is neither Parcelable, String, CharSequence nor
                    // Serializable, for example an array of a plain interface type, end the build
                    // here with the component's canonical name in the message.
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        Preconditions.throwIllegalArgument(MessageBuilder.concat5("Illegal value array type ",
                                componentType.getCanonicalName(), " for key \"", key, "\""));
                        return null;
                    }
                    bundle.putSerializable(key, (Serializable) value);
                }
            } else if (value instanceof Serializable) {
                // Reached only by non-array values whose type was not matched earlier; Integer and
                // String, for instance, were already taken by their own branches.
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else {
                // A value past SizeF has no matching put method and is rejected with its class
                // name in the message.
                if (!(value instanceof SizeF)) {
                    Preconditions.throwIllegalArgument(MessageBuilder.concat5("Illegal value type ",
                            value.getClass().getCanonicalName(), " for key \"", key, "\""));
                    return null;
                }
                bundle.putSizeF(key, (SizeF) value);
            }
        }
        return bundle;
    }

    /**
     * Percent-encodes str between pos and limit, leaving code points that are printable ASCII (or
     * any non-ASCII when unicode is allowed) and not in encodeSet untouched. Mask bit 1 resets pos
     * to 0, bit 2 sets limit to str.length(), and bits 8, 0x10, 0x20 and 0x40, when clear, switch
     * on already-encoded, strict, plus-is-space and unicode-allowed mode. The first loop only
     * scans; when nothing needs work the result is a plain substring and no buffer is created.
     */
    public static String percentEncode(String str, int pos, int limit, String encodeSet, int mask) {
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = str.length();
        }
        // In already-encoded mode an existing %XY escape is copied through instead of becoming
        // %25XY, and in the copying loop tab, newline, form feed and carriage return are dropped.
        boolean alreadyEncoded = (mask & 8) == 0;
        boolean strict = (mask & 0x10) == 0;
        boolean plusIsSpace = (mask & 0x20) == 0;
        boolean unicodeAllowed = (mask & 0x40) == 0;
        str.getClass();
        int index = pos;
        // The scan steps by code point, so a surrogate pair is tested once and skipped as two
        // chars.
        while (index < limit) {
            int codePoint = str.codePointAt(index);
            // A code point may stay as is only when it is at least 32, is not DEL, is ASCII or
            // unicode is allowed, is absent from encodeSet, is not a percent sign that needs
            // escaping, and is not a plus that must be rewritten.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
                    && !StringUtils.containsChar(encodeSet, (char) codePoint)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, str)))
                    && (codePoint != 43 || !plusIsSpace)) {
                index += Character.charCount(codePoint);
                continue;
            }
            // From the first code point that needs work, the untouched prefix is copied once and
            // the rest is handled code point by code point.
            Buffer2 out = new Buffer2();
            out.writeUtf8Range(pos, index, str);
            Buffer2 utf8Buffer = null;
            int current;
            for (; index < limit; index += Character.charCount(current)) {
                current = str.codePointAt(index);
                // With already-encoded mode off every code point reaches the branches below; with
                // it on the four whitespace controls produce no output at all.
                if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    String plus = "+";
                    // The encodeSet test compares references, so a space becomes + only when the
                    // caller passes this very literal; identical string literals share one
                    // interned instance. Any other set containing a space yields %20.
                    if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.writeUtf8("+");
                    } else if (current == 43 && plusIsSpace) {
                        if (!alreadyEncoded) {
                            plus = "%2B";
                        }
                        out.writeUtf8(plus);
                    } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed)
                            && !StringUtils.containsChar(encodeSet, (char) current)
                            && (current != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, str)))) {
                        out.writeCodePoint(current);
                    } else {
                        // The scratch buffer is created lazily on the first escaped code point and
                        // reused for every later one.
                        if (utf8Buffer == null) {
                            utf8Buffer = new Buffer2();
                        }
                        // The code point is written as UTF-8 bytes and each byte becomes %XY: é
                        // (U+00E9) gives the bytes C3 A9 and is emitted as %C3%A9, and a lone
                        // percent sign in strict mode becomes %25.
                        utf8Buffer.writeCodePoint(current);
                        while (!utf8Buffer.exhausted()) {
                            byte b = utf8Buffer.readByte();
                            out.writeByte(37);
                            char[] digits = hexDigits;
                            // The byte is masked to 0..255 before shifting, so a negative byte
                            // such as 0xC3 selects C as its high digit instead of a sign-extended
                            // index.
                            out.writeByte(digits[(b & 0xff) >> 4 & 0xf]);
                            out.writeByte(digits[b & 0xf]);
                        }
                    }
                }
            }
            return out.readUtf8();
        }
        // Nothing needed escaping, so the requested range comes back unchanged.
        return str.substring(pos, limit);
    }

    /**
     * Null-tolerant comparison that orders null before every non-null value and treats two nulls
     * as equal; two non-null values use the first one's compareTo.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == null) {
            if (comparable2 == null) {
                return 0;
            }
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Each long packs two floats, one in the high 32 bits and one in the low 32 bits, and the
     * result is the smaller of the two ratios dstSize/srcSize taken half by half. For srcSize =
     * (100, 50) and dstSize = (200, 75) the ratios are 2.0 and 1.5, so 1.5 is returned. A zero half
     * in srcSize gives an infinite or NaN ratio by float rules, not an exception.
     */
    public static final float minScaleRatio(long srcSize, long dstSize) {
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    /**
     * Returns -1 when count equals excluded. Otherwise the value is start plus step times
     * max(count - 2, 0) plus extra times min(count - 1, 1), rounded by LayoutUtils.roundToInt. For
     * start 10, step 20, extra 5 and count 4 that is 10 + 40 + 5 = 55; for count 1 both
     * multipliers are zero and the result is 10.
     */
    public static final int computeSegmentIndex(float start, float step, float extra, int count, int excluded) {
        if (count == excluded) {
            return -1;
        }
        int fullSteps = count - 2;
        int lastSteps = count - 1;
        return LayoutUtils.roundToInt(extra * (lastSteps <= 1 ? lastSteps : 1)
                + (step * (fullSteps < 0 ? 0 : fullSteps) + start));
    }

    // Creates the file when it does not exist yet.
    public static void closeQuietly(FileSystemAccess fileSystem, FilePath path) {
        // An existing path is left alone, so the sink is never opened on an existing file. The
        // sink is closed at once; only RuntimeExceptions from close escape, checked exceptions are
        // swallowed.
        if (!fileSystem.exists(path)) {
            Closeable closeable = fileSystem.sink(path, false);
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Looks up or creates the SavedHandle for one view model key. The extras must carry the
     * registry owner under getTITLE_KEY, the store owner under getDESCRIPTION_KEY and the key
     * under ViewModelKeys.viewModelKey; the default-arguments Bundle under getISPLAYED may be
     * absent. Handles are cached per key in the store owner's HandlesViewModel, so a second call
     * with the same key returns the same handle without touching restored state.
     */
    public static final SavedHandle createSavedStateHandle2(MutableExtras creationExtras) {
        LinkedHashMap extras = creationExtras.map;
        RegistryOwner registryOwner = (RegistryOwner) extras.get(getTITLE_KEY);
        Bundle restored = null;
        if (registryOwner != null) {
            StoreOwner storeOwner = (StoreOwner) extras.get(getDESCRIPTION_KEY);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) extras.get(getISPLAYED);
                String key = (String) extras.get(ViewModelKeys.viewModelKey);
                if (key != null) {
                    // The registry must already hold a provider under this exact name; when it is
                    // missing or of another type the call fails with the enableSavedStateHandles
                    // message below.
                    RegistryProvider provider = registryOwner.registry()
                            .providerFor("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    HandlesProvider handlesProvider;
                    if (provider instanceof HandlesProvider) {
                        handlesProvider = (HandlesProvider) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        LinkedHashMap handles = obtainSavedStateHandles(storeOwner).handles;
                        SavedHandle existing = (SavedHandle) handles.get(key);
                        if (existing == null) {
                            // restoreState is called before restoredState is read so the provider
                            // has taken its saved bundle out of the registry first.
                            handlesProvider.restoreState();
                            Bundle restoredState = handlesProvider.restoredState;
                            if (restoredState != null && restoredState.containsKey(key)) {
                                // A key saved with a null bundle still receives an empty Bundle,
                                // so the new handle is built from restored data rather than from
                                // defaults alone.
                                restored = restoredState.getBundle(key);
                                if (restored == null) {
                                    restored = bundleOf(Arrays.copyOf(new Category[0], 0));
                                }
                                // Each key's saved state is consumed exactly once; when the last
                                // key is taken the whole restored bundle is released.
                                restoredState.remove(key);
                                if (restoredState.isEmpty()) {
                                    handlesProvider.restoredState = null;
                                }
                            }
                            // restored stays null for a key with no saved state, leaving the
                            // handle to start from defaultArgs only.
                            SavedHandle created = SavedHandles.create(restored, defaultArgs);
                            handles.put(key, created);
                            return created;
                        }
                        return existing;
                    }
                    // The checks run outermost first: registry owner, then store owner, then the
                    // key, then the provider.
                    Preconditions.throwIllegalState(
                            "enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                Preconditions.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            Preconditions.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Preconditions.throwIllegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Deletes everything inside directory, depth first, but not the directory itself. A directory
     * that does not exist counts as already empty. A failure on one child does not stop the loop:
     * the first IOException is kept and rethrown after every child has been tried, so as much as
     * possible is removed.
     */
    public static final void deleteRecursively(FileSystemAccess fileSystem, FilePath directory) {
        try {
            List children;
            try {
                if (false) {
                    throw (FileNotFoundException) null;
                }
                children = fileSystem.list(directory);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException firstError = null;
            for (FilePath child : (List<FilePath>) children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Subdirectories are emptied by the recursive call before delete runs on them,
                    // so delete always sees an empty directory.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (IOException e) {
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original exception, checked or not, without wrapping it and
            // without a throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a 14-bit field from a frame header and returns it plus one. The first byte selects one
     * of four layouts that place the field's bits in different header bytes. For the two layouts
     * that set fourteenBitWords the value is then scaled by 16/14 in integer arithmetic, so a field
     * of 1399 gives 1400 and then 1600.
     */
    public static int decodeBlockSize(byte[] header) {
        int size;
        int fourteenBitWords;
        if (header[0] == -2) {
            // High 2 bits from byte 4, middle 8 bits from byte 7 and low 4 bits from the top
            // nibble of byte 6.
            size = (((header[7] & 255) << 4) | ((header[4] & 3) << 12) | ((header[6] & 240) >> 4)) + 1;
            fourteenBitWords = 0;
        } else if (header[0] == -1) {
            // High 2 bits from byte 7, middle 8 bits from byte 6 and low 4 bits from bits 2 to 5
            // of byte 9.
            size = (((header[6] & 255) << 4) | ((header[7] & 3) << 12) | ((header[9] & 60) >> 2)) + 1;
            fourteenBitWords = 1;
        } else if (header[0] == 31) {
            // High 2 bits from byte 6, middle 8 bits from byte 7 and low 4 bits from bits 2 to 5
            // of byte 8.
            size = (((header[7] & 255) << 4) | ((header[6] & 3) << 12) | ((header[8] & 60) >> 2)) + 1;
            fourteenBitWords = 1;
        } else {
            // Any other first byte: high 2 bits from byte 5, middle 8 bits from byte 6 and low 4
            // bits from the top nibble of byte 7.
            size = (((header[7] & 240) >> 4) | ((header[6] & 255) << 4) | ((header[5] & 3) << 12)) + 1;
            fourteenBitWords = 0;
        }
        // Multiplying before dividing keeps precision: 1401 * 16 / 14 is 1601, whereas dividing
        // first would give 100 * 16 = 1600.
        return fourteenBitWords != 0 ? (size * 16) / 14 : size;
    }

    /**
     * Builds a 24 by 24 vector icon named Rounded.Edit on first use and caches it in
     * playerControlsRow; later calls return the cached instance. The shape is two closed subpaths
     * filled with solid black under the non-zero fill rule.
     */
    public static final ImageVector getPlayerControlsRow() {
        ImageVector cached = playerControlsRow;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Rounded.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = FillTypes.nonZero;
        SolidBrush brush = new SolidBrush(ColorValue.black);
        PathBuilder path = new PathBuilder((byte) 1);
        path.moveTo(3.0F, 17.46F);
        path.verticalLineToRelative(3.04F);
        path.curveToRelative(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
        path.horizontalLineToRelative(3.04F);
        path.curveToRelative(0.13F, 0.0F, 0.26F, -0.05F, 0.35F, -0.15F);
        path.lineTo(17.81F, 9.94F);
        path.lineToRelative(-3.75F, -3.75F);
        path.lineTo(3.15F, 17.1F);
        path.curveToRelative(-0.1F, 0.1F, -0.15F, 0.22F, -0.15F, 0.36F);
        path.close();
        path.moveTo(20.71F, 7.04F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.lineToRelative(-2.34F, -2.34F);
        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.lineToRelative(-1.83F, 1.83F);
        path.lineToRelative(3.75F, 3.75F);
        path.lineToRelative(1.83F, -1.83F);
        path.close();
        // The nodes are attached only after both subpaths are closed, so the icon holds one path
        // with two contours.
        IconBuilder.addPath(builder, path.nodes, brush);
        return playerControlsRow = builder.build();
    }

    /**
     * Maps a 32-bit sync word to a small type code: four words give 1, two give 2, two give 3 and
     * two give 4; any other value, zero included, gives 0.
     */
    public static int codecTypeFor(int syncWord) {
        if (syncWord != 2147385345 && syncWord != -25230976 && syncWord != 536864768 && syncWord != -14745368) {
            if (syncWord != 1683496997 && syncWord != 622876772) {
                if (syncWord != 1078008818 && syncWord != -233094848) {
                    if (syncWord != 1908687592 && syncWord != -398277519) {
                        return 0;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Returns the layoutId carried in the measured item's parent data, or null when the parent
     * data is absent or of another type.
     */
    public static final Object extractValue(MeasuredItem item) {
        Object parentData = item.parentData();
        LayoutIdHolder holder;
        if (parentData instanceof LayoutIdHolder) {
            holder = (LayoutIdHolder) parentData;
        } else {
            holder = null;
        }
        if (holder != null) {
            return holder.layoutId;
        }
        return null;
    }

    /**
     * Returns a BitReader over a frame in the form the caller reads. Frames whose first byte is
     * one of four values are wrapped as they are, without copying. Every other frame is copied,
     * optionally byte-swapped, optionally repacked from 14-bit words into a continuous bit stream,
     * and the reader is rewound to the start of the result.
     */
    public static BitReader normalizeBitstream(byte[] frame) {
        byte first = frame[0];
        if (first != 127 && first != 100 && first != 64 && first != 113) {
            // Working on a copy means the caller's frame is never altered by the swap or the
            // repacking below.
            byte[] data = Arrays.copyOf(frame, frame.length);
            byte sync = data[0];
            // The swap runs only for these five leading byte values; with an odd length the final
            // byte has no partner and stays where it is.
            if (sync == -2 || sync == -1 || sync == 37 || sync == -14 || sync == -24) {
                // Swap the bytes of every 16-bit word.
                for (int i = 0; i < data.length - 1; i += 2) {
                    byte tmp = data[i];
                    int next = i + 1;
                    data[i] = data[next];
                    data[next] = tmp;
                }
            }
            BitReader output = new BitReader(data.length, data);
            // The test reads data[0] after any swap, so a frame swapped into this form is repacked
            // as well.
            if (data[0] == 31) {
                // Pack the 14-bit payload of each 16-bit word into a contiguous stream.
                BitReader input = new BitReader(data.length, data);
                while (input.bitsLeft() >= 16) {
                    // The top two bits of each 16-bit word are discarded; only the low 14 carry
                    // payload.
                    input.skipBits(2);
                    int value = input.readBits(14) & 0x3fff;
                    // firstBits is how many of the 14 bits still fit in the current output byte: 8
                    // at bitOffset 0, only 2 at bitOffset 6.
                    int firstBits = Math.min(8 - output.bitOffset, 14);
                    int bitOffset = output.bitOffset;
                    int firstShift = 8 - bitOffset - firstBits;
                    byte[] bytes = output.data;
                    int byteOffset = output.byteOffset;
                    // Clears just the bits about to be written: 0xFF00 >> bitOffset keeps the bits
                    // above the write position and (1 << firstShift) - 1 keeps any below the
                    // field. At bitOffset 6 with firstBits 2 the mask's low byte is 0xFC, so the
                    // six bits already written survive.
                    byte masked = bytes[byteOffset] = (byte) ((65280 >> bitOffset | (1 << firstShift) - 1) & bytes[byteOffset]);
                    int remaining = 14 - firstBits;
                    // The top firstBits of value go into the cleared bits; remaining is the count
                    // still to place.
                    bytes[byteOffset] = (byte) (masked | value >>> remaining << firstShift);
                    int index = byteOffset + 1;
                    byte[] target;
                    // Whole bytes are written while more than 8 bits remain: at bitOffset 6, 2
                    // bits went into the first byte, 8 go into the next one here and 4 are left
                    // for the last.
                    while (true) {
                        target = output.data;
                        if (remaining <= 8) {
                            break;
                        }
                        target[index] = (byte) (value >>> remaining - 8);
                        remaining -= 8;
                        index++;
                    }
                    int lastShift = 8 - remaining;
                    // The final partial byte takes the remaining low bits of value at its top and
                    // keeps the bits below them; at bitOffset 0 this writes the last 6 bits and
                    // preserves the lowest 2.
                    target[index] = (byte) ((value & (1 << remaining) - 1) << lastShift
                            | (target[index] &= (1 << lastShift) - 1));
                    // The write position moves past the 14 bits just placed, so the next value
                    // continues mid-byte where needed.
                    output.skipBits(14);
                    output.assertValidOffset();
                }
            }
            // Rewinds to bit 0 over the whole array length, including any bytes past the repacked
            // payload.
            output.reset(data.length, data);
            return output;
        }
        return new BitReader(frame.length, frame);
    }

    /**
     * Returns the record of list that Snapshots.readable selects for the current snapshot,
     * starting the search from the list's first record.
     */
    public static final ListStateRecord currentStateOf(SnapshotList list) {
        ListStateRecord firstRecord = list.firstRecord;
        firstRecord.getClass();
        return (ListStateRecord) Snapshots.readable(firstRecord, list);
    }

    /**
     * Returns the display's rounded corner at position as a CornerInfo of position, radius and
     * center, or null below API 31, where Display.getRoundedCorner does not exist, and when the
     * display reports no corner there. The platform positions 0 to 3 (top-left, top-right,
     * bottom-right, bottom-left) map to the same numbers; any other value is rejected with the
     * position in the message.
     */
    public static CornerInfo getRoundedCornerInfo(Display display, int position) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(position);
            if (roundedCorner != null) {
                int cornerPosition = roundedCorner.getPosition();
                int corner;
                if (cornerPosition != 0) {
                    corner = 1;
                    if (cornerPosition != 1) {
                        corner = 2;
                        if (cornerPosition != 2) {
                            corner = 3;
                            if (cornerPosition != 3) {
                                Preconditions.throwIllegalArgument(TextFormat.withInt(cornerPosition, "Invalid position: "));
                                return null;
                            }
                        }
                    }
                } else {
                    corner = 0;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new CornerInfo(corner, radius, center);
            }
        }
        return null;
    }

    /**
     * Fetches the HandlesViewModel kept in the owner's ViewModelStore under a fixed key, so all
     * calls for one store share a single map of handles. When the owner has a default factory the
     * creation extras carry the application, the activity as both registry and store owner, and
     * the intent extras as default arguments; otherwise empty extras are used. The owner must be a
     * BaseActivity, since both paths cast it to one.
     */
    public static final HandlesViewModel obtainSavedStateHandles(StoreOwner owner) {
        HandlesFactory factory = new HandlesFactory();
        CreationExtrasBase extras;
        if (owner instanceof HasDefaultFactory) {
            Activity activity = (BaseActivity) (HasDefaultFactory) owner;
            extras = new MutableExtras(EmptyExtras.INSTANCE);
            Application application = activity.getApplication();
            Map map = extras.map;
            // The application entry is added only when the activity is already attached to an
            // application.
            if (application != null) {
                map.put(FactoryKeys.applicationKey, activity.getApplication());
            }
            map.put(getTITLE_KEY, activity);
            map.put(getDESCRIPTION_KEY, activity);
            Intent intent = activity.getIntent();
            Bundle intentExtras;
            if (intent != null) {
                intentExtras = intent.getExtras();
            } else {
                intentExtras = null;
            }
            if (intentExtras != null) {
                map.put(getISPLAYED, intentExtras);
            }
        } else {
            extras = EmptyExtras.INSTANCE;
        }
        ModelStore store = ((BaseActivity) owner).viewModelStore();
        // The fixed string key makes ModelProvider hand back the same HandlesViewModel on every
        // call for one store.
        return (HandlesViewModel) new ModelProvider(store, factory, extras)
                .get(ClassReferences.of(HandlesViewModel.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * Returns the structural change count of the record Snapshots.current picks, the counter
     * compareAndSetState raises on each structural write; unlike currentStateOf it goes through
     * Snapshots.current rather than Snapshots.readable.
     */
    public static final int getCurrentIndex(SnapshotList list) {
        ListStateRecord firstRecord = list.firstRecord;
        firstRecord.getClass();
        return ((ListStateRecord) Snapshots.current(firstRecord)).structuralChangeCount;
    }

    /**
     * Finds key in an array whose hashes are kept sorted, returning its index or a negative value
     * when absent. Binary search lands on some slot with the same hash; since several keys can
     * share one hash, the run of equal hashes is scanned forward and then backward for an equal
     * key.
     */
    public static final int indexOfElement(HashIndexedArray array, Object key, int hash) {
        int size = array.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = ComposeKit.binarySearch(size, hash, array.hashes);
        } catch (IndexOutOfBoundsException e) {
            Preconditions.throwConcurrentModification();
            return 0;
        }
        // A negative index means no entry has this hash and is returned as it is; a hit on an
        // equal key returns directly.
        if (index < 0 || KotlinSupport.areEqual(key, array.keys[index])) {
            return index;
        }
        int end;
        for (end = index + 1; end < size && array.hashes[end] == hash; end++) {
            if (KotlinSupport.areEqual(key, array.keys[end])) {
                return end;
            }
        }
        index--;
        for (; index >= 0 && array.hashes[index] == hash; index--) {
            if (KotlinSupport.areEqual(key, array.keys[index])) {
                return index;
            }
        }
        // Key not found among equal hashes: ~end encodes the slot just past the run. For hashes
        // [3, 5, 5, 5, 9] and hash 5 with no equal key, end is 4 and the result is ~4, that is -5.
        return ~end;
    }

    /**
     * True only for FunctionBase instances whose arity equals the argument. The arity comes from
     * FunctionWithArity when implemented, otherwise from the first ActionN interface the object
     * implements; anything else counts as -1 and never matches a non-negative arity.
     */
    public static boolean isFunctionOfArity(int arity, Object obj) {
        return obj instanceof FunctionBase && (obj instanceof FunctionWithArity ? ((FunctionWithArity) obj).arity()
                : obj instanceof Action0 ? 0
                : obj instanceof Action1 ? 1
                : obj instanceof Action2 ? 2
                : obj instanceof Action3 ? 3
                : obj instanceof Action4 ? 4
                : obj instanceof Action5 ? 5
                : obj instanceof Action6 ? 6
                : obj instanceof Action7 ? 7
                : obj instanceof Action8 ? 8
                : obj instanceof Action9 ? 9
                : obj instanceof Action10 ? 10
                : obj instanceof Action11 ? 11
                : obj instanceof Action13 ? 13
                : obj instanceof Action14 ? 14
                : obj instanceof Action15 ? 15
                : obj instanceof Action16 ? 16
                : obj instanceof Action17 ? 17
                : obj instanceof Action18 ? 18
                : obj instanceof Action19 ? 19
                : obj instanceof Action20 ? 20
                : obj instanceof Action21 ? 21 : -1)
                == arity;
    }

    /**
     * True when str has a percent sign at pos followed by two hex digits, all before limit. For
     * "a%2Fb" with pos 1 this is true; for "%2G", or a percent sign in the last two positions
     * before limit, it is false.
     */
    public static final boolean isPercentEncodedAt(int pos, int limit, String str) {
        str.getClass();
        int last = pos + 2;
        return last < limit && str.charAt(pos) == '%' && HexDigits.decode(str.charAt(pos + 1)) != -1
                && HexDigits.decode(str.charAt(last)) != -1;
    }

    /**
     * Appends a LayoutIdElement carrying tag to the end of the given modifier chain.
     */
    public static final Modifier modifierWithTag(Modifier modifier, Object tag) {
        return modifier.then(new LayoutIdElement(tag));
    }

    /**
     * Resolves theme defaults and delegates to CardKit.progressCard. In the changed mask each
     * parameter owns a slot in which 4 marks a changed value and 2 an unchanged one, and bit 0
     * forces execution. The restart block receives the resolved values, so a restarted call reuses
     * the theme colours, shape, elevation and modifier picked here.
     */
    public static final void ProgressCard(Action0 onClick, ComposableLambda content, Modifier modifier, Action2 leading,
            Action2 trailing, Action2 supporting, ShapeSpec shape, long containerColor, long contentColor, long trackColor,
            long disabledColor, CardElevation elevation, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(94478519);
        // Only onClick here and the container colour below are compared with the composer; the
        // other slot bits come from fixed constants.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(onClick) ? 4 : 2) : changed) | 0x406180;
        int colorBits;
        if ((defaults & 0x100) == 0 && composer.changed(containerColor)) {
            colorBits = 67108864;
        } else {
            colorBits = 33554432;
        }
        int dirty1 = dirty | colorBits | 0x10000000;
        Modifier modifierValue;
        CardElevation elevationValue;
        ShapeSpec shapeValue;
        // 0x12492493 selects the force bit and the low bit of every slot; the second argument is
        // false only when that masked value equals 0x12492492, meaning every selected slot reads
        // unchanged and force is clear.
        if (composer.shouldExecute(dirty1 & 1, (0x12492493 & dirty1) != 306783378)) {
            composer.startDefaults();
            int dirty2;
            // With the caller's bit 0 set and the defaults group still valid, the previous values
            // are kept and the defaults group is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifierValue = modifier;
                shapeValue = shape;
                elevationValue = elevation;
                dirty2 = ((defaults & 0x100) != 0 ? dirty1 & 0xf03fffff : dirty1 & 0xfe3fffff) & 0x8fffffff;
            } else {
                // On this path shape, content, track and disabled colours, elevation and modifier
                // are always replaced by theme values whatever was passed; only the container
                // colour honours the 0x100 default flag.
                shapeValue = ShapeTokens.resolve(UiKit.shapeToken, composer);
                int masked = 0xfe3fffff & dirty1;
                if ((defaults & 0x100) != 0) {
                    containerColor = ColorTokens.resolve(UiKit.containerColorToken, composer);
                    masked = dirty1 & 0xf03fffff;
                }
                contentColor = ColorTokens.resolve(UiKit.contentColorToken, composer);
                trackColor = ColorTokens.resolve(UiKit.trackColorToken, composer);
                disabledColor = ColorTokens.resolve(UiKit.disabledColorToken, composer);
                elevationValue = new CardElevation();
                modifierValue = EmptyModifier.INSTANCE;
                dirty2 = masked & 0x8fffffff;
            }
            composer.endDefaults();
            // dirty2 & 0x7ffffffe clears the force bit and the top bit before the mask is passed
            // on; 3456 is a fixed second mask for the callee.
            CardKit.progressCard(onClick, content, modifierValue, leading, trailing, supporting, shapeValue, containerColor,
                    contentColor, trackColor, disabledColor, elevationValue, composer, dirty2 & 0x7ffffffe, 3456);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
            shapeValue = shape;
            elevationValue = elevation;
        }
        // A null scope means nothing needs restarting; otherwise the block reruns ProgressCard
        // with these arguments and the caller's original masks.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProgressCardRestart(onClick, content, modifierValue, leading, trailing, supporting, shapeValue,
                    containerColor, contentColor, trackColor, disabledColor, elevationValue, changed, defaults);
        }
    }

    /**
     * Applies block to a mutable builder of the list and commits the result optimistically. The
     * modification count and list are read under randomLock, block runs outside any lock, and the
     * write goes through compareAndSetState inside Snapshots.lock; when another writer has bumped
     * the count meanwhile, the loop starts over from fresh data. block can therefore run more than
     * once and must tolerate repeats. Its result, which must be a Boolean, is returned from the
     * attempt that committed or changed nothing.
     */
    public static final boolean awaitStateUpdate(SnapshotList list, Action1 block) {
        while (true) {
            int modification;
            PersistentList current;
            synchronized (randomLock) {
                ListStateRecord firstRecord = list.firstRecord;
                firstRecord.getClass();
                ListStateRecord record = (ListStateRecord) Snapshots.current(firstRecord);
                modification = record.modification;
                current = record.list;
            }
            current.getClass();
            PersistentListBuilder builder = current.builder();
            Object result = block.invoke(builder);
            PersistentList updated = builder.build();
            // An equal list means there is nothing to store, so the result returns without a
            // snapshot write or notification.
            if (!KotlinSupport.areEqual(updated, current)) {
                ListStateRecord firstRecord = list.firstRecord;
                firstRecord.getClass();
                Snapshot snapshot;
                boolean stored;
                synchronized (Snapshots.lock) {
                    snapshot = Snapshots.currentSnapshot();
                    stored = compareAndSetState((ListStateRecord) Snapshots.writableRecord(firstRecord, list, snapshot),
                            modification, updated, true);
                }
                // The write is announced to the snapshot system even when the conditional store
                // failed.
                Snapshots.notifyWrite(snapshot, list);
                // A failed store means another writer won; the next pass rebuilds from that
                // writer's list so neither update is lost.
                if (!stored) {
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    /**
     * Reads a prefix-coded number: up to three leading 1 bits form the prefix n, which picks
     * widths[n] for the payload, and the payload is offset past every shorter class. With widths
     * {5, 8, 10, 12}, the bits 1 0 followed by an 8-bit value 3 give n = 1, base 32 and result 35;
     * three 1 bits in a row end the prefix without a terminating 0.
     */
    public static int readVariableBits(BitReader reader, int[] widths) {
        int i = 0;
        int prefix = 0;
        for (int bit = 0; bit < 3 && reader.readBit(); bit++) {
            prefix++;
        }
        int base = 0;
        for (; i < prefix; i++) {
            // base sums 2^widths[i] over the shorter classes so the ranges never overlap: with {5,
            // 8, 10, 12}, class 0 covers 0..31, class 1 starts at 32 and class 2 at 32 + 256 =
            // 288.
            base += 1 << widths[i];
        }
        return reader.readBits(widths[prefix]) + base;
    }

    /**
     * Decodes %XY escapes, and unless mask bit 4 is set also pluses as spaces, in str between pos
     * and limit; mask bits 1 and 2 reset pos to 0 and limit to the string length. Decoded bytes
     * gather in a buffer read back as UTF-8, so a multi-byte character split over several escapes
     * is rebuilt: "a%C3%A9+b" becomes "aé b". A percent sign without two valid hex digits before
     * limit is kept literally.
     */
    public static String percentDecode(String str, int pos, int limit, int mask) {
        if ((mask & 1) != 0) {
            pos = 0;
        }
        if ((mask & 2) != 0) {
            limit = str.length();
        }
        boolean plusIsSpace = (mask & 4) == 0;
        str.getClass();
        int index = pos;
        while (index < limit) {
            char charAt = str.charAt(index);
            // Fast scan: only a percent sign, or a plus in plus-is-space mode, needs the buffer;
            // otherwise the substring is returned.
            if (charAt != '%' && (charAt != '+' || !plusIsSpace)) {
                index++;
                continue;
            }
            Buffer2 out = new Buffer2();
            out.writeUtf8Range(pos, index, str);
            while (index < limit) {
                int codePoint = str.codePointAt(index);
                int last;
                // The escape needs both hex digits before limit; a trailing "%4" fails this test
                // and is copied as it is.
                if (codePoint == 37 && (last = index + 2) < limit) {
                    int high = HexDigits.decode(str.charAt(index + 1));
                    int low = HexDigits.decode(str.charAt(last));
                    if (high != -1 && low != -1) {
                        out.writeByte((high << 4) + low);
                        // Skips the percent sign and both digits: last is index + 2, plus one more
                        // for the single-char percent sign.
                        index = Character.charCount(codePoint) + last;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace) {
                    out.writeByte(32);
                    index++;
                    continue;
                }
                // Ordinary code points, surrogate pairs included, are copied whole, advancing one
                // or two chars.
                out.writeCodePoint(codePoint);
                index += Character.charCount(codePoint);
            }
            return out.readUtf8();
        }
        return str.substring(pos, limit);
    }

    /**
     * Lays out text as a layout node whose modifier is a TextElement, under an empty measure
     * policy. Defaults: overflow becomes 1 with defaults bit 0x10, softWrap becomes true with 0x20
     * and minLines becomes 1 with 0x80; maxLines has no default here. The restart receives the
     * effective overflow, softWrap and line counts.
     */
    public static final void SearchField(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap,
            int maxLines, int minLines, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1040751001);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(overflow) ? 16384 : 8192;
        }
        int softWrapDefault = defaults & 0x20;
        if (softWrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(minLines) ? 8388608 : 4194304;
        }
        int dirty1 = dirty | 0x6000000;
        if ((defaults & 0x200) != 0) {
            dirty1 = dirty | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            dirty1 |= ((0x40000000 & changed) == 0 ? composer.changed(null) : composer.changedInstance(null))
                    ? 536870912 : 268435456;
        }
        int overflowValue = 1;
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x12492493) != 306783378)) {
            if (overflowDefault == 0) {
                overflowValue = overflow;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            // Zero or negative line counts and minLines above maxLines are rejected before any
            // layout is built.
            validateMinMaxLines(minLines, maxLines);
            // A selection registrar in scope is not supported by this text node; the call stops
            // through ErrorKit.throwUnsupported.
            if (composer.consume(SelectionLocals.localRegistrar) != null) {
                ErrorKit.throwUnsupported();
                return;
            }
            composer.startReplaceGroup(357055103);
            composer.end(false);
            FontResolver fontResolver = (FontResolver) composer.consume(CompositionLocals.localFontResolver);
            Executor executor = (Executor) composer.consume(Prefetch.localExecutor);
            if (executor != null) {
                int length = text.length();
                // Text is prefetched on a background executor only when one is provided, on API 28
                // and up, for lengths 8 to 999; the distinct replace group keys keep the slot
                // table consistent whichever branch runs.
                if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
                    Boolean enabled = Prefetch.enabled;
                    // The processor check runs once and is cached in Prefetch.enabled; devices
                    // with fewer than 4 cores never prefetch.
                    if (enabled == null) {
                        enabled = Runtime.getRuntime().availableProcessors() >= 4;
                        Prefetch.enabled = enabled;
                    }
                    if (enabled) {
                        composer.startReplaceGroup(-1250263182);
                        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
                        DensityInfo density = (DensityInfo) composer.consume(CompositionLocals.localDensity);
                        // A rejected prefetch task is dropped silently; the text element below is
                        // built either way.
                        try {
                            executor.execute(new TextPrefetchTask(style, layoutDirection, text, density, fontResolver, softWrap,
                                    (byte) 0));
                        } catch (RejectedExecutionException ignored) {
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1248455541);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1248455541);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1248455541);
                composer.end(false);
            }
            composer.startReplaceGroup(358076243);
            composer.end(false);
            Modifier textModifier = modifier.then(new TextElement(text, style, fontResolver, overflowValue, softWrap,
                    maxLines, minLines));
            EmptyMeasurePolicy policy = EmptyMeasurePolicy.INSTANCE;
            int hash = Long.hashCode(composer.compoundKeyHash);
            Modifier materialized = LayoutKt.materializeModifier(composer, textModifier);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            composer.startReusableNode();
            // The layout node is created on first composition and reused afterwards; the setters
            // then push policy, locals, modifier and hash.
            if (composer.inserting) {
                composer.createNode(UiNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, policy);
            NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, localMap);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, hash);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the restart receives the caller's overflow rather than the default 1.
            overflowValue = overflow;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextRestart(text, modifier, style, overflowValue, softWrap, maxLines, minLines, changed, defaults);
        }
    }

    /**
     * Returns the node's owner, failing with an illegal-state error when the node is not attached
     * to one.
     */
    public static final NodeOwner requireNotNullValue(LayoutNodeImpl node) {
        NodeOwner owner = node.owner;
        if (owner == null) {
            throw MessageBuilder.illegalState("Required value was null.");
        }
        return owner;
    }

    /**
     * Loads a column-major 4x4 float array into an Android 3x3 Matrix, using fArr itself as
     * scratch space. Elements 0, 1, 3, 4, 5, 7, 12, 13 and 15 are rearranged into row-major order;
     * translation at indexes 12 and 13, for instance, lands in MTRANS_X (2) and MTRANS_Y (5), and
     * the z row and column are dropped. The first nine entries are restored afterwards, so the
     * caller's array reads the same on return. fArr must hold at least 16 floats.
     */
    public static final void transposeMatrixValues(Matrix matrix, float[] fArr) {
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        float f5 = fArr[4];
        float f6 = fArr[5];
        float f7 = fArr[6];
        float f8 = fArr[7];
        float f9 = fArr[8];
        float f10 = fArr[12];
        float f11 = fArr[13];
        float f12 = fArr[15];
        fArr[0] = f;
        fArr[1] = f5;
        fArr[2] = f10;
        fArr[3] = f2;
        fArr[4] = f6;
        fArr[5] = f11;
        fArr[6] = f4;
        fArr[7] = f8;
        fArr[8] = f12;
        // setValues copies the nine values, which is why the array can be restored right after.
        matrix.setValues(fArr);
        fArr[0] = f;
        fArr[1] = f2;
        fArr[2] = f3;
        fArr[3] = f4;
        fArr[4] = f5;
        fArr[5] = f6;
        fArr[6] = f7;
        fArr[7] = f8;
        fArr[8] = f9;
    }

    /**
     * Inverse of transposeMatrixValues: reads the 3x3 Android matrix into fArr and spreads it over
     * a column-major 4x4 with an identity z row and column. MTRANS_X and MTRANS_Y (indexes 2 and
     * 5) end up at 12 and 13, and the perspective values at 3, 7 and 15. fArr must hold 16 floats;
     * every entry is overwritten.
     */
    public static final void matrixToFourByFour(Matrix matrix, float[] fArr) {
        matrix.getValues(fArr);
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        float f5 = fArr[4];
        float f6 = fArr[5];
        float f7 = fArr[6];
        float f8 = fArr[7];
        float f9 = fArr[8];
        fArr[0] = f;
        fArr[1] = f4;
        fArr[2] = 0.0f;
        fArr[3] = f7;
        fArr[4] = f2;
        fArr[5] = f5;
        fArr[6] = 0.0f;
        fArr[7] = f8;
        fArr[8] = 0.0f;
        fArr[9] = 0.0f;
        fArr[10] = 1.0f;
        fArr[11] = 0.0f;
        fArr[12] = f3;
        fArr[13] = f6;
        fArr[14] = 0.0f;
        fArr[15] = f9;
    }

    /**
     * Always throws a ClassCastException worded "X cannot be cast to Y", with "null" as X for a
     * null object; the exception first goes through KotlinSupport.sanitizeStackTrace with this
     * class's name.
     */
    public static void throwClassCast(Object obj, String className) {
        String message = MessageBuilder.concat3(obj == null ? "null" : obj.getClass().getName(), " cannot be cast to ",
                className);
        ClassCastException e = new ClassCastException(message);
        KotlinSupport.sanitizeStackTrace(e, MediaUiHelpers.class.getName());
        throw e;
    }

    /**
     * Builds clipboard data labelled plain text. Without spans the text is used as it is; with
     * spans each style range is serialised field by field into a Parcel, Base64-encoded and
     * attached to a SpannableString as an Annotation keyed androidx.compose.text.SpanStyle over
     * that span's range.
     */
    public static final ClipEntryValue toClipData(AnnotatedText annotatedText) {
        List spans = annotatedText.spans;
        EmptyListValue emptyList = EmptyListValue.INSTANCE;
        List spanList = spans == null ? emptyList : spans;
        CharSequence text = annotatedText.text;
        // A SpannableString is built only when spans exist; otherwise the ClipData holds the
        // original CharSequence.
        if (!spanList.isEmpty()) {
            SpannableString spannable = new SpannableString(text);
            SpanEncoder encoder = new SpanEncoder((byte) 1);
            encoder.parcel = Parcel.obtain();
            if (spans == null) {
                spans = emptyList;
            }
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                SpanRange range = (SpanRange) spans.get(i);
                SpanStyleValue style = (SpanStyleValue) range.item;
                int start = range.start;
                int end = range.end;
                // A fresh Parcel per span keeps each annotation's bytes limited to that span's own
                // fields.
                encoder.parcel.recycle();
                encoder.parcel = Parcel.obtain();
                ForegroundStyle foreground = style.foreground;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long color = foreground.color();
                long unspecified = ColorValue.unspecified;
                // Each field is written only when set, as a one-byte tag (1 colour, 2 font size, 3
                // weight, 4 style, 5 synthesis, 6 feature settings, 7 letter spacing, 8 baseline
                // shift, 9 geometric transform, 10 background, 11 decoration, 12 shadow) followed
                // by its value.
                if (!ColorCompare.equals(color, unspecified)) {
                    encoder.encodeByte((byte) 1);
                    long foregroundColor = style.foreground.color();
                    encoder.parcel.writeLong(foregroundColor);
                }
                long unspecifiedUnit = TextUnits.UNSPECIFIED;
                boolean fontSizeUnspecified = TextUnits.equals(fontSize, unspecifiedUnit);
                int synthesis = 2;
                if (!fontSizeUnspecified) {
                    encoder.encodeByte((byte) 2);
                    encoder.encodeTextUnit(fontSize);
                }
                FontWeight fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.encodeByte((byte) 3);
                    int weight = fontWeight.weight;
                    encoder.parcel.writeInt(weight);
                }
                FontStyleValue fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int styleValue = fontStyle.value;
                    encoder.encodeByte((byte) 4);
                    // Font style 1 is written as 1, every other value as 0.
                    encoder.encodeByte(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesisValue fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int synthesisValue = fontSynthesis.value;
                    encoder.encodeByte((byte) 5);
                    // Synthesis is remapped: 0 to 0, 65535 to 1, 1 to 2 (the starting value), 2 to
                    // 3, anything else to 0.
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesis = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                synthesis = 3;
                            } else {
                                synthesis = 0;
                            }
                        }
                    } else {
                        synthesis = 0;
                    }
                    encoder.encodeByte((byte) synthesis);
                }
                String featureSettings = style.fontFeatureSettings;
                if (featureSettings != null) {
                    encoder.encodeByte((byte) 6);
                    encoder.parcel.writeString(featureSettings);
                }
                if (!TextUnits.equals(letterSpacing, unspecifiedUnit)) {
                    encoder.encodeByte((byte) 7);
                    encoder.encodeTextUnit(letterSpacing);
                }
                BaselineShiftValue baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    encoder.encodeByte((byte) 8);
                    encoder.encodeFloat(multiplier);
                }
                GeometricTransform transform = style.textGeometricTransform;
                if (transform != null) {
                    encoder.encodeByte((byte) 9);
                    encoder.encodeFloat(transform.scaleX);
                    encoder.encodeFloat(transform.skewX);
                }
                if (!ColorCompare.equals(background, unspecified)) {
                    encoder.encodeByte((byte) 10);
                    encoder.parcel.writeLong(background);
                }
                DecorationValue decoration = style.textDecoration;
                if (decoration != null) {
                    encoder.encodeByte((byte) 11);
                    int mask = decoration.mask;
                    encoder.parcel.writeInt(mask);
                }
                ShadowValue shadow = style.shadow;
                if (shadow != null) {
                    encoder.encodeByte((byte) 12);
                    long shadowColor = shadow.color;
                    encoder.parcel.writeLong(shadowColor);
                    long offset = shadow.offset;
                    // The offset long packs two floats; the high half is written first, then the
                    // low half.
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.encodeFloat(shadow.blurRadius);
                }
                // Base64 flag 0 is DEFAULT, which wraps the output with line breaks every 76
                // characters.
                String encoded = Base64.encodeToString(encoder.parcel.marshall(), 0);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // does not join the span.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            text = spannable;
        }
        ClipData data = ClipData.newPlainText("plain text", text);
        return new ClipEntryValue(data);
    }

    /**
     * Formats a float with one decimal place, rounding half up on the scaled value: 1.25 scales to
     * 12.5, which rounds to 13 and prints as 1.3. NaN and the two infinities are returned as fixed
     * words before any scaling.
     */
    public static final String formatFloatText(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0, decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Both counts must be positive and minLines may not exceed maxLines: minLines 2 with maxLines
     * 1 fails the second check, 0 with 3 the first. Each failure goes to RequireKit.requireFailed
     * with both values in the message.
     */
    public static final void validateMinMaxLines(int minLines, int maxLines) {
        int none = 0;
        if ((minLines > 0 && maxLines > 0 ? 1 : 0) == 0) {
            RequireKit.requireFailed("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if ((minLines <= maxLines ? 1 : none) == 0) {
            RequireKit.requireFailed("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * Accepts 0 <= index < size; index 5 with size 5 fails with the message index (5) is out of
     * bound of [0, 5).
     */
    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        ErrorKit.throwIndexError(TextFormat.join5("index (", index, ") is out of bound of [0, ", size, ")"));
    }

    /**
     * Appends a ClickableElement carrying action to the end of the given modifier chain.
     */
    public static final Modifier withTapAction(Modifier modifier, TaggedRestart action) {
        return modifier.then(new ClickableElement(action));
    }

    /**
     * Same read-only check as asMutableMap, for collections; a list that passes is returned
     * unchanged.
     */
    public static Collection asMutableCollection(ArrayList list) {
        if (list instanceof MappedMarker && !(list instanceof MutableCollectionMarker)) {
            throwClassCast(list, "kotlin.collections.MutableCollection");
            throw null;
        }
        return list;
    }

    public int centerOffset(int size, int space, LayoutDirection layoutDirection) {
        return Math.round((1.0F + -1.0F) * ((size - space) / 2.0F));
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it: the cast to the type
     * parameter is unchecked and erased, so the original object is thrown. The RuntimeException
     * return type only lets callers write throw sneakyThrow(e); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
