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
     * Hosts an Android View inside the composition: factory creates the view, and the node
     * receives onReset and onUpdate together with density, layout direction, lifecycle and
     * saved-state owners and the composite hash. The modifier is extended with focus target, focus
     * properties, focus group and focus event elements before being materialized, so the hosted
     * view takes part in focus handling.
     */
    public static final void ProgressBarRow(Function1 factory, Modifier modifier, Function1 onReset, Function1 onUpdate,
            Composer composer, int changed) {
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
            Modifier materialized = LayoutKt.materializeModifier(composer, modifier.then(FocusTargetElement.INSTANCE)
                    .then(FocusPropertiesElement.INSTANCE).then(FocusGroupElement.INSTANCE).then(FocusEventElement.INSTANCE));
            DensityInfo density = (DensityInfo) composer.consume(CompositionLocals.localDensity);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(CompositionLocals.localLayoutDirection);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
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
            if (invalid || remembered == ComposerDefaults.empty) {
                remembered = new ViewFactoryLambda(context, factory, parentContext, saveableRegistry, innerHash, view);
                composer.updateRememberedValue(remembered);
            }
            Function0 nodeFactory = (Function0) remembered;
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
            NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, localMap);
            NodeUpdater.set(new NodeSetter((byte) 2), composer, materialized);
            NodeUpdater.set(new NodeSetter((byte) 3), composer, density);
            NodeUpdater.set(new NodeSetter((byte) 4), composer, lifecycleOwner);
            NodeUpdater.set(new NodeSetter((byte) 5), composer, registryOwner);
            NodeUpdater.set(new NodeSetter((byte) 6), composer, layoutDirection);
            Integer hashValue = hash;
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, hashValue);
            // Both callbacks are pushed through setters on each executed pass, so the node always
            // holds the latest onUpdate and onReset.
            NodeUpdater.set(new NodeSetter((byte) 0), composer, onUpdate);
            NodeUpdater.set(new NodeSetter((byte) 1), composer, onReset);
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart reruns the function with the original factory, modifier and callbacks
            // and the caller's mask.
            scope.updateBlock = new ViewHostRestart(factory, modifier, onReset, onUpdate, changed);
        }
    }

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
        EffectsKit.launchedEffect((Function2) rememberedEffect, composer, group);
        return group;
    }

    /**
     * Plays a channel's stream in an embedded player view. A player is created through
     * PlayerFactory for each new stream URL and handed to a disposable effect; one launched effect
     * keyed on the player runs with the channel and TV mode, another keyed on player and playing
     * reacts to the playing flag, and ProgressBarRow hosts the view with a surface factory, a
     * reset callback and an attach callback.
     */
    public static final void VideoPlayerView(Channel channel, boolean playing, Composer composer, int changed) {
        composer.startRestartGroup(453798351);
        int dirty = (composer.changed(channel) ? 4 : 2) | changed | (composer.changedBoolean(playing) ? 32 : 16);
        boolean playingBit = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            boolean tvMode = (Boolean) composer.consume(TvComponents.SurfaceShape);
            boolean urlChanged = composer.changed(channel.streamUrl);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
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
            EffectsKit.disposableEffect(player, (Function1) rememberedDisposer, composer);
            // (dirty & 0xe) == 4 means the caller marked channel as changed.
            boolean loadInvalid = (dirty & 0xe) == 4 | composer.changedInstance(player) | composer.changedBoolean(tvMode);
            Object rememberedLoad = composer.rememberedValue();
            if (loadInvalid || rememberedLoad == empty) {
                rememberedLoad = new LaunchedBlock(player, channel, tvMode, null);
                composer.updateRememberedValue(rememberedLoad);
            }
            EffectsKit.launchedEffect((Function2) rememberedLoad, composer, player);
            Boolean playingValue = playing;
            boolean playInvalid = composer.changedInstance(player) | ((dirty & 0x70) != 32 ? false : playingBit);
            Object rememberedPlay = composer.rememberedValue();
            if (playInvalid || rememberedPlay == empty) {
                rememberedPlay = new TickerBlock(player, playing, null, (byte) 6);
                composer.updateRememberedValue(rememberedPlay);
            }
            // Keyed on both player and playing, so toggling playing restarts this effect with the
            // new value.
            EffectsKit.launchedEffectTwoKeys(player, playingValue, (Function2) rememberedPlay, composer);
            Modifier fillMaxSize = SizeKt.fillMaxSize;
            Object rememberedFactory = composer.rememberedValue();
            if (rememberedFactory == empty) {
                rememberedFactory = new SurfaceFactory((byte) 7);
                composer.updateRememberedValue(rememberedFactory);
            }
            Function1 surfaceFactory = (Function1) rememberedFactory;
            Object rememberedReset = composer.rememberedValue();
            if (rememberedReset == empty) {
                rememberedReset = new SurfaceFactory((byte) 6);
                composer.updateRememberedValue(rememberedReset);
            }
            Function1 onReset = (Function1) rememberedReset;
            boolean attachChanged = composer.changedInstance(player);
            Object rememberedAttach = composer.rememberedValue();
            if (attachChanged || rememberedAttach == empty) {
                rememberedAttach = new PlayerDisposer(player, (byte) 0);
                composer.updateRememberedValue(rememberedAttach);
            }
            ProgressBarRow(surfaceFactory, fillMaxSize, onReset, (Function1) rememberedAttach, composer, 3126);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VideoPlayerRestart(channel, playing, changed, (byte) 3);
        }
    }

    /**
     * Horizontal lazy row of tags with 18 dp side padding and 10 dp spacing; the content is
     * rebuilt when the list slot reads 4 or the onSelect slot reads 32.
     */
    public static final void TagRow(List list, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(1661804110);
        int dirty = (composer.changed(list) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        int none = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PaddingSpec padding = LayoutUtils.paddingValuesSymmetric(18.0F, 0.0F, 2);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, new HorizontalPlacement((byte) 7));
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : none);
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
