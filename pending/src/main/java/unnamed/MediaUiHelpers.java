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
     * Shows a modal sheet whose content is built from list, canRemove, onRemove and onPick,
     * dismissed through onDismiss.
     */
    public static final void ModalSheet(List list, boolean canRemove, Function1 onPick, Function0 onRemove, Function0 onDismiss,
            Composer composer, int changed) {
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
                    ComposableLambdaKt.rememberLambda(-444375086, new SheetContent(canRemove, onRemove, list, onPick), composer),
                    composer, dirty >> 12 & 0xe | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModalSheetRestart(list, canRemove, onPick, onRemove, onDismiss, changed);
        }
    }

    /**
     * A 2 by 2 grid of tiles on a black background, each holding an optional channel. The four
     * slots live in a remembered SnapshotList seeded only on first composition with channel in
     * slot 0 and three empty slots; later changes to channel do not reseed it. Tile click and
     * long-click lambdas capture the selected-slot state, and when it holds an index a modal sheet
     * opens over the grid.
     */
    public static final void EpisodeSelector(IptvPlaylistViewModel viewModel, List list, Channel channel, Composer composer, int changed) {
        NodeSetter setModifier = LayoutConstants.setModifier;
        NodeSetter setHash = LayoutConstants.setCompositeKeyHash;
        NodeSetter setLocalMap = LayoutConstants.setCompositionLocalMap;
        NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
        viewModel.getClass();
        list.getClass();
        composer.startRestartGroup(-794889921);
        // The view model is not compared; only list (32/16) and channel (256/128) go into dirty.
        int dirty = changed | (composer.changed(list) ? 32 : 16) | (composer.changed(channel) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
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
            MutableIntState focusedIndex = (MutableIntState) rememberedFocus;
            Object rememberedSlot = composer.rememberedValue();
            if (rememberedSlot == empty) {
                rememberedSlot = StateKit.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSlot);
            }
            androidx.compose.runtime.State selectedSlot = (androidx.compose.runtime.State) rememberedSlot;
            View view = (View) composer.consume(AndroidLocals.localView);
            boolean viewChanged = composer.changedInstance(view);
            Object rememberedEffect = composer.rememberedValue();
            if (viewChanged || rememberedEffect == empty) {
                rememberedEffect = new KeepScreenOnEffect(view, (byte) 11);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function1 effect = (Function1) rememberedEffect;
            // Keyed on UnitValue, so the effect is set up once for the composition's lifetime; a
            // new view only replaces the remembered lambda.
            EffectsKit.disposableEffect(kotlin.Unit.INSTANCE, effect, composer);
            Modifier rootModifier = PaddingUtils.padding(UiHelpers.background(SizeKt.fillMaxSize, ColorValue.black,
                    PaddingUtils.defaultShape), 2.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(CollectionUtils.topArrangement, LayoutConstants.start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutKt.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodes.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-1155295539);
            for (int row = 0; row < 2; row++) {
                Modifier rowModifier = SizeKt.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementKit.start, AlignKit.top, composer, 0);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = LayoutKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                NodeUpdater.set(setHash, composer, rowHash);
                NodeUpdater.reconcile(composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(-997903275);
                for (int column = 0; column < 2; column++) {
                    // Slots are numbered row by row: row 1, column 0 is slot 2.
                    int index = row * 2 + column;
                    Channel tileChannel = (Channel) slotList.get(index);
                    Modifier tileModifier = PaddingUtils.padding(new WeightModifier(1.0F, true).then(LayoutUtils.fillMaxHeight), 2.0F);
                    // The highlight border appears only on the focused slot when it holds a
                    // channel; every other tile keeps a transparent border of the same 2 dp width.
                    BorderStrokeValue border = BorderKit.borderStroke(2.0F,
                            index == focusedIndex.getIntValue() && tileChannel != null ? AppColors.highlight : ColorValue.transparent);
                    Shape borderShape = ShapesKt.roundedCorner(8.0F);
                    float borderWidth = border.width;
                    SolidBrush borderBrush = border.brush;
                    Modifier borderedModifier = tileModifier.then(new BorderElement(borderWidth, borderBrush, borderShape));
                    Shape tileShape = ShapesKt.roundedCorner(8.0F);
                    long tileColor = ColorKt.toColor(4278848531L);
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
                    Function0 onTileClick = (Function0) tileClick;
                    boolean indexChanged = composer.changedInt(index);
                    Object rememberedLongClick = composer.rememberedValue();
                    if (indexChanged || rememberedLongClick == empty) {
                        rememberedLongClick = new TileLongClickLambda(index, selectedSlot, (byte) 0);
                        composer.updateRememberedValue(rememberedLongClick);
                    }
                    TvComponents.CardSurface(onTileClick, borderedModifier, tileShape, tileColor, accent, 1.0F,
                            (Function0) rememberedLongClick,
                            ComposableLambdaKt.rememberLambda(-906224702, new TileContent(tileChannel, index, focusedIndex, (byte) 1),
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
                Function1 onPick = (Function1) rememberedPick;
                boolean removeChanged = composer.changedInt(selectedIndex);
                Object rememberedRemove = composer.rememberedValue();
                if (removeChanged || rememberedRemove == empty) {
                    TileClickLambda removeClick = new TileClickLambda(slotList, selectedIndex, focusedIndex, selectedSlot, (byte) 2);
                    composer.updateRememberedValue(removeClick);
                    rememberedRemove = removeClick;
                }
                Function0 onRemove = (Function0) rememberedRemove;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissLambda(selectedSlot, (byte) 6);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // dirty >> 3 & 0xe moves the list's slot (bits 4 to 6) into ModalSheet's first
                // slot; 0x6000 fills its onDismiss slot.
                ModalSheet(list, canRemove, onPick, onRemove, (Function0) rememberedDismiss, composer, dirty >> 3 & 0xe | 0x6000);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TaggedScreenRestart(viewModel, list, channel, changed, (byte) 5);
        }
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
