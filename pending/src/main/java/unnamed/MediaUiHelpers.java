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
    public static IconVector playerControlsRow;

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
     * result is the smaller of the two ratios j2/j taken half by half. For j = (100, 50) and j2 =
     * (200, 75) the ratios are 2.0 and 1.5, so 1.5 is returned. A zero half in j gives an infinite
     * or NaN ratio by float rules, not an exception.
     */
    public static final float minScaleRatio(long j, long j2) {
        return Math.min(Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32)),
                Float.intBitsToFloat((int) (j2 & 0xffffffffL)) / Float.intBitsToFloat((int) (j & 0xffffffffL)));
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
     * Fills a URL or text template from an EPG entry and the current time. All timestamps are
     * whole seconds and the calendar fields come from the start time in UTC. Placeholders are
     * written as {name} or ${name}, the name made of ASCII letters only, and each match is
     * resolved against the 15-entry map by the replacement callback.
     */
    public static String expandTemplate(String template, EpgEntry entry, long now) {
        template.getClass();
        entry.getClass();
        // Fifteen placeholders in all, several of them aliases: utc, start and timestamp share one
        // value, as do utcend and end, and lutc and now.
        Category[] pairs = new Category[15];
        long startMillis = entry.startMillis;
        // Integer division truncates, so a start of 1 500 ms becomes 1 second.
        long start = startMillis / 1000L;
        long end = entry.endMillis / 1000L;
        // The zone is fixed to UTC, so Y, m, d, H, M and S never depend on the device time zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(startMillis);
        pairs[0] = new Category("utc", String.valueOf(start));
        pairs[1] = new Category("start", String.valueOf(start));
        pairs[2] = new Category("timestamp", String.valueOf(start));
        pairs[3] = new Category("utcend", String.valueOf(end));
        pairs[4] = new Category("end", String.valueOf(end));
        long nowSeconds = now / 1000L;
        pairs[5] = new Category("lutc", String.valueOf(nowSeconds));
        pairs[6] = new Category("now", String.valueOf(nowSeconds));
        // duration and offset are both in seconds; offset is negative when now lies before the
        // start.
        Category duration = new Category("duration", String.valueOf(end - start));
        Category offset = new Category("offset", String.valueOf(nowSeconds - start));
        // The Calendar fields read are YEAR (1), MONTH (2, zero based, hence the + 1),
        // DAY_OF_MONTH (5), HOUR_OF_DAY (11), MINUTE (12) and SECOND (13). For startMillis 90 000
        // 000, which is 25 hours after the epoch, the values before two-character padding are Y
        // 1970, m 1, d 2, H 1, M 0, S 0.
        Category year = new Category("Y", String.valueOf(calendar.get(1)));
        Category month = new Category("m", StringUtils.padStart(2, String.valueOf(calendar.get(2) + 1)));
        Category day = new Category("d", StringUtils.padStart(2, String.valueOf(calendar.get(5))));
        Category hour = new Category("H", StringUtils.padStart(2, String.valueOf(calendar.get(11))));
        Category minute = new Category("M", StringUtils.padStart(2, String.valueOf(calendar.get(12))));
        Category second = new Category("S", StringUtils.padStart(2, String.valueOf(calendar.get(13))));
        pairs[7] = duration;
        pairs[8] = offset;
        pairs[9] = year;
        pairs[10] = month;
        pairs[11] = day;
        pairs[12] = hour;
        pairs[13] = minute;
        pairs[14] = second;
        Map values = EmptyMap.mapOf(pairs);
        // The first group captures the bare name, so ${utc} and {utc} both look up the utc entry.
        return new Playlist("\\$?\\{([A-Za-z]+)\\}").replace(template, new Task(values, (byte) 15));
    }

    /**
     * Reads a 14-bit field from a frame header and returns it plus one. The first byte selects one
     * of four layouts that place the field's bits in different header bytes. For the two layouts
     * that set i2 the value is then scaled by 16/14 in integer arithmetic, so a field of 1399
     * gives 1400 and then 1600.
     */
    public static int decodeBlockSize(byte[] bArr) {
        int i;
        int i2;
        if (bArr[0] == -2) {
            // High 2 bits from byte 4, middle 8 bits from byte 7 and low 4 bits from the top
            // nibble of byte 6.
            i = (((bArr[7] & 255) << 4) | ((bArr[4] & 3) << 12) | ((bArr[6] & 240) >> 4)) + 1;
            i2 = 0;
        } else if (bArr[0] == -1) {
            // High 2 bits from byte 7, middle 8 bits from byte 6 and low 4 bits from bits 2 to 5
            // of byte 9.
            i = (((bArr[6] & 255) << 4) | ((bArr[7] & 3) << 12) | ((bArr[9] & 60) >> 2)) + 1;
            i2 = 1;
        } else if (bArr[0] == 31) {
            // High 2 bits from byte 6, middle 8 bits from byte 7 and low 4 bits from bits 2 to 5
            // of byte 8.
            i = (((bArr[7] & 255) << 4) | ((bArr[6] & 3) << 12) | ((bArr[8] & 60) >> 2)) + 1;
            i2 = 1;
        } else {
            // Any other first byte: high 2 bits from byte 5, middle 8 bits from byte 6 and low 4
            // bits from the top nibble of byte 7.
            i = (((bArr[7] & 240) >> 4) | ((bArr[6] & 255) << 4) | ((bArr[5] & 3) << 12)) + 1;
            i2 = 0;
        }
        // Multiplying before dividing keeps precision: 1401 * 16 / 14 is 1601, whereas dividing
        // first would give 100 * 16 = 1600.
        return i2 != 0 ? (i * 16) / 14 : i;
    }

    /**
     * Builds a 24 by 24 vector icon named Rounded.Edit on first use and caches it in
     * playerControlsRow; later calls return the cached instance. The shape is two closed subpaths
     * filled with solid black under the non-zero fill rule.
     */
    public static final IconVector getPlayerControlsRow() {
        IconVector cached = playerControlsRow;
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
     * Formats millis as a 24-hour HH:mm string in the default time zone with digits from the
     * default locale; a fresh formatter per call means no formatter state is shared between
     * threads. For example 0 ms gives 01:00 in a zone one hour ahead of UTC.
     */
    public static final String formatTimeHhMm(long millis) {
        String formatted = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        formatted.getClass();
        return formatted;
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
    public static final UiModifier modifierWithTag(UiModifier modifier, Object tag) {
        return modifier.then(new LayoutIdElement(tag));
    }

    /**
     * Resolves theme defaults and delegates to CardKit.progressCard. In the changed mask each
     * parameter owns a slot in which 4 marks a changed value and 2 an unchanged one, and bit 0
     * forces execution. The restart block receives the resolved values, so a restarted call reuses
     * the theme colours, shape, elevation and modifier picked here.
     */
    public static final void ProgressCard(Action0 onClick, ComposableLambda content, UiModifier modifier, Action2 leading,
            Action2 trailing, Action2 supporting, ShapeSpec shape, long containerColor, long contentColor, long trackColor,
            long disabledColor, CardElevation elevation, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(94478519);
        // Only onClick here and the container colour below are compared with the composer; the
        // other slot bits come from fixed constants.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(onClick) ? 4 : 2) : changed) | 0x406180;
        int colorBits;
        if ((defaults & 0x100) == 0 && composer.changedLong(containerColor)) {
            colorBits = 67108864;
        } else {
            colorBits = 33554432;
        }
        int dirty1 = dirty | colorBits | 0x10000000;
        UiModifier modifierValue;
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
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressCardRestart(onClick, content, modifierValue, leading, trailing, supporting, shapeValue,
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
     * Hosts an Android View inside the composition: factory creates the view, and the node
     * receives onReset and onUpdate together with density, layout direction, lifecycle and
     * saved-state owners and the composite hash. The modifier is extended with focus target, focus
     * properties, focus group and focus event elements before being materialized, so the hosted
     * view takes part in focus handling.
     */
    public static final void ProgressBarRow(Action1 factory, UiModifier modifier, Action1 onReset, Action1 onUpdate,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-180024211);
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(factory) ? 4 : 2) | changed : changed) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onReset) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onUpdate) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // hash is taken before startReplaceGroup and innerHash after it, so the two come from
            // different group depths; innerHash keys the view factory and hash goes to the node.
            int hash = Long.hashCode(composer.compoundKeyHash);
            UiModifier materialized = UiKit.materialize(composer, modifier.then(FocusTargetElement.INSTANCE)
                    .then(FocusPropertiesElement.INSTANCE).then(FocusGroupElement.INSTANCE).then(FocusEventElement.INSTANCE));
            DensityInfo density = (DensityInfo) composer.consume(CompositionLocals.localDensity);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(CompositionLocals.localLayoutDirection);
            LocalMap localMap = composer.currentLocalMap();
            LifecycleHolder lifecycleOwner = (LifecycleHolder) composer.consume(LifecycleLocals.localOwner);
            RegistryOwner registryOwner = (RegistryOwner) composer.consume(RegistryLocals.localOwner);
            composer.startReplaceGroup(1314774735);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            CompositionContext parentContext = CompositionKit.rememberCompositionContext(composer);
            SaveableRegistry saveableRegistry = (SaveableRegistry) composer.consume(SaveableLocals.localRegistry);
            int factoryBits = dirty & 0xe;
            View view = (View) composer.consume(AndroidLocals.localView);
            boolean contextChanged = composer.changedInstance(context);
            boolean factoryChanged;
            // The factory counts as changed when its slot already reads 4, or when the slot is
            // undecided and the composer reports a difference; a slot reading 2 skips the
            // comparison entirely.
            if ((factoryBits & 0xe ^ 6) > 4 && composer.changed(factory) || (factoryBits & 6) == 4) {
                factoryChanged = true;
            } else {
                factoryChanged = false;
            }
            // The remembered view factory is rebuilt whenever any captured input changes: context,
            // factory, parent composition context, saveable registry, the group hash or the view.
            boolean invalid = contextChanged | factoryChanged | composer.changedInstance(parentContext)
                    | composer.changedInstance(saveableRegistry) | composer.changedInt(innerHash)
                    | composer.changedInstance(view);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Sentinels.EMPTY) {
                remembered = new ViewFactoryLambda(context, factory, parentContext, saveableRegistry, innerHash, view);
                composer.updateRememberedValue(remembered);
            }
            Action0 nodeFactory = (Action0) remembered;
            // A node group is opened and nodeExpected set before createNode or useNode; the two
            // end calls afterwards close the node group and then the replace group opened above.
            composer.startGroup(125, 1, null, null);
            composer.nodeExpected = true;
            // The view is created only while inserting; on recomposition the existing node is
            // reused and only the setters below run.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeDefaults.setLocalMap, composer, localMap);
            Updaters.set(new NodeSetter((byte) 2), composer, materialized);
            Updaters.set(new NodeSetter((byte) 3), composer, density);
            Updaters.set(new NodeSetter((byte) 4), composer, lifecycleOwner);
            Updaters.set(new NodeSetter((byte) 5), composer, registryOwner);
            Updaters.set(new NodeSetter((byte) 6), composer, layoutDirection);
            Integer hashValue = hash;
            Updaters.set(ComposeDefaults.setCompositeHash, composer, hashValue);
            // Both callbacks are pushed through setters on each executed pass, so the node always
            // holds the latest onUpdate and onReset.
            Updaters.set(new NodeSetter((byte) 0), composer, onUpdate);
            Updaters.set(new NodeSetter((byte) 1), composer, onReset);
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart reruns the function with the original factory, modifier and callbacks
            // and the caller's mask.
            scope.block = new ViewHostRestart(factory, modifier, onReset, onUpdate, changed);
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
     * Draws an 8 dp spacer and then the text in white, semi-bold, small-label style on a pill of
     * the given background colour with 6 dp rounded corners and 6 by 2 dp padding.
     */
    public static final void DurationLabel(String text, long background, UiComposer composer, int changed) {
        composer.startRestartGroup(-1841876182);
        // Both parameters are compared on every call; the incoming slot bits are only OR-ed in.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedLong(background) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            LayoutKit.spacer(composer, SizeKit.width(empty, 8.0F));
            long white = ColorValue.white;
            TextStyleSpec style = ((TypeScale) composer.consume(TypographyLocals.localTypography)).labelSmall;
            FontWeightValue weight = FontWeightValue.semiBold;
            TextKit.text(text, LayoutUtils.paddingSymmetric(UiKit.background(empty, background, ShapesKit.roundedCorner(6.0F)),
                    6.0F, 2.0F), white, 0L, weight, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe | 0x180180, 0, 131000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DurationLabelRestart(changed, background, text);
        }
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
    public static final void SearchField(String text, UiModifier modifier, TextStyleSpec style, int overflow, boolean softWrap,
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
            dirty |= composer.changedInt(overflow) ? 16384 : 8192;
        }
        int softWrapDefault = defaults & 0x20;
        if (softWrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInt(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInt(minLines) ? 8388608 : 4194304;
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
                        LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(CompositionLocals.localLayoutDirection);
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
            UiModifier textModifier = modifier.then(new TextElement(text, style, fontResolver, overflowValue, softWrap,
                    maxLines, minLines));
            EmptyMeasurePolicy policy = EmptyMeasurePolicy.INSTANCE;
            int hash = Long.hashCode(composer.compoundKeyHash);
            UiModifier materialized = UiKit.materialize(composer, textModifier);
            LocalMap localMap = composer.currentLocalMap();
            composer.startReusableNode();
            // The layout node is created on first composition and reused afterwards; the setters
            // then push policy, locals, modifier and hash.
            if (composer.inserting) {
                composer.createNode(LayoutNodeImpl.constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeDefaults.setMeasurePolicy, composer, policy);
            Updaters.set(ComposeDefaults.setLocalMap, composer, localMap);
            Updaters.updateReuse(composer);
            Updaters.set(ComposeDefaults.setModifier, composer, materialized);
            Integer hashValue = hash;
            Updaters.set(ComposeDefaults.setCompositeHash, composer, hashValue);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the restart receives the caller's overflow rather than the default 1.
            overflowValue = overflow;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(text, modifier, style, overflowValue, softWrap, maxLines, minLines, changed, defaults);
        }
    }

    /**
     * Collects a map for channelId from the view model's store as state, starting from an empty
     * map. The keys include the current time in whole minutes, so they change every 60 000 ms; 125
     * 000 ms, for instance, falls in minute 2. The query lambda is rebuilt only when channelId
     * changes.
     */
    public static final Map rememberTimeMap(AppViewModel viewModel, long channelId, UiComposer composer) {
        viewModel.getClass();
        Object[] keys = new Object[2];
        long minute = rememberCurrentTime(composer) / 60000L;
        PreferenceStore store = viewModel.store;
        keys[0] = channelId;
        keys[1] = minute;
        boolean changed = composer.changedLong(channelId);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Sentinels.EMPTY) {
            remembered = new TimeQueryLambda(channelId, (byte) 4);
            composer.updateRememberedValue(remembered);
        }
        Action1 query = (Action1) remembered;
        return (Map) FlowKit.collectAsState(store, EmptyMapValue.INSTANCE, keys, query, composer, 56).getValue();
    }

    /**
     * Draws a panel-coloured surface whose content, built from tab and onSelect, is a remembered
     * composable lambda; the tab is compared by its ordinal rather than by identity.
     */
    public static final void TabSurface(TabKind tab, Action1 onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(1810985037);
        int dirty = (composer.changedInt(tab.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SurfaceKit.surface(null, AppColors.panel, 0L, null,
                    ComposeKit.rememberLambda(1217605236, new TabContent(tab, onSelect, (byte) 1), composer), composer, 199680);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaggedRestart((byte) 18, changed, tab, onSelect);
        }
    }

    /**
     * Returns a FocusRequesterGroup tied to keys. The index state is saveable and keyed by keys,
     * so it survives recreation; the group is rebuilt whenever the number of keys or any key
     * changes, and a launched effect keyed on the group runs once per new group.
     */
    public static final FocusRequesterGroup rememberTrackList(Object[] keys, UiComposer composer) {
        // Separate copies go to rememberSaveable and to the change check, so neither is affected
        // by later writes to the caller's array.
        Object[] saveKeys = Arrays.copyOf(keys, keys.length);
        Object remembered = composer.rememberedValue();
        SentinelValue empty = Sentinels.EMPTY;
        if (remembered == empty) {
            remembered = new StateFactory((byte) 27);
            composer.updateRememberedValue(remembered);
        }
        IntState index = (IntState) SaveableKit.rememberSaveable(saveKeys, (Action0) remembered, composer, 48);
        Object[] groupKeys = Arrays.copyOf(keys, keys.length);
        boolean changed = composer.changedInt(groupKeys.length);
        for (Object key : groupKeys) {
            changed |= composer.changed(key);
        }
        Object rememberedGroup = composer.rememberedValue();
        if (changed || rememberedGroup == empty) {
            rememberedGroup = new FocusRequesterGroup(index, new FocusHandle());
            composer.updateRememberedValue(rememberedGroup);
        }
        FocusRequesterGroup group = (FocusRequesterGroup) rememberedGroup;
        boolean groupChanged = composer.changed(group);
        Object rememberedEffect = composer.rememberedValue();
        if (groupChanged || rememberedEffect == empty) {
            rememberedEffect = new LaunchedBlock(group, null, (byte) 13);
            composer.updateRememberedValue(rememberedEffect);
        }
        EffectsKit.launchedEffect((Action2) rememberedEffect, composer, group);
        return group;
    }

    /**
     * One channel's list screen: a column holding a row with the search field and a search button,
     * then the filter row, an empty-list message when there are no items, and a lazy column of
     * entries. ChannelListState is remembered for category 0 and channelId, and the current time
     * and the time map feed the list content.
     */
    public static final void ScheduleList(int changed, long channelId, AppViewModel viewModel, UiComposer composer) {
        composer.startRestartGroup(1389054108);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedLong(channelId) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int viewModelBits = dirty & 0xe;
            int channelBits = dirty & 0x70;
            ChannelListState state = LayoutUtils.rememberChannelListState(0, channelId, viewModel, composer);
            Map timeMap = rememberTimeMap(viewModel, channelId, composer);
            long now = rememberCurrentTime(composer);
            FillModifier fillMaxSize = SizeKit.fillMaxSize;
            ColumnPolicy columnPolicy = ColumnKit.columnMeasurePolicy(ArrangementKit.top, ComposeDefaults.alignStart, composer, 0);
            // The filter row receives the view-model slot bits plus the fixed flag 8; its other
            // slots stay zero, so it compares state and onClick itself.
            int filterChanged = 8 | viewModelBits;
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier columnModifier = UiKit.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            TaggedSupplier nodeFactory = LayoutNodeImpl.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SetterLambda setPolicy = ComposeDefaults.setMeasurePolicy;
            Updaters.set(setPolicy, composer, columnPolicy);
            SetterLambda setLocalMap = ComposeDefaults.setLocalMap;
            Updaters.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            SetterLambda setHash = ComposeDefaults.setCompositeHash;
            Updaters.set(setHash, composer, hashValue);
            Updaters.updateReuse(composer);
            SetterLambda setModifier = ComposeDefaults.setModifier;
            Updaters.set(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = ComposeDefaults.alignCenterVertically;
            RowPolicy rowPolicy = RowKit.rowMeasurePolicy(ArrangementKit.start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier rowModifier = UiKit.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocalMap, composer, rowLocalMap);
            MessageBuilder.setCompositeHash(rowHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, rowModifier);
            WeightModifier weight = new WeightModifier(1.0F, true);
            BoxPolicy boxPolicy = BoxKit.boxMeasurePolicy(ComposeDefaults.alignTopStart, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            UiModifier boxModifier = UiKit.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, boxPolicy);
            Updaters.set(setLocalMap, composer, boxLocalMap);
            MessageBuilder.setCompositeHash(boxHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, boxModifier);
            // The box carries weight 1 with fill, so the search field takes all row width the
            // button leaves free.
            TitleText(state, composer, 0);
            composer.end(true);
            // A view-model slot reading 4 already says changed, so changedInstance is asked only
            // otherwise; the search action is rebuilt when state or the view model changes.
            boolean searchInvalid = composer.changedInstance(state) | (viewModelBits == 4 || composer.changedInstance(viewModel));
            Object remembered = composer.rememberedValue();
            SentinelValue emptyValue = Sentinels.EMPTY;
            if (searchInvalid || remembered == emptyValue) {
                remembered = new SearchAction(state, viewModel, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Action0 onSearch = (Action0) remembered;
            UiModifier buttonModifier = LayoutUtils.paddingEdges(empty, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            ComposableLambda icon = ArrangementKit.searchActionIcon;
            boolean noValue = false;
            ComposeKit.iconButton(onSearch, buttonModifier, false, null, null, icon, composer, 1572912, 60);
            composer.end(true);
            // The click action depends on channelId and the view model; channelBits == 32 means
            // the caller marked channelId as changed.
            int clickInvalid = (channelBits == 32 ? 1 : 0) | (viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1);
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid != 0 || rememberedClick == emptyValue) {
                rememberedClick = new ChannelClickLambda((byte) 0, channelId, viewModel);
                composer.updateRememberedValue(rememberedClick);
            }
            FilterRow(viewModel, state, (Action0) rememberedClick, composer, filterChanged);
            // Distinct replace group keys keep the slot table aligned whether or not the message
            // is shown.
            if (((List) state.items).isEmpty()) {
                composer.startReplaceGroup(330283478);
                WidgetKit.emptyMessage(LayoutKit.stringResource(R.string.nothing_here, composer), null, composer, 0);
            } else {
                composer.startReplaceGroup(1648899356);
            }
            composer.end(false);
            PaddingSpec contentPadding = LayoutUtils.paddingValuesSymmetric(0.0F, 6.0F, 1);
            // The list content is rebuilt when state, the time map, the current time or the view
            // model changes.
            boolean listInvalid = composer.changedInstance(state) | composer.changedInstance(timeMap) | composer.changedLong(now)
                    | (viewModelBits == 4 || composer.changedInstance(viewModel) ? true : noValue);
            Object rememberedContent = composer.rememberedValue();
            if (listInvalid || rememberedContent == emptyValue) {
                rememberedContent = new ChannelListContent(state, timeMap, now, viewModel, (byte) 2);
                composer.updateRememberedValue(rememberedContent);
            }
            LayoutKit.lazyColumn(fillMaxSize, null, contentPadding, null, null, null, false, null, (Action1) rememberedContent,
                    composer, 390, 506);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScheduleListRestart(viewModel, channelId, changed, (byte) 0);
        }
    }

    /**
     * Remembers a LongState holding the wall-clock time of first composition and starts a
     * TickerBlock effect for it keyed on UnitValue, so the effect is launched once and is not
     * restarted by recomposition. Returns the state's current value in milliseconds.
     */
    public static final long rememberCurrentTime(UiComposer composer) {
        Object remembered = composer.rememberedValue();
        SentinelValue empty = Sentinels.EMPTY;
        // The clock is read only on first composition; recomposition does not reread it here.
        if (remembered == empty) {
            long currentTimeMillis = System.currentTimeMillis();
            remembered = new LongState(currentTimeMillis);
            composer.updateRememberedValue(remembered);
        }
        LongState time = (LongState) remembered;
        Object rememberedTicker = composer.rememberedValue();
        if (rememberedTicker == empty) {
            rememberedTicker = new TickerBlock(time, null, (byte) 2);
            composer.updateRememberedValue(rememberedTicker);
        }
        EffectsKit.launchedEffect((Action2) rememberedTicker, composer, UnitValue.INSTANCE);
        return time.getLongValue();
    }

    /**
     * Shows a modal sheet whose content is built from list, canRemove, onRemove and onPick,
     * dismissed through onDismiss.
     */
    public static final void ModalSheet(List list, boolean canRemove, Action1 onPick, Action0 onRemove, Action0 onDismiss,
            UiComposer composer, int changed) {
        composer.startRestartGroup(24627323);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller sets bit 8 in the list slot the list is compared by identity,
            // otherwise by equality.
            dirty = (((changed & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(canRemove) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // dirty >> 12 & 0xe moves onDismiss's slot (bits 13 to 15) into the first slot of
            // modalSheet, whose first argument it is; 0x180 fills the second slot.
            KotlinSupport.modalSheet(onDismiss, null,
                    ComposeKit.rememberLambda(-444375086, new SheetContent(canRemove, onRemove, list, onPick), composer),
                    composer, dirty >> 12 & 0xe | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModalSheetRestart(list, canRemove, onPick, onRemove, onDismiss, changed);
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
     * Clickable full-width row for a channel: its number in a 34 dp muted column, a 12 dp gap, the
     * logo at 46 dp, another gap, a weighted column with the name on one line and the current
     * programme line, and finally a favourite toggle icon.
     */
    public static final void HeaderCard(Channel channel, boolean favorite, EpgEntry entry, long now, Action0 onToggle,
            Action0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(641189677);
        // All six parameters are compared with the composer on every call; the incoming slot bits
        // are only OR-ed in.
        int dirty = changed | (composer.changed(channel) ? 4 : 2) | (composer.changedBoolean(favorite) ? 32 : 16)
                | (composer.changed(entry) ? 256 : 128) | (composer.changedLong(now) ? 2048 : 1024)
                | (composer.changedInstance(onToggle) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier rowModifier = LayoutUtils.paddingSymmetric(
                    ArrangementKit.clickable(SizeKit.fillMaxWidth(empty, 1.0F), false, null, onClick, 15), 18.0F, 8.0F);
            VerticalAlignment centerVertically = ComposeDefaults.alignCenterVertically;
            RowPolicy rowPolicy = RowKit.rowMeasurePolicy(ArrangementKit.start, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = UiKit.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            TaggedSupplier nodeFactory = LayoutNodeImpl.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SetterLambda setPolicy = ComposeDefaults.setMeasurePolicy;
            Updaters.set(setPolicy, composer, rowPolicy);
            SetterLambda setLocalMap = ComposeDefaults.setLocalMap;
            Updaters.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            SetterLambda setHash = ComposeDefaults.setCompositeHash;
            Updaters.set(setHash, composer, hashValue);
            Updaters.updateReuse(composer);
            SetterLambda setModifier = ComposeDefaults.setModifier;
            Updaters.set(setModifier, composer, materialized);
            String number = String.valueOf(channel.number);
            long mutedText = AppColors.mutedText;
            CompositionLocalKey typography = TypographyLocals.localTypography;
            TextStyleSpec bodySmall = ((TypeScale) composer.consume(typography)).bodySmall;
            TextKit.text(number, SizeKit.width(empty, 34.0F), mutedText, 0L, null, 0L, new TextAlignValue(6), 0L, 0, false, 0, 0,
                    bodySmall, composer, 48, 0, 130040);
            LayoutKit.spacer(composer, SizeKit.width(empty, 12.0F));
            WidgetKit.channelLogo(channel.logoUrl, channel.name, 46.0F, null, composer, 384, 8);
            LayoutKit.spacer(composer, SizeKit.width(empty, 12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnKit.columnMeasurePolicy(ArrangementKit.top, ComposeDefaults.alignStart, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnModifier = UiKit.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocalMap);
            MessageBuilder.setCompositeHash(columnHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            TextKit.text(channel.name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    ((TypeScale) composer.consume(typography)).titleMedium, composer, 0, 24960, 110590);
            // dirty >> 6 & 0x7e moves entry's and now's slots (bits 7 to 12) down to bits 1 to 6,
            // the first two slots of ProgrammeLine; the fallback slot stays zero, so ProgrammeLine
            // compares the subtitle itself.
            ProgrammeLine(entry, now, channel.subtitle, composer, dirty >> 6 & 0x7e);
            composer.end(true);
            // dirty >> 12 & 0xe moves onToggle's slot into iconButton's first slot.
            ComposeKit.iconButton(onToggle, null, false, null, null,
                    ComposeKit.rememberLambda(2075663535, new FavoriteIcon((byte) 0, favorite), composer), composer,
                    dirty >> 12 & 0xe | 0x180000, 62);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderCardRestart(channel, favorite, entry, now, onToggle, onClick, changed);
        }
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
     * Horizontal lazy row with 18 by 4 dp padding and 8 dp spacing whose items come from a
     * remembered content lambda over state, onClick and the view model.
     */
    public static final void FilterRow(AppViewModel viewModel, ChannelListState state, Action0 onClick, UiComposer composer,
            int changed) {
        composer.startRestartGroup(731298809);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(state) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        int none = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            PaddingSpec padding = new PaddingSpec(18.0F, 4.0F, 18.0F, 4.0F);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new Preconditions((byte) 7));
            VerticalAlignment centerVertically = ComposeDefaults.alignCenterVertically;
            // The content is rebuilt when state's slot reads 32 (changed), onClick's reads 256, or
            // the view model changed.
            int invalid = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0xe) == 4 || composer.changedInstance(viewModel) ? 1 : none);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Sentinels.EMPTY) {
                remembered = new ListContentLambda(state, onClick, viewModel, (byte) 11);
                composer.updateRememberedValue(remembered);
            }
            LayoutKit.lazyRow(null, null, padding, spacing, centerVertically, null, false, null, (Action1) remembered, composer,
                    221568, 459);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaggedScreenRestart(viewModel, state, onClick, changed, (byte) 7);
        }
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
     * Programme-guide screen for a list of channels. The selected channel, saved across
     * recreation, drives three store queries: its current programme, its time map and the guide
     * for the chosen day. The layout is a header row with a title plus a back button on non-TV
     * devices, then either a 320 dp rail beside the guide body in TV mode or a horizontal channel
     * strip above it.
     */
    public static final void PlaylistRail(AppViewModel viewModel, List list, int initialIndex, UiComposer composer, int changed) {
        Integer headerChanged = 54;
        viewModel.getClass();
        list.getClass();
        composer.startRestartGroup(469618686);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(list) ? 32 : 16)
                | (composer.changedInt(initialIndex) ? 256 : 128);
        RestartScope scope;
        PlaylistRailRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean tvMode = (Boolean) composer.consume(WidgetKit.localTvMode);
            // An empty list draws nothing: the restart group is closed here and a restart
            // installed, so the function runs again when its inputs change.
            if (list.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PlaylistRailRestart(viewModel, list, initialIndex, changed, (byte) 1);
                    scope.block = restart;
                    return;
                }
                return;
            }
            Object[] noKeys = new Object[0];
            int listBits = dirty & 0x70;
            // The index factory is rebuilt when initialIndex (slot 256) or list (slot 32) is
            // marked changed; rememberSaveable receives no keys.
            int indexInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | (listBits != 32 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            SentinelValue empty = Sentinels.EMPTY;
            if (indexInvalid != 0 || remembered == empty) {
                remembered = new IndexStateFactory((byte) 0, initialIndex, list);
                composer.updateRememberedValue(remembered);
            }
            Object[] programKeys = new Object[1];
            IntState selectedIndex = (IntState) SaveableKit.rememberSaveable(noKeys, (Action0) remembered, composer, 0);
            // The saved index is clamped to the last index, so a list that shrank after the index
            // was saved is never read past its end.
            Channel channel = (Channel) list.get(Updaters.coerceAtMost(selectedIndex.getIntValue(), ArrangementKit.lastIndex(list)));
            long now = rememberCurrentTime(composer);
            PreferenceStore store = viewModel.store;
            long channelId = channel.id;
            programKeys[0] = channelId;
            boolean channelChanged = composer.changedInstance(channel);
            Object rememberedQuery = composer.rememberedValue();
            if (channelChanged || rememberedQuery == empty) {
                rememberedQuery = new ProgramQueryLambda(channel, (byte) 4);
                composer.updateRememberedValue(rememberedQuery);
            }
            // The programme query is keyed on the channel id and rebuilt when the channel object
            // changes; its initial value is null.
            StateHolder programState = FlowKit.collectAsState(store, null, programKeys, (Action1) rememberedQuery, composer, 56);
            int viewModelBits = dirty & 0xe;
            Map timeMap = rememberTimeMap(viewModel, channelId, composer);
            int catchupDays = channel.catchupDays;
            // Catch-up days are clamped to 1..7: 10 gives 7, 3 stays 3, and 0 or a negative value
            // gives 1.
            int days = catchupDays > 0 ? catchupDays > 7 ? 7 : catchupDays : 1;
            Object[] dayKeys = {channel.key};
            Object rememberedDay = composer.rememberedValue();
            if (rememberedDay == empty) {
                rememberedDay = new StateFactory((byte) 28);
                composer.updateRememberedValue(rememberedDay);
            }
            Object[] guideKeys = new Object[3];
            // The day offset is saveable and keyed on channel.key, so switching channel starts
            // from a fresh offset.
            IntState dayOffset = (IntState) SaveableKit.rememberSaveable(dayKeys, (Action0) rememberedDay, composer, 48);
            long startOfDay = startOfDayMillis(now);
            // dayStart is local midnight of today plus whole 24-hour steps: an offset of 2 gives
            // midnight plus 172 800 000 ms.
            long dayStart = dayOffset.getIntValue() * 86400000L + startOfDay;
            PreferenceStore guideStore = viewModel.store;
            guideKeys[0] = channelId;
            guideKeys[1] = channel.epgId;
            guideKeys[2] = dayStart;
            // The guide query captures channel and dayStart and is rebuilt when either changes;
            // its keys also carry the channel id and the EPG id.
            boolean guideInvalid = composer.changedInstance(channel) | composer.changedLong(dayStart);
            Object rememberedGuide = composer.rememberedValue();
            if (guideInvalid || rememberedGuide == empty) {
                rememberedGuide = new GuideQueryLambda(channel, dayStart);
                composer.updateRememberedValue(rememberedGuide);
            }
            Action1 guideQuery = (Action1) rememberedGuide;
            StateHolder guideState = FlowKit.collectAsState(guideStore, EmptyListValue.INSTANCE, guideKeys, guideQuery, composer, 56);
            ComposableLambda header = ComposeKit.rememberLambda(-775877272,
                    new GuideHeaderContent(list, selectedIndex, viewModel, tvMode, timeMap), composer);
            ComposableLambda body = ComposeKit.rememberLambda(2025130689, new GuideBodyContent(days, now, dayOffset, guideState,
                    programState, channel, viewModel, list, selectedIndex), composer);
            FillModifier fillMaxSize = SizeKit.fillMaxSize;
            UiModifier rootModifier = LayoutUtils.statusBarsPadding(UiKit.background(fillMaxSize, AppColors.background,
                    LayoutUtils.rectangleShape));
            ColumnPolicy columnPolicy = ColumnKit.columnMeasurePolicy(ArrangementKit.top, ComposeDefaults.alignStart, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = UiKit.materialize(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            TaggedSupplier nodeFactory = LayoutNodeImpl.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SetterLambda setPolicy = ComposeDefaults.setMeasurePolicy;
            Updaters.set(setPolicy, composer, columnPolicy);
            SetterLambda setLocalMap = ComposeDefaults.setLocalMap;
            Updaters.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            SetterLambda setHash = ComposeDefaults.setCompositeHash;
            Updaters.set(setHash, composer, hashValue);
            Updaters.updateReuse(composer);
            SetterLambda setModifier = ComposeDefaults.setModifier;
            Updaters.set(setModifier, composer, materialized);
            VerticalAlignment centerVertically = ComposeDefaults.alignCenterVertically;
            // TV mode uses 40 dp side padding on the header, other devices 4 dp.
            float horizontal = tvMode ? 40.0F : 4.0F;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier headerModifier = LayoutUtils.paddingSymmetric(emptyModifier, horizontal, 6.0F);
            HorizontalArrangement start = ArrangementKit.start;
            RowPolicy rowPolicy = RowKit.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowModifier = UiKit.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocalMap, composer, rowLocalMap);
            MessageBuilder.setCompositeHash(rowHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, rowModifier);
            if (!tvMode) {
                composer.startReplaceGroup(741682642);
                int backInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object rememberedBack = composer.rememberedValue();
                if (backInvalid != 0 || rememberedBack == empty) {
                    rememberedBack = new NavigateLambda(viewModel, (byte) 5);
                    composer.updateRememberedValue(rememberedBack);
                }
                ComposeKit.iconButton((Action0) rememberedBack, null, false, null, null, ComposeKit.backIcon, composer, 1572864, 62);
            } else {
                composer.startReplaceGroup(1517411914);
            }
            composer.end(false);
            TextKit.text(LayoutKit.stringResource(R.string.guide, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(TypographyLocals.localTypography)).titleLarge, composer, 0, 0, 131070);
            composer.end(true);
            if (tvMode) {
                composer.startReplaceGroup(-2140157276);
                UiModifier splitModifier = LayoutUtils.paddingHorizontal(fillMaxSize, 28.0F, 0.0F, 2);
                RowPolicy splitPolicy = RowKit.rowMeasurePolicy(start, ComposeDefaults.alignTop, composer, 0);
                int splitHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap splitLocalMap = composer.currentLocalMap();
                UiModifier splitMaterialized = UiKit.materialize(composer, splitModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, splitPolicy);
                Updaters.set(setLocalMap, composer, splitLocalMap);
                MessageBuilder.setCompositeHash(splitHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, splitMaterialized);
                UiModifier railWidth = SizeKit.width(emptyModifier, 320.0F);
                FillModifier fillMaxHeight = SizeKit.fillMaxHeight;
                // In TV mode the header rail is fixed at 320 dp and fills the height; the body
                // takes the remaining width through weight 1.
                header.invoke(railWidth.then(fillMaxHeight), composer, headerChanged);
                body.invoke(new WeightModifier(1.0F, true).then(fillMaxHeight), composer, 48);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2139901247);
                // The strip starts scrolled so two channels before the selected one are visible,
                // clamped at 0: selection 1 starts at item 0, selection 5 at item 3.
                int firstVisible = selectedIndex.getIntValue() - 2;
                ListScrollState listState = ListStateKit.rememberListState(firstVisible < 0 ? 0 : firstVisible, composer, 2);
                PaddingSpec padding = LayoutUtils.paddingValuesSymmetric(16.0F, 0.0F, 2);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, new Preconditions((byte) 7));
                // listBits == 32 means the caller marked the list as changed.
                boolean listInvalid = listBits == 32 | composer.changed(selectedIndex);
                Object rememberedList = composer.rememberedValue();
                if (listInvalid || rememberedList == empty) {
                    rememberedList = new IndexedListContent(list, selectedIndex, (byte) 12);
                    composer.updateRememberedValue(rememberedList);
                }
                LayoutKit.lazyRow(null, listState, padding, spacing, null, null, false, null, (Action1) rememberedList, composer,
                        24960, 489);
                body.invoke(fillMaxSize, composer, headerChanged);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PlaylistRailRestart(viewModel, list, initialIndex, changed, (byte) 0);
        scope.block = restart;
    }

    /**
     * Returns local midnight of the day containing j in the default time zone, by zeroing
     * HOUR_OF_DAY (11), MINUTE (12), SECOND (13) and MILLISECOND (14).
     */
    public static final long startOfDayMillis(long j) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(j);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * A 170 dp tall, full-width card with 20 dp rounded corners, a three-colour linear gradient
     * and 16 dp inner padding, clickable as a whole. The channel logo sits top-start, a text
     * column with an uppercase label, the name and the subtitle sits bottom-start, and a 56 dp
     * white circle with a play icon sits bottom-end.
     */
    public static final void ContinueWatchingCard(Channel channel, UiModifier modifier, Action0 onClick, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-411107867);
        int dirty = changed | (composer.changed(channel) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier clipped = ClipKit.clip(SizeKit.height(SizeKit.fillMaxWidth(modifier, 1.0F), 170.0F),
                    ShapesKit.roundedCorner(20.0F));
            ColorValue[] colors = new ColorValue[3];
            long first = UiKit.color(4281998449L);
            colors[0] = new ColorValue(first);
            long second = UiKit.color(4292308343L);
            colors[1] = new ColorValue(second);
            long third = UiKit.color(4294946683L);
            colors[2] = new ColorValue(third);
            List colorList = ArrangementKit.listOf(colors);
            UiModifier cardModifier = LayoutUtils.padding(ArrangementKit.clickable(UiKit.gradientBackground(clipped,
                    new LinearGradient(0L, 9187343241974906880L, colorList), null, 6), false, null, onClick, 15), 16.0F);
            BoxAlignment topStart = ComposeDefaults.alignTopStart;
            BoxPolicy boxPolicy = BoxKit.boxMeasurePolicy(topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = UiKit.materialize(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            TaggedSupplier nodeFactory = LayoutNodeImpl.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SetterLambda setPolicy = ComposeDefaults.setMeasurePolicy;
            Updaters.set(setPolicy, composer, boxPolicy);
            SetterLambda setLocalMap = ComposeDefaults.setLocalMap;
            Updaters.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            SetterLambda setHash = ComposeDefaults.setCompositeHash;
            Updaters.set(setHash, composer, hashValue);
            Updaters.updateReuse(composer);
            SetterLambda setModifier = ComposeDefaults.setModifier;
            Updaters.set(setModifier, composer, materialized);
            String logoUrl = channel.logoUrl;
            String name = channel.name;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            WidgetKit.channelLogo(logoUrl, name, 56.0F, AlignKit.align(empty, topStart), composer, 384, 0);
            UiModifier textModifier = LayoutUtils.paddingEdges(AlignKit.align(empty, ComposeDefaults.alignBottomStart), 0.0F,
                    0.0F, 72.0F, 0.0F, 11);
            ColumnPolicy columnPolicy = ColumnKit.columnMeasurePolicy(ArrangementKit.top, ComposeDefaults.alignStart, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnModifier = UiKit.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocalMap);
            MessageBuilder.setCompositeHash(columnHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            // Locale.ROOT keeps the uppercase form independent of the device language, so Turkish
            // rules, for instance, do not turn i into a dotted capital.
            String label = LayoutKit.stringResource(R.string.continue_watching, composer).toUpperCase(Locale.ROOT);
            label.getClass();
            CompositionLocalKey typography = TypographyLocals.localTypography;
            TextStyleSpec labelSmall = ((TypeScale) composer.consume(typography)).labelSmall;
            long white = ColorValue.white;
            TextKit.text(label, null, white, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 384, 0, 131066);
            TextKit.text(channel.name, null, white, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    ((TypeScale) composer.consume(typography)).titleLarge, composer, 384, 24960, 110586);
            String subtitle = channel.subtitle;
            TextStyleSpec bodySmall = ((TypeScale) composer.consume(typography)).bodySmall;
            TextKit.text(subtitle, null, UiKit.color(3724541951L), 0L, null, 0L, null, 0L, 0, false, 1, 0, bodySmall, composer,
                    384, 24576, 114682);
            composer.end(true);
            // A 56 dp box clipped with 28 dp corners forms a full circle.
            UiModifier playModifier = UiKit.background(ClipKit.clip(SizeKit.size(AlignKit.align(empty,
                    ComposeDefaults.alignBottomEnd), 56.0F), ShapesKit.roundedCorner(28.0F)), white, LayoutUtils.rectangleShape);
            BoxPolicy playPolicy = BoxKit.boxMeasurePolicy(ComposeDefaults.alignCenter, false);
            int playHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap playLocalMap = composer.currentLocalMap();
            UiModifier playMaterialized = UiKit.materialize(composer, playModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, playPolicy);
            Updaters.set(setLocalMap, composer, playLocalMap);
            MessageBuilder.setCompositeHash(playHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, playMaterialized);
            IconVector playIcon = IconKit.playIcon();
            String playLabel = LayoutKit.stringResource(R.string.play, composer);
            long onAccent = AppColors.onAccent;
            IconComposables.icon(playIcon, playLabel, SizeKit.size(empty, 32.0F), onAccent, composer, 384, 0);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContinueWatchingRestart(channel, modifier, onClick, changed, (byte) 0);
        }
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
     * Lazy column with 16 dp padding whose content combines three store queries for the channel of
     * position, each starting from an empty list. A null position queries channel id 0, and each
     * query lambda is rebuilt only when the channel id changes.
     */
    public static final void PlayerProgressPanel(AppViewModel viewModel, PlaybackPosition position, Action1 onSelect,
            UiComposer composer, int changed) {
        composer.startRestartGroup(811967749);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(position) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long channelId;
            if (position != null) {
                channelId = position.channelId;
            } else {
                channelId = 0L;
            }
            PreferenceStore store = viewModel.store;
            Object[] keys = {channelId};
            boolean changedFirst = composer.changedLong(channelId);
            Object remembered = composer.rememberedValue();
            SentinelValue empty = Sentinels.EMPTY;
            if (changedFirst || remembered == empty) {
                remembered = new TimeQueryLambda(channelId, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            Action1 firstQuery = (Action1) remembered;
            Object[] secondKeys = new Object[1];
            EmptyListValue emptyList = EmptyListValue.INSTANCE;
            StateHolder firstState = FlowKit.collectAsState(store, emptyList, keys, firstQuery, composer, 56);
            PreferenceStore secondStore = viewModel.store;
            secondKeys[0] = channelId;
            boolean changedSecond = composer.changedLong(channelId);
            Object rememberedSecond = composer.rememberedValue();
            if (changedSecond || rememberedSecond == empty) {
                rememberedSecond = new TimeQueryLambda(channelId, (byte) 6);
                composer.updateRememberedValue(rememberedSecond);
            }
            StateHolder secondState = FlowKit.collectAsState(secondStore, emptyList, secondKeys, (Action1) rememberedSecond,
                    composer, 56);
            PreferenceStore thirdStore = viewModel.store;
            Object[] thirdKeys = {channelId};
            boolean changedThird = composer.changedLong(channelId);
            Object rememberedThird = composer.rememberedValue();
            if (changedThird || rememberedThird == empty) {
                rememberedThird = new TimeQueryLambda(channelId, (byte) 7);
                composer.updateRememberedValue(rememberedThird);
            }
            StateHolder thirdState = FlowKit.collectAsState(thirdStore, emptyList, thirdKeys, (Action1) rememberedThird,
                    composer, 56);
            FillModifier fillMaxSize = SizeKit.fillMaxSize;
            PaddingSpec padding = LayoutUtils.paddingValuesAll(7, 16.0F);
            // True when the caller's slot bits mark onSelect (256) or position (32) as changed;
            // the content is also rebuilt when the view model or any of the three states changes.
            boolean callbacksChanged = (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
            boolean invalid = callbacksChanged | ((dirty & 0xe) == 4 || composer.changedInstance(viewModel))
                    | composer.changed(firstState) | composer.changed(thirdState) | composer.changed(secondState);
            Object rememberedContent = composer.rememberedValue();
            if (invalid || rememberedContent == empty) {
                DetailContent content = new DetailContent(position, onSelect, viewModel, firstState, thirdState, secondState,
                        (byte) 1);
                composer.updateRememberedValue(content);
                rememberedContent = content;
            }
            LayoutKit.lazyColumn(fillMaxSize, null, padding, null, null, null, false, null, (Action1) rememberedContent, composer,
                    390, 506);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaggedScreenRestart(viewModel, position, onSelect, changed, (byte) 6);
        }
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
                FontWeightValue fontWeight = style.fontWeight;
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
     * A 2 by 2 grid of tiles on a black background, each holding an optional channel. The four
     * slots live in a remembered SnapshotList seeded only on first composition with channel in
     * slot 0 and three empty slots; later changes to channel do not reseed it. Tile click and
     * long-click lambdas capture the selected-slot state, and when it holds an index a modal sheet
     * opens over the grid.
     */
    public static final void EpisodeSelector(AppViewModel viewModel, List list, Channel channel, UiComposer composer, int changed) {
        SetterLambda setModifier = ComposeDefaults.setModifier;
        SetterLambda setHash = ComposeDefaults.setCompositeHash;
        SetterLambda setLocalMap = ComposeDefaults.setLocalMap;
        SetterLambda setPolicy = ComposeDefaults.setMeasurePolicy;
        viewModel.getClass();
        list.getClass();
        composer.startRestartGroup(-794889921);
        // The view model is not compared; only list (32/16) and channel (256/128) go into dirty.
        int dirty = changed | (composer.changed(list) ? 32 : 16) | (composer.changed(channel) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            Object remembered = composer.rememberedValue();
            SentinelValue empty = Sentinels.EMPTY;
            if (remembered == empty) {
                Channel[] slots = {channel, null, null, null};
                SnapshotList slotList = new SnapshotList();
                slotList.addAll(ArrayKit.toList(slots));
                composer.updateRememberedValue(slotList);
                remembered = slotList;
            }
            SnapshotList slotList = (SnapshotList) remembered;
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new IntState(0);
                composer.updateRememberedValue(rememberedFocus);
            }
            IntState focusedIndex = (IntState) rememberedFocus;
            Object rememberedSlot = composer.rememberedValue();
            if (rememberedSlot == empty) {
                rememberedSlot = StateKit.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSlot);
            }
            StateHolder selectedSlot = (StateHolder) rememberedSlot;
            View view = (View) composer.consume(AndroidLocals.localView);
            boolean viewChanged = composer.changedInstance(view);
            Object rememberedEffect = composer.rememberedValue();
            if (viewChanged || rememberedEffect == empty) {
                rememberedEffect = new KeepScreenOnEffect(view, (byte) 11);
                composer.updateRememberedValue(rememberedEffect);
            }
            Action1 effect = (Action1) rememberedEffect;
            // Keyed on UnitValue, so the effect is set up once for the composition's lifetime; a
            // new view only replaces the remembered lambda.
            EffectsKit.disposableEffect(UnitValue.INSTANCE, effect, composer);
            UiModifier rootModifier = LayoutUtils.padding(UiKit.background(SizeKit.fillMaxSize, ColorValue.black,
                    LayoutUtils.rectangleShape), 2.0F);
            ColumnPolicy columnPolicy = ColumnKit.columnMeasurePolicy(ArrangementKit.top, ComposeDefaults.alignStart, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = UiKit.materialize(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            TaggedSupplier nodeFactory = LayoutNodeImpl.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, localMap);
            Updaters.set(setHash, composer, hash);
            Updaters.updateReuse(composer);
            Updaters.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-1155295539);
            for (int row = 0; row < 2; row++) {
                UiModifier rowModifier = SizeKit.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
                RowPolicy rowPolicy = RowKit.rowMeasurePolicy(ArrangementKit.start, ComposeDefaults.alignTop, composer, 0);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = UiKit.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, rowPolicy);
                Updaters.set(setLocalMap, composer, rowLocalMap);
                Updaters.set(setHash, composer, rowHash);
                Updaters.updateReuse(composer);
                Updaters.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(-997903275);
                for (int column = 0; column < 2; column++) {
                    // Slots are numbered row by row: row 1, column 0 is slot 2.
                    int index = row * 2 + column;
                    Channel tileChannel = (Channel) slotList.get(index);
                    UiModifier tileModifier = LayoutUtils.padding(new WeightModifier(1.0F, true).then(SizeKit.fillMaxHeight), 2.0F);
                    // The highlight border appears only on the focused slot when it holds a
                    // channel; every other tile keeps a transparent border of the same 2 dp width.
                    BorderStrokeValue border = BorderKit.borderStroke(2.0F,
                            index == focusedIndex.getIntValue() && tileChannel != null ? AppColors.highlight : ColorValue.transparent);
                    RoundedShape borderShape = ShapesKit.roundedCorner(8.0F);
                    float borderWidth = border.width;
                    SolidBrush borderBrush = border.brush;
                    UiModifier borderedModifier = tileModifier.then(new BorderElement(borderWidth, borderBrush, borderShape));
                    RoundedShape tileShape = ShapesKit.roundedCorner(8.0F);
                    long tileColor = UiKit.color(4278848531L);
                    long accent = AppColors.accent;
                    // The click lambda is rebuilt when the tile's channel instance or its slot
                    // index changes.
                    boolean clickInvalid = composer.changedInstance(tileChannel) | composer.changedInt(index);
                    Object rememberedClick = composer.rememberedValue();
                    Object tileClick;
                    if (!clickInvalid && rememberedClick != empty) {
                        tileClick = rememberedClick;
                    } else {
                        tileClick = new TileClickLambda(tileChannel, index, selectedSlot, focusedIndex, (byte) 1);
                        composer.updateRememberedValue(tileClick);
                    }
                    Action0 onTileClick = (Action0) tileClick;
                    boolean indexChanged = composer.changedInt(index);
                    Object rememberedLongClick = composer.rememberedValue();
                    if (indexChanged || rememberedLongClick == empty) {
                        rememberedLongClick = new TileLongClickLambda(index, selectedSlot, (byte) 0);
                        composer.updateRememberedValue(rememberedLongClick);
                    }
                    WidgetKit.focusCard(onTileClick, borderedModifier, tileShape, tileColor, accent, 1.0F,
                            (Action0) rememberedLongClick,
                            ComposeKit.rememberLambda(-906224702, new TileContent(tileChannel, index, focusedIndex, (byte) 1),
                                    composer), composer, 12782592, 0);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            // A non-null slot index opens the sheet; the two group keys keep the branches apart in
            // the slot table.
            Number selected = (Integer) selectedSlot.getValue();
            if (selected == null) {
                composer.startReplaceGroup(1886533164);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1886533165);
                int selectedIndex = selected.intValue();
                boolean canRemove;
                // Removal is offered only when the selected slot holds a channel and more than one
                // slot is filled, so the last remaining channel cannot be removed.
                if (slotList.get(selectedIndex) != null) {
                    int filled;
                    if (!slotList.isEmpty()) {
                        ListIterator iterator = slotList.listIterator();
                        filled = 0;
                        while (true) {
                            SnapshotListIterator slotIterator = (SnapshotListIterator) iterator;
                            if (!slotIterator.hasNext()) {
                                break;
                            }
                            // Counts filled slots; the overflow check could only trigger past
                            // Integer.MAX_VALUE items.
                            if ((Channel) slotIterator.next() != null && ++filled < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    } else {
                        filled = 0;
                    }
                    if (filled > 1) {
                        canRemove = true;
                    } else {
                        canRemove = false;
                    }
                } else {
                    canRemove = false;
                }
                boolean pickChanged = composer.changedInt(selectedIndex);
                Object rememberedPick = composer.rememberedValue();
                if (pickChanged || rememberedPick == empty) {
                    rememberedPick = new ChannelPickLambda(slotList, selectedIndex, focusedIndex, selectedSlot);
                    composer.updateRememberedValue(rememberedPick);
                }
                Action1 onPick = (Action1) rememberedPick;
                boolean removeChanged = composer.changedInt(selectedIndex);
                Object rememberedRemove = composer.rememberedValue();
                if (removeChanged || rememberedRemove == empty) {
                    TileClickLambda removeClick = new TileClickLambda(slotList, selectedIndex, focusedIndex, selectedSlot, (byte) 2);
                    composer.updateRememberedValue(removeClick);
                    rememberedRemove = removeClick;
                }
                Action0 onRemove = (Action0) rememberedRemove;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissLambda(selectedSlot, (byte) 6);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // dirty >> 3 & 0xe moves the list's slot (bits 4 to 6) into ModalSheet's first
                // slot; 0x6000 fills its onDismiss slot.
                ModalSheet(list, canRemove, onPick, onRemove, (Action0) rememberedDismiss, composer, dirty >> 3 & 0xe | 0x6000);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaggedScreenRestart(viewModel, list, channel, changed, (byte) 5);
        }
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
     * Plays a channel's stream in an embedded player view. A player is created through
     * PlayerFactory for each new stream URL and handed to a disposable effect; one launched effect
     * keyed on the player runs with the channel and TV mode, another keyed on player and playing
     * reacts to the playing flag, and ProgressBarRow hosts the view with a surface factory, a
     * reset callback and an attach callback.
     */
    public static final void VideoPlayerView(Channel channel, boolean playing, UiComposer composer, int changed) {
        composer.startRestartGroup(453798351);
        int dirty = (composer.changed(channel) ? 4 : 2) | changed | (composer.changedBoolean(playing) ? 32 : 16);
        boolean playingBit = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            boolean tvMode = (Boolean) composer.consume(WidgetKit.localTvMode);
            boolean urlChanged = composer.changed(channel.streamUrl);
            Object remembered = composer.rememberedValue();
            SentinelValue empty = Sentinels.EMPTY;
            // Keyed on channel.streamUrl alone, so changes to other channel fields keep the same
            // player.
            if (urlChanged || remembered == empty) {
                remembered = PlayerFactory.create(context, "small", new PlayerOptions(false));
                composer.updateRememberedValue(remembered);
            }
            ExoPlayer player = (ExoPlayer) remembered;
            boolean playerChanged = composer.changedInstance(player);
            Object rememberedDisposer = composer.rememberedValue();
            if (playerChanged || rememberedDisposer == empty) {
                rememberedDisposer = new PlayerDisposer(player, (byte) 1);
                composer.updateRememberedValue(rememberedDisposer);
            }
            EffectsKit.disposableEffect(player, (Action1) rememberedDisposer, composer);
            // (dirty & 0xe) == 4 means the caller marked channel as changed.
            boolean loadInvalid = (dirty & 0xe) == 4 | composer.changedInstance(player) | composer.changedBoolean(tvMode);
            Object rememberedLoad = composer.rememberedValue();
            if (loadInvalid || rememberedLoad == empty) {
                rememberedLoad = new LaunchedBlock(player, channel, tvMode, null);
                composer.updateRememberedValue(rememberedLoad);
            }
            EffectsKit.launchedEffect((Action2) rememberedLoad, composer, player);
            Boolean playingValue = playing;
            boolean playInvalid = composer.changedInstance(player) | ((dirty & 0x70) != 32 ? false : playingBit);
            Object rememberedPlay = composer.rememberedValue();
            if (playInvalid || rememberedPlay == empty) {
                rememberedPlay = new TickerBlock(player, playing, null, (byte) 6);
                composer.updateRememberedValue(rememberedPlay);
            }
            // Keyed on both player and playing, so toggling playing restarts this effect with the
            // new value.
            EffectsKit.launchedEffectTwoKeys(player, playingValue, (Action2) rememberedPlay, composer);
            FillModifier fillMaxSize = SizeKit.fillMaxSize;
            Object rememberedFactory = composer.rememberedValue();
            if (rememberedFactory == empty) {
                rememberedFactory = new SurfaceFactory((byte) 7);
                composer.updateRememberedValue(rememberedFactory);
            }
            Action1 surfaceFactory = (Action1) rememberedFactory;
            Object rememberedReset = composer.rememberedValue();
            if (rememberedReset == empty) {
                rememberedReset = new SurfaceFactory((byte) 6);
                composer.updateRememberedValue(rememberedReset);
            }
            Action1 onReset = (Action1) rememberedReset;
            boolean attachChanged = composer.changedInstance(player);
            Object rememberedAttach = composer.rememberedValue();
            if (attachChanged || rememberedAttach == empty) {
                rememberedAttach = new PlayerDisposer(player, (byte) 0);
                composer.updateRememberedValue(rememberedAttach);
            }
            ProgressBarRow(surfaceFactory, fillMaxSize, onReset, (Action1) rememberedAttach, composer, 3126);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VideoPlayerRestart(channel, playing, changed, (byte) 3);
        }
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
     * Centres the welcome card in a full-size box padded by 18 dp.
     */
    public static final void EmptyPlaceholder(AppViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-1364463120);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier boxModifier = LayoutUtils.padding(SizeKit.fillMaxSize, 18.0F);
            BoxPolicy boxPolicy = BoxKit.boxMeasurePolicy(ComposeDefaults.alignCenter, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = UiKit.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeImpl.constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeDefaults.setMeasurePolicy, composer, boxPolicy);
            Updaters.set(ComposeDefaults.setLocalMap, composer, localMap);
            Integer hashValue = hash;
            Updaters.set(ComposeDefaults.setCompositeHash, composer, hashValue);
            Updaters.updateReuse(composer);
            Updaters.set(ComposeDefaults.setModifier, composer, materialized);
            // Defaults bit 2 tells WelcomeScreen to use its own empty modifier; the view-model
            // slot bits pass through with 8 added.
            WelcomeScreen(viewModel, null, composer, dirty & 0xe | 8, 2);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyPlaceholderRestart(viewModel, changed, (byte) 0);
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
     * Shows the programme running on a channel: with an entry, a muted line of HH:mm, two spaces
     * and the title (20:30  News, say) and a 3 dp progress bar at 60 percent width; without one,
     * the fallback text alone. fallback must be non-null.
     */
    public static final void ProgrammeLine(EpgEntry entry, long now, String fallback, UiComposer composer, int changed) {
        fallback.getClass();
        composer.startRestartGroup(86391540);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller sets bit 8 in the entry slot the entry is compared by identity,
            // otherwise by equality.
            dirty = (((changed & 8) == 0 ? composer.changed(entry) : composer.changedInstance(entry)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(now) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fallback) ? 256 : 128;
        }
        int nowBit = 1;
        RestartScope scope;
        ProgrammeLineRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The null case returns early after closing the restart group itself, so the progress
            // bar is never composed for it.
            if (entry == null) {
                composer.startReplaceGroup(1005039368);
                TextStyleSpec bodySmall = ((TypeScale) composer.consume(TypographyLocals.localTypography)).bodySmall;
                TextKit.text(fallback, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodySmall, composer,
                        dirty >> 6 & 0xe, 24960, 110586);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ProgrammeLineRestart(entry, now, fallback, changed, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1005198894);
            composer.end(false);
            String line = MessageBuilder.concat3(formatTimeHhMm(entry.startMillis), "  ", entry.title);
            TextStyleSpec bodySmall = ((TypeScale) composer.consume(TypographyLocals.localTypography)).bodySmall;
            TextKit.text(line, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodySmall, composer, 0, 24960,
                    110586);
            long highlight = AppColors.highlight;
            long accent = AppColors.accent;
            UiModifier barModifier = SizeKit.height(SizeKit.fillMaxWidth(LayoutUtils.paddingEdges(EmptyModifier.INSTANCE, 0.0F,
                    4.0F, 0.0F, 0.0F, 13), 0.6F), 3.0F);
            // The fraction lambda is rebuilt when entry's slot says changed, or with bit 8 its
            // identity changed, or now's slot reads 32.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(entry)) ? 0 : 1)
                    | ((dirty & 0x70) != 32 ? 0 : nowBit);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Sentinels.EMPTY) {
                remembered = new ProgressFraction(entry, now, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            ProgressKit.linearProgress((Action0) remembered, barModifier, highlight, accent, 0, 0.0F, null, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ProgrammeLineRestart(entry, now, fallback, changed, (byte) 1);
        scope.block = restart;
    }

    /**
     * Scaffold with a tabbed top bar and a content area; the selected tab is a saveable IntState
     * without keys, so it survives recreation, and the settings come from a store query collected
     * as state starting from null.
     */
    public static final void SettingsMenu(AppViewModel viewModel, Action1 onSettingsPanel, UiComposer composer, int changed) {
        viewModel.getClass();
        onSettingsPanel.getClass();
        composer.startRestartGroup(767189469);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(onSettingsPanel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object[] noKeys = new Object[0];
            Object remembered = composer.rememberedValue();
            SentinelValue empty = Sentinels.EMPTY;
            if (remembered == empty) {
                remembered = new TaggedSupplier((byte) 23);
                composer.updateRememberedValue(remembered);
            }
            IntState selectedTab = (IntState) SaveableKit.rememberSaveable(noKeys, (Action0) remembered, composer, 48);
            PreferenceStore store = viewModel.store;
            Object[] storeKeys = new Object[0];
            Object rememberedQuery = composer.rememberedValue();
            if (rememberedQuery == empty) {
                rememberedQuery = new SurfaceFactory((byte) 26);
                composer.updateRememberedValue(rememberedQuery);
            }
            StateHolder settingsState = FlowKit.collectAsState(store, null, storeKeys, (Action1) rememberedQuery, composer, 3128);
            long background = AppColors.background;
            StateKit.scaffold(null, null, ComposeKit.rememberLambda(-1169554782, new TabsTopBar(selectedTab, (byte) 16), composer),
                    null, null, 0, background, 0L, null,
                    ComposeKit.rememberLambda(662736748, new SettingsContent(viewModel, selectedTab, settingsState,
                            onSettingsPanel, (byte) 1), composer), composer, 805306752);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsMenuRestart(viewModel, onSettingsPanel, changed, (byte) 0);
        }
    }

    /**
     * Channel grid screen: search field, filter row, an empty message when no items match, and an
     * adaptive vertical grid of 108 dp cells with 18 dp padding and 10 dp spacing. The list state
     * is remembered for category and channelId.
     */
    public static final void ErrorView(AppViewModel viewModel, long channelId, int category, UiComposer composer, int changed) {
        composer.startRestartGroup(-473841191);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedLong(channelId) ? 32 : 16);
        boolean noValue = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int viewModelBits = dirty & 0xe;
            int filterChanged = 8 | viewModelBits;
            int channelBits = dirty & 0x70;
            ChannelListState state = LayoutUtils.rememberChannelListState(category, channelId, viewModel, composer);
            FillModifier fillMaxSize = SizeKit.fillMaxSize;
            ColumnPolicy columnPolicy = ColumnKit.columnMeasurePolicy(ArrangementKit.top, ComposeDefaults.alignStart, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = UiKit.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeImpl.constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeDefaults.setMeasurePolicy, composer, columnPolicy);
            Updaters.set(ComposeDefaults.setLocalMap, composer, localMap);
            Integer hashValue = hash;
            Updaters.set(ComposeDefaults.setCompositeHash, composer, hashValue);
            Updaters.updateReuse(composer);
            Updaters.set(ComposeDefaults.setModifier, composer, materialized);
            TitleText(state, composer, 0);
            // The action is rebuilt when channelId's slot reads 32 or the view model changed;
            // category is captured but not compared here.
            int clickInvalid = (channelBits == 32 ? 1 : 0) | (viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1);
            Object remembered = composer.rememberedValue();
            SentinelValue empty = Sentinels.EMPTY;
            if (clickInvalid != 0 || remembered == empty) {
                ErrorViewAction action = new ErrorViewAction(viewModel, channelId, category, (byte) 0);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            FilterRow(viewModel, state, (Action0) remembered, composer, filterChanged);
            if (((List) state.items).isEmpty()) {
                composer.startReplaceGroup(786838143);
                WidgetKit.emptyMessage(LayoutKit.stringResource(R.string.nothing_here, composer), null, composer, 0);
            } else {
                composer.startReplaceGroup(-1377775213);
            }
            composer.end(false);
            AdaptiveCells cells = new AdaptiveCells(108.0F);
            PaddingSpec padding = new PaddingSpec(18.0F, 18.0F, 18.0F, 18.0F);
            SpacedArrangement verticalSpacing = new SpacedArrangement(10.0F, new Preconditions((byte) 7));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(10.0F, new Preconditions((byte) 7));
            boolean gridInvalid = composer.changedInstance(state)
                    | (viewModelBits == 4 || composer.changedInstance(viewModel) ? true : noValue);
            Object rememberedGrid = composer.rememberedValue();
            if (gridInvalid || rememberedGrid == empty) {
                rememberedGrid = new GridContent(state, viewModel);
                composer.updateRememberedValue(rememberedGrid);
            }
            GridKit.lazyVerticalGrid(cells, null, null, padding, horizontalSpacing, verticalSpacing, null, false, null,
                    (Action1) rememberedGrid, composer, 1772544);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ErrorViewRestart(viewModel, channelId, category, changed, (byte) 1);
        }
    }

    /**
     * A full-width focus card for one EPG entry. An entry is live when start <= now < end and past
     * when end <= now: with start 1000, end 2000 and now 2000 it is past and not live. Live
     * entries use the accent colour as container, all others the surface colour.
     */
    public static final void TimelineMarker(EpgEntry entry, long now, boolean selected, Action0 onClick, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1266615007);
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changedLong(now) ? 32 : 16)
                | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long start = entry.startMillis;
            long end = entry.endMillis;
            boolean live;
            if (start <= now && end > now) {
                live = true;
            } else {
                live = false;
            }
            boolean past = end <= now;
            // dirty >> 9 & 0xe moves onClick's slot (bits 10 to 12) into focusCard's first slot.
            WidgetKit.focusCard(onClick, SizeKit.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ShapesKit.roundedCorner(12.0F),
                    live ? AppColors.accent : AppColors.surface, AppColors.accent, 1.02F, null,
                    ComposeKit.rememberLambda(447646110, new TimelineContent(entry, live, past, now, selected), composer),
                    composer, dirty >> 9 & 0xe | 0xc30030, 64);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TimelineRestart(entry, now, selected, onClick, changed);
        }
    }

    /**
     * A 200 dp wide focus card for a resume item; both arguments must be non-null, and dirty >> 3
     * & 0xe passes onClick's slot as focusCard's first.
     */
    public static final void PosterCard(ResumeItem resumeItem, Action0 onClick, UiComposer composer, int changed) {
        resumeItem.getClass();
        onClick.getClass();
        composer.startRestartGroup(-879125041);
        int dirty = (composer.changed(resumeItem) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            WidgetKit.focusCard(onClick, SizeKit.width(EmptyModifier.INSTANCE, 200.0F), ShapesKit.roundedCorner(12.0F),
                    AppColors.surface, 0L, 1.08F, null,
                    ComposeKit.rememberLambda(321801934, new PosterContent(resumeItem, (byte) 0), composer), composer,
                    dirty >> 3 & 0xe | 0xc30030, 80);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaggedRestart((byte) 17, changed, resumeItem, onClick);
        }
    }

    /**
     * Search text field bound to state.query and state.onQueryChange, full width with 18 by 8 dp
     * padding and 14 dp corners; the copy sets the surface colour, a highlight colour and two
     * transparent colours and leaves every other entry unspecified.
     */
    public static final void TitleText(ChannelListState state, UiComposer composer, int changed) {
        composer.startRestartGroup(-1695043257);
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String query = (String) state.query;
            Action1 onQueryChange = (Action1) state.onQueryChange;
            KeyboardSpec keyboard = new KeyboardSpec(0, 119);
            RoundedShape shape = ShapesKit.roundedCorner(14.0F);
            long surface = AppColors.surface;
            long transparent = ColorValue.transparent;
            long highlight = AppColors.highlight;
            long unspecified = ColorValue.unspecified;
            FieldColors colors = FieldDefaults.colors((Palette) composer.consume(ColorTokens.localScheme),
                    (SelectionColors) composer.consume(SelectionColorLocals.local))
                    .copy(unspecified, unspecified, unspecified, unspecified, surface, surface, unspecified, unspecified, highlight,
                    unspecified, null, transparent, transparent, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified);
            SaveableKit.searchField(query, onQueryChange, LayoutUtils.paddingSymmetric(SizeKit.fillMaxWidth(EmptyModifier.INSTANCE,
                    1.0F), 18.0F, 8.0F), false, null, ArrangementKit.searchPlaceholder, ArrangementKit.searchIcon,
                    ComposeKit.rememberLambda(1362677998, new TitleTextLambda(state), composer), null, keyboard, null, true, 0,
                    0, shape, colors, composer, 918552960);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleTextLambda(state, changed);
        }
    }

    /**
     * Horizontal lazy row of tags with 18 dp side padding and 10 dp spacing; the content is
     * rebuilt when the list slot reads 4 or the onSelect slot reads 32.
     */
    public static final void TagRow(List list, Action1 onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(1661804110);
        int dirty = (composer.changed(list) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        int none = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PaddingSpec padding = LayoutUtils.paddingValuesSymmetric(18.0F, 0.0F, 2);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, new Preconditions((byte) 7));
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : none);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Sentinels.EMPTY) {
                remembered = new TagListContent(list, onSelect, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            LayoutKit.lazyRow(null, null, padding, spacing, null, null, false, null, (Action1) remembered, composer, 24960, 491);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaggedRestart((byte) 16, changed, list, onSelect);
        }
    }

    /**
     * Welcome card: a rounded surface card with the app logo, a title, centred body text and an
     * add-playlist button that navigates through the view model. With defaults bit 2 the modifier
     * argument is ignored and an empty modifier is used.
     */
    public static final void WelcomeScreen(AppViewModel viewModel, UiModifier modifier, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-485936248);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        int modifierDefault = defaults & 2;
        UiModifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int none = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifierValue = empty;
            }
            UiModifier cardModifier = LayoutUtils.padding(UiKit.background(ClipKit.clip(SizeKit.fillMaxWidth(modifierValue, 1.0F),
                    ShapesKit.roundedCorner(20.0F)), AppColors.surface, LayoutUtils.rectangleShape), 24.0F);
            HorizontalAlignment centerHorizontally = ComposeDefaults.alignCenterHorizontally;
            ColumnPolicy columnPolicy = ColumnKit.columnMeasurePolicy(ArrangementKit.top, centerHorizontally, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = UiKit.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeImpl.constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeDefaults.setMeasurePolicy, composer, columnPolicy);
            Updaters.set(ComposeDefaults.setLocalMap, composer, localMap);
            Integer hashValue = hash;
            Updaters.set(ComposeDefaults.setCompositeHash, composer, hashValue);
            Updaters.updateReuse(composer);
            Updaters.set(ComposeDefaults.setModifier, composer, materialized);
            WidgetKit.appLogo(72.0F, null, composer, 6);
            LayoutKit.spacer(composer, SizeKit.height(empty, 16.0F));
            TextKit.text(LayoutKit.stringResource(R.string.welcome_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, ((TypeScale) composer.consume(TypographyLocals.localTypography)).titleLarge, composer, 0, 0, 131070);
            LayoutKit.spacer(composer, SizeKit.height(empty, 6.0F));
            TextKit.text(LayoutKit.stringResource(R.string.welcome_body, composer), null, AppColors.mutedText, 0L, null, 0L,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
            LayoutKit.spacer(composer, SizeKit.height(empty, 18.0F));
            String addLabel = LayoutKit.stringResource(R.string.add_playlist, composer);
            int invalid = (dirty & 0xe) == 4 || composer.changedInstance(viewModel) ? 1 : none;
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Sentinels.EMPTY) {
                remembered = new NavigateLambda(viewModel, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            WidgetKit.primaryButton(addLabel, (Action0) remembered, null, false, ArrangementKit.addIcon, composer, 24576, 12);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // modifierValue is the resolved modifier, so a restart after defaulting reuses the
            // empty modifier.
            scope.block = new WelcomeRestart(viewModel, modifierValue, changed, defaults);
        }
    }

    /**
     * Appends a ClickableElement carrying action to the end of the given modifier chain.
     */
    public static final UiModifier withTapAction(UiModifier modifier, TaggedRestart action) {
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

    public int centerOffset(int size, int space, LayoutDirectionValue layoutDirection) {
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
