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

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class MediaUiHelpers {
    /**
     * Returns a FocusRequesterGroup tied to keys. The index state is saveable and keyed by keys,
     * so it survives recreation; the group is rebuilt whenever the number of keys or any key
     * changes, and a launched effect keyed on the group runs once per new group.
     */
    public static final FocusRequesterGroup rememberTrackList(Object[] keys, Composer composer) {
        // Separate copies go to rememberSaveable and to the change check, so neither is affected
        // by later writes to the caller's array.
        Object[] saveKeys = Arrays.copyOf(keys, keys.length);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerDefaults.empty;
        if (remembered == empty) {
            remembered = new StateFactory((byte) 27);
            composer.updateRememberedValue(remembered);
        }
        MutableIntState index = (MutableIntState) SaveableKit.rememberSaveable(saveKeys, (Function0) remembered, composer, 48);
        Object[] groupKeys = Arrays.copyOf(keys, keys.length);
        boolean changed = composer.changed(groupKeys.length);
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
        EffectsKit.launchedEffect((Function2) rememberedEffect, composer, group);
        return group;
    }

    /**
     * Horizontal lazy row of tags with 18 dp side padding and 10 dp spacing; the content is
     * rebuilt when the list slot reads 4 or the onSelect slot reads 32.
     */
    public static final void TagRow(List list, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(1661804110);
        int dirty = (composer.changed(list) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PaddingSpec padding = LayoutUtils.paddingValuesSymmetric(18.0F, 0.0F, 2);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, new HorizontalPlacement((byte) 7));
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerDefaults.empty) {
                remembered = new TagListContent(list, onSelect, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            LayoutKit.lazyRow(null, null, padding, spacing, null, null, false, null, (Function1) remembered, composer, 24960, 491);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TaggedRestart((byte) 16, changed, list, onSelect);
        }
    }
}
