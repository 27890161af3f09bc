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
        kotlin.Pair[] pairs = new kotlin.Pair[15];
        long startMillis = entry.start;
        // Integer division truncates, so a start of 1 500 ms becomes 1 second.
        long start = startMillis / 1000L;
        long end = entry.stop / 1000L;
        // The zone is fixed to UTC, so Y, m, d, H, M and S never depend on the device time zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(startMillis);
        pairs[0] = new kotlin.Pair("utc", String.valueOf(start));
        pairs[1] = new kotlin.Pair("start", String.valueOf(start));
        pairs[2] = new kotlin.Pair("timestamp", String.valueOf(start));
        pairs[3] = new kotlin.Pair("utcend", String.valueOf(end));
        pairs[4] = new kotlin.Pair("end", String.valueOf(end));
        long nowSeconds = now / 1000L;
        pairs[5] = new kotlin.Pair("lutc", String.valueOf(nowSeconds));
        pairs[6] = new kotlin.Pair("now", String.valueOf(nowSeconds));
        // duration and offset are both in seconds; offset is negative when now lies before the
        // start.
        kotlin.Pair duration = new kotlin.Pair("duration", String.valueOf(end - start));
        kotlin.Pair offset = new kotlin.Pair("offset", String.valueOf(nowSeconds - start));
        // The Calendar fields read are YEAR (1), MONTH (2, zero based, hence the + 1),
        // DAY_OF_MONTH (5), HOUR_OF_DAY (11), MINUTE (12) and SECOND (13). For startMillis 90 000
        // 000, which is 25 hours after the epoch, the values before two-character padding are Y
        // 1970, m 1, d 2, H 1, M 0, S 0.
        kotlin.Pair year = new kotlin.Pair("Y", String.valueOf(calendar.get(1)));
        kotlin.Pair month = new kotlin.Pair("m", kotlin.text.StringsKt.padStart(String.valueOf(calendar.get(2) + 1), 2, '0'));
        kotlin.Pair day = new kotlin.Pair("d", kotlin.text.StringsKt.padStart(String.valueOf(calendar.get(5)), 2, '0'));
        kotlin.Pair hour = new kotlin.Pair("H", kotlin.text.StringsKt.padStart(String.valueOf(calendar.get(11)), 2, '0'));
        kotlin.Pair minute = new kotlin.Pair("M", kotlin.text.StringsKt.padStart(String.valueOf(calendar.get(12)), 2, '0'));
        kotlin.Pair second = new kotlin.Pair("S", kotlin.text.StringsKt.padStart(String.valueOf(calendar.get(13)), 2, '0'));
        pairs[7] = duration;
        pairs[8] = offset;
        pairs[9] = year;
        pairs[10] = month;
        pairs[11] = day;
        pairs[12] = hour;
        pairs[13] = minute;
        pairs[14] = second;
        Map<String, String> values = kotlin.collections.MapsKt.mapOf(pairs);
        // The first group captures the bare name, so ${utc} and {utc} both look up the utc entry.
        return new kotlin.text.Regex("\\$?\\{([A-Za-z]+)\\}").replace(template,
                match -> values.getOrDefault(match.getGroupValues().get(1), match.getValue()));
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
     * Draws an 8 dp spacer and then the text in white, semi-bold, small-label style on a pill of
     * the given background colour with 6 dp rounded corners and 6 by 2 dp padding.
     */
    public static final void DurationLabel(String text, long background, Composer composer, int changed) {
        composer.startRestartGroup(-1841876182);
        // Both parameters are compared on every call; the incoming slot bits are only OR-ed in.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(background) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            SpacerKt.spacer(composer, SizeKt.width(empty, 8.0F));
            long white = ColorValue.white;
            TextStyle style = ((TypeScale) composer.consume(TypographyKt.localTypography)).labelSmall;
            FontWeight weight = FontWeight.SemiBold;
            TextKt.text(text, LayoutUtils.paddingSymmetric(ModifierUtils.background(empty, background, ShapesKt.roundedCorner(6.0F)),
                    6.0F, 2.0F), white, 0L, weight, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe | 0x180180, 0, 131000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DurationLabelRestart(changed, background, text);
        }
    }

    /**
     * Collects a map for channelId from the view model's store as state, starting from an empty
     * map. The keys include the current time in whole minutes, so they change every 60 000 ms; 125
     * 000 ms, for instance, falls in minute 2. The query lambda is rebuilt only when channelId
     * changes.
     */
    public static final Map rememberTimeMap(IptvPlaylistViewModel viewModel, long channelId, Composer composer) {
        viewModel.getClass();
        Object[] keys = new Object[2];
        long minute = rememberCurrentTime(composer) / 60000L;
        PlaylistDatabase store = viewModel.store;
        keys[0] = channelId;
        keys[1] = minute;
        boolean changed = composer.changed(channelId);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerDefaults.empty) {
            remembered = new FunctionBlock(channelId, (byte) 4);
            composer.updateRememberedValue(remembered);
        }
        Function1 query = (Function1) remembered;
        return (Map) FlowKit.collectAsState(store, kotlin.collections.MapsKt.emptyMap(), keys, query, composer, 56).getValue();
    }

    /**
     * Draws a panel-coloured surface whose content, built from tab and onSelect, is a remembered
     * composable lambda; the tab is compared by its ordinal rather than by identity.
     */
    public static final void TabSurface(TabKind tab, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(1810985037);
        int dirty = (composer.changed(tab.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SurfaceKit.surface(null, AppColors.panel, 0L, null,
                    ComposableLambdaKt.rememberLambda(1217605236, new TabContent(tab, onSelect, (byte) 1), composer), composer, 199680);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TaggedRestart((byte) 18, changed, tab, onSelect);
        }
    }

    /**
     * One channel's list screen: a column holding a row with the search field and a search button,
     * then the filter row, an empty-list message when there are no items, and a lazy column of
     * entries. ChannelListState is remembered for category 0 and channelId, and the current time
     * and the time map feed the list content.
     */
    public static final void ScheduleList(int changed, long channelId, IptvPlaylistViewModel viewModel, Composer composer) {
        composer.startRestartGroup(1389054108);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(channelId) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int viewModelBits = dirty & 0xe;
            int channelBits = dirty & 0x70;
            ChannelListState state = ChannelListState.remember(0, channelId, viewModel, composer);
            Map timeMap = rememberTimeMap(viewModel, channelId, composer);
            long now = rememberCurrentTime(composer);
            FillModifier fillMaxSize = SizeKt.fillMaxSize;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, LayoutConstants.start, composer, 0);
            // The filter row receives the view-model slot bits plus the fixed flag 8; its other
            // slots stay zero, so it compares state and onClick itself.
            int filterChanged = 8 | viewModelBits;
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodes.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutConstants.setCompositionLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeSetter setHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.reconcile(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementKit.start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = LayoutKt.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            ComposeSupport.applyKeyHash(rowHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(LayoutConstants.topStart, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            Modifier boxModifier = LayoutKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            ComposeSupport.applyKeyHash(boxHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, boxModifier);
            // The box carries weight 1 with fill, so the search field takes all row width the
            // button leaves free.
            TitleText(state, composer, 0);
            composer.end(true);
            // A view-model slot reading 4 already says changed, so changedInstance is asked only
            // otherwise; the search action is rebuilt when state or the view model changes.
            boolean searchInvalid = composer.changedInstance(state) | (viewModelBits == 4 || composer.changedInstance(viewModel));
            Object remembered = composer.rememberedValue();
            EmptyValue emptyValue = ComposerDefaults.empty;
            if (searchInvalid || remembered == emptyValue) {
                remembered = new SearchAction(state, viewModel, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onSearch = (Function0) remembered;
            Modifier buttonModifier = LayoutUtils.paddingEdges(empty, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            ComposableLambda icon = BrowseSingletons.searchActionIcon;
            boolean noValue = false;
            IconButtonKt.iconButton(onSearch, buttonModifier, false, null, null, icon, composer, 1572912, 60);
            composer.end(true);
            // The click action depends on channelId and the view model; channelBits == 32 means
            // the caller marked channelId as changed.
            int clickInvalid = (channelBits == 32 ? 1 : 0) | (viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1);
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid != 0 || rememberedClick == emptyValue) {
                rememberedClick = new ChannelClickLambda((byte) 0, channelId, viewModel);
                composer.updateRememberedValue(rememberedClick);
            }
            FilterRow(viewModel, state, (Function0) rememberedClick, composer, filterChanged);
            // Distinct replace group keys keep the slot table aligned whether or not the message
            // is shown.
            if (((List) state.items).isEmpty()) {
                composer.startReplaceGroup(330283478);
                TvComponents.SectionHeader(ResourcesKt.stringResource(R.string.nothing_here, composer), null, composer, 0);
            } else {
                composer.startReplaceGroup(1648899356);
            }
            composer.end(false);
            PaddingSpec contentPadding = LayoutUtils.paddingValuesSymmetric(0.0F, 6.0F, 1);
            // The list content is rebuilt when state, the time map, the current time or the view
            // model changes.
            boolean listInvalid = composer.changedInstance(state) | composer.changedInstance(timeMap) | composer.changed(now)
                    | (viewModelBits == 4 || composer.changedInstance(viewModel) ? true : noValue);
            Object rememberedContent = composer.rememberedValue();
            if (listInvalid || rememberedContent == emptyValue) {
                rememberedContent = new ChannelListContent(state, timeMap, now, viewModel, (byte) 2);
                composer.updateRememberedValue(rememberedContent);
            }
            LayoutKit.lazyColumn(fillMaxSize, null, contentPadding, null, null, null, false, null, (Function1) rememberedContent,
                    composer, 390, 506);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScheduleListRestart(viewModel, channelId, changed, (byte) 0);
        }
    }

    /**
     * Remembers a LongState holding the wall-clock time of first composition and starts a
     * TickerBlock effect for it keyed on UnitValue, so the effect is launched once and is not
     * restarted by recomposition. Returns the state's current value in milliseconds.
     */
    public static final long rememberCurrentTime(Composer composer) {
        Object remembered = composer.rememberedValue();
        EmptyValue empty = ComposerDefaults.empty;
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
        EffectsKit.launchedEffect((Function2) rememberedTicker, composer, kotlin.Unit.INSTANCE);
        return time.getLongValue();
    }

    /**
     * Clickable full-width row for a channel: its number in a 34 dp muted column, a 12 dp gap, the
     * logo at 46 dp, another gap, a weighted column with the name on one line and the current
     * programme line, and finally a favourite toggle icon.
     */
    public static final void HeaderCard(Channel channel, boolean favorite, EpgEntry entry, long now, Function0 onToggle,
            Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(641189677);
        // All six parameters are compared with the composer on every call; the incoming slot bits
        // are only OR-ed in.
        int dirty = changed | (composer.changed(channel) ? 4 : 2) | (composer.changed(favorite) ? 32 : 16)
                | (composer.changed(entry) ? 256 : 128) | (composer.changed(now) ? 2048 : 1024)
                | (composer.changedInstance(onToggle) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = LayoutUtils.paddingSymmetric(
                    ClickableKt.clickable(SizeKt.fillMaxWidth(empty, 1.0F), false, null, onClick, 15), 18.0F, 8.0F);
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementKit.start, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodes.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocalMap = LayoutConstants.setCompositionLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeSetter setHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.reconcile(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            String number = String.valueOf(channel.num);
            long mutedText = AppColors.mutedText;
            CompositionLocalKey typography = TypographyKt.localTypography;
            TextStyle bodySmall = ((TypeScale) composer.consume(typography)).bodySmall;
            TextKt.text(number, SizeKt.width(empty, 34.0F), mutedText, 0L, null, 0L, new TextAlignment(6), 0L, 0, false, 0, 0,
                    bodySmall, composer, 48, 0, 130040);
            SpacerKt.spacer(composer, SizeKt.width(empty, 12.0F));
            TvComponents.ChannelAvatar(channel.logo, channel.name, 46.0F, null, composer, 384, 8);
            SpacerKt.spacer(composer, SizeKt.width(empty, 12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, LayoutConstants.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            ComposeSupport.applyKeyHash(columnHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            TextKt.text(channel.name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    ((TypeScale) composer.consume(typography)).titleMedium, composer, 0, 24960, 110590);
            // dirty >> 6 & 0x7e moves entry's and now's slots (bits 7 to 12) down to bits 1 to 6,
            // the first two slots of ProgrammeLine; the fallback slot stays zero, so ProgrammeLine
            // compares the subtitle itself.
            ProgrammeLine(entry, now, channel.group, composer, dirty >> 6 & 0x7e);
            composer.end(true);
            // dirty >> 12 & 0xe moves onToggle's slot into iconButton's first slot.
            IconButtonKt.iconButton(onToggle, null, false, null, null,
                    ComposableLambdaKt.rememberLambda(2075663535, new FavoriteIcon((byte) 0, favorite), composer), composer,
                    dirty >> 12 & 0xe | 0x180000, 62);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BinaryAction(channel, favorite, entry, now, onToggle, onClick, changed);
        }
    }

    /**
     * Horizontal lazy row with 18 by 4 dp padding and 8 dp spacing whose items come from a
     * remembered content lambda over state, onClick and the view model.
     */
    public static final void FilterRow(IptvPlaylistViewModel viewModel, ChannelListState state, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(731298809);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(state) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        int none = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            PaddingSpec padding = new PaddingSpec(18.0F, 4.0F, 18.0F, 4.0F);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new HorizontalPlacement((byte) 7));
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            // The content is rebuilt when state's slot reads 32 (changed), onClick's reads 256, or
            // the view model changed.
            int invalid = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0xe) == 4 || composer.changedInstance(viewModel) ? 1 : none);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerDefaults.empty) {
                remembered = new ListContentLambda(state, onClick, viewModel, (byte) 11);
                composer.updateRememberedValue(remembered);
            }
            LayoutKit.lazyRow(null, null, padding, spacing, centerVertically, null, false, null, (Function1) remembered, composer,
                    221568, 459);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TaggedScreenRestart(viewModel, state, onClick, changed, (byte) 7);
        }
    }

    /**
     * Programme-guide screen for a list of channels. The selected channel, saved across
     * recreation, drives three store queries: its current programme, its time map and the guide
     * for the chosen day. The layout is a header row with a title plus a back button on non-TV
     * devices, then either a 320 dp rail beside the guide body in TV mode or a horizontal channel
     * strip above it.
     */
    public static final void PlaylistRail(IptvPlaylistViewModel viewModel, List list, int initialIndex, Composer composer, int changed) {
        Integer headerChanged = 54;
        viewModel.getClass();
        list.getClass();
        composer.startRestartGroup(469618686);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(list) ? 32 : 16)
                | (composer.changed(initialIndex) ? 256 : 128);
        RecomposeScope scope;
        PlaylistRailRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean tvMode = (Boolean) composer.consume(TvComponents.LocalTvMode);
            // An empty list draws nothing: the restart group is closed here and a restart
            // installed, so the function runs again when its inputs change.
            if (list.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PlaylistRailRestart(viewModel, list, initialIndex, changed, (byte) 1);
                    scope.updateBlock = restart;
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
            EmptyValue empty = ComposerDefaults.empty;
            if (indexInvalid != 0 || remembered == empty) {
                remembered = new IndexStateFactory((byte) 0, initialIndex, list);
                composer.updateRememberedValue(remembered);
            }
            Object[] programKeys = new Object[1];
            MutableIntState selectedIndex = (MutableIntState) SaveableKit.rememberSaveable(noKeys, (Function0) remembered, composer, 0);
            // The saved index is clamped to the last index, so a list that shrank after the index
            // was saved is never read past its end.
            Channel channel = (Channel) list.get(Math.min(selectedIndex.getIntValue(), list.size() - 1));
            long now = rememberCurrentTime(composer);
            PlaylistDatabase store = viewModel.store;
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
            androidx.compose.runtime.State programState = FlowKit.collectAsState(store, null, programKeys, (Function1) rememberedQuery, composer, 56);
            int viewModelBits = dirty & 0xe;
            Map timeMap = rememberTimeMap(viewModel, channelId, composer);
            int catchupDays = channel.archive;
            // Catch-up days are clamped to 1..7: 10 gives 7, 3 stays 3, and 0 or a negative value
            // gives 1.
            int days = catchupDays > 0 ? catchupDays > 7 ? 7 : catchupDays : 1;
            Object[] dayKeys = {channel.id};
            Object rememberedDay = composer.rememberedValue();
            if (rememberedDay == empty) {
                rememberedDay = new StateFactory((byte) 28);
                composer.updateRememberedValue(rememberedDay);
            }
            Object[] guideKeys = new Object[3];
            // The day offset is saveable and keyed on channel.id, so switching channel starts
            // from a fresh offset.
            MutableIntState dayOffset = (MutableIntState) SaveableKit.rememberSaveable(dayKeys, (Function0) rememberedDay, composer, 48);
            long startOfDay = startOfDayMillis(now);
            // dayStart is local midnight of today plus whole 24-hour steps: an offset of 2 gives
            // midnight plus 172 800 000 ms.
            long dayStart = dayOffset.getIntValue() * 86400000L + startOfDay;
            PlaylistDatabase guideStore = viewModel.store;
            guideKeys[0] = channelId;
            guideKeys[1] = channel.epgKey;
            guideKeys[2] = dayStart;
            // The guide query captures channel and dayStart and is rebuilt when either changes;
            // its keys also carry the channel id and the EPG id.
            boolean guideInvalid = composer.changedInstance(channel) | composer.changed(dayStart);
            Object rememberedGuide = composer.rememberedValue();
            if (guideInvalid || rememberedGuide == empty) {
                rememberedGuide = new GuideQueryLambda(channel, dayStart);
                composer.updateRememberedValue(rememberedGuide);
            }
            Function1 guideQuery = (Function1) rememberedGuide;
            androidx.compose.runtime.State guideState = FlowKit.collectAsState(guideStore, kotlin.collections.CollectionsKt.emptyList(), guideKeys, guideQuery, composer, 56);
            ComposableLambda header = ComposableLambdaKt.rememberLambda(-775877272,
                    new GuideHeaderContent(list, selectedIndex, viewModel, tvMode, timeMap), composer);
            ComposableLambda body = ComposableLambdaKt.rememberLambda(2025130689, new GuideBodyContent(days, now, dayOffset, guideState,
                    programState, channel, viewModel, list, selectedIndex), composer);
            FillModifier fillMaxSize = SizeKt.fillMaxSize;
            Modifier rootModifier = LayoutUtils.statusBarsPadding(ModifierUtils.background(fillMaxSize, AppColors.background,
                    PaddingUtils.defaultShape));
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, LayoutConstants.start, composer, 0);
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
            NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutConstants.setCompositionLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeSetter setHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.reconcile(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
            // TV mode uses 40 dp side padding on the header, other devices 4 dp.
            float horizontal = tvMode ? 40.0F : 4.0F;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier headerModifier = LayoutUtils.paddingSymmetric(emptyModifier, horizontal, 6.0F);
            SpacedArrangement start = ArrangementKit.start;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = LayoutKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            ComposeSupport.applyKeyHash(rowHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            if (!tvMode) {
                composer.startReplaceGroup(741682642);
                int backInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object rememberedBack = composer.rememberedValue();
                if (backInvalid != 0 || rememberedBack == empty) {
                    rememberedBack = new NavigateLambda(viewModel, (byte) 5);
                    composer.updateRememberedValue(rememberedBack);
                }
                IconButtonKt.iconButton((Function0) rememberedBack, null, false, null, null, BrowseSingletons.backIcon, composer, 1572864, 62);
            } else {
                composer.startReplaceGroup(1517411914);
            }
            composer.end(false);
            TextKt.text(ResourcesKt.stringResource(R.string.guide, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(TypographyKt.localTypography)).titleLarge, composer, 0, 0, 131070);
            composer.end(true);
            if (tvMode) {
                composer.startReplaceGroup(-2140157276);
                Modifier splitModifier = LayoutUtils.paddingHorizontal(fillMaxSize, 28.0F, 0.0F, 2);
                RowMeasurePolicy splitPolicy = RowKt.rowMeasurePolicy(start, LayoutConstants.top, composer, 0);
                int splitHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap splitLocalMap = composer.currentCompositionLocalMap();
                Modifier splitMaterialized = LayoutKt.materializeModifier(composer, splitModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, splitPolicy);
                NodeUpdater.set(setLocalMap, composer, splitLocalMap);
                ComposeSupport.applyKeyHash(splitHash, composer, setHash, composer);
                NodeUpdater.set(setModifier, composer, splitMaterialized);
                Modifier railWidth = SizeKt.width(emptyModifier, 320.0F);
                FillModifier fillMaxHeight = LayoutUtils.fillMaxHeight;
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
                SpacedArrangement spacing = new SpacedArrangement(8.0F, new HorizontalPlacement((byte) 7));
                // listBits == 32 means the caller marked the list as changed.
                boolean listInvalid = listBits == 32 | composer.changed(selectedIndex);
                Object rememberedList = composer.rememberedValue();
                if (listInvalid || rememberedList == empty) {
                    rememberedList = new IndexedListContent(list, selectedIndex, (byte) 12);
                    composer.updateRememberedValue(rememberedList);
                }
                LayoutKit.lazyRow(null, listState, padding, spacing, null, null, false, null, (Function1) rememberedList, composer,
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
        scope.updateBlock = restart;
    }

    /**
     * Returns local midnight of the day containing timeMillis in the default time zone, by zeroing
     * HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
     */
    public static final long startOfDayMillis(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * A 170 dp tall, full-width card with 20 dp rounded corners, a three-colour linear gradient
     * and 16 dp inner padding, clickable as a whole. The channel logo sits top-start, a text
     * column with an uppercase label, the name and the subtitle sits bottom-start, and a 56 dp
     * white circle with a play icon sits bottom-end.
     */
    public static final void ContinueWatchingCard(Channel channel, Modifier modifier, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-411107867);
        int dirty = changed | (composer.changed(channel) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier clipped = ClipKt.clip(SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 170.0F),
                    ShapesKt.roundedCorner(20.0F));
            ColorValue[] colors = new ColorValue[3];
            long first = ColorKt.toColor(4281998449L);
            colors[0] = new ColorValue(first);
            long second = ColorKt.toColor(4292308343L);
            colors[1] = new ColorValue(second);
            long third = ColorKt.toColor(4294946683L);
            colors[2] = new ColorValue(third);
            List colorList = kotlin.collections.ArraysKt.asList(colors);
            Modifier cardModifier = PaddingUtils.padding(ClickableKt.clickable(ModifierUtils.backgroundBrush(clipped,
                    new LinearGradient(0L, 9187343241974906880L, colorList), null, 6), false, null, onClick, 15), 16.0F);
            Alignment topStart = LayoutConstants.topStart;
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodes.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutConstants.setCompositionLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeSetter setHash = LayoutConstants.setCompositeKeyHash;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.reconcile(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            String logoUrl = channel.logo;
            String name = channel.name;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            TvComponents.ChannelAvatar(logoUrl, name, 56.0F, AlignKit.align(empty, topStart), composer, 384, 0);
            Modifier textModifier = LayoutUtils.paddingEdges(AlignKit.align(empty, LayoutConstants.bottomStart), 0.0F,
                    0.0F, 72.0F, 0.0F, 11);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, LayoutConstants.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = LayoutKt.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            ComposeSupport.applyKeyHash(columnHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // Locale.ROOT keeps the uppercase form independent of the device language, so Turkish
            // rules, for instance, do not turn i into a dotted capital.
            String label = ResourcesKt.stringResource(R.string.continue_watching, composer).toUpperCase(Locale.ROOT);
            label.getClass();
            CompositionLocalKey typography = TypographyKt.localTypography;
            TextStyle labelSmall = ((TypeScale) composer.consume(typography)).labelSmall;
            long white = ColorValue.white;
            TextKt.text(label, null, white, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 384, 0, 131066);
            TextKt.text(channel.name, null, white, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    ((TypeScale) composer.consume(typography)).titleLarge, composer, 384, 24960, 110586);
            String subtitle = channel.group;
            TextStyle bodySmall = ((TypeScale) composer.consume(typography)).bodySmall;
            TextKt.text(subtitle, null, ColorKt.toColor(3724541951L), 0L, null, 0L, null, 0L, 0, false, 1, 0, bodySmall, composer,
                    384, 24576, 114682);
            composer.end(true);
            // A 56 dp box clipped with 28 dp corners forms a full circle.
            Modifier playModifier = ModifierUtils.background(ClipKt.clip(SizeKt.size(AlignKit.align(empty,
                    AlignKit.bottomEnd), 56.0F), ShapesKt.roundedCorner(28.0F)), white, PaddingUtils.defaultShape);
            MeasurePolicy playPolicy = BoxKt.boxMeasurePolicy(LayoutConstants.center, false);
            int playHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap playLocalMap = composer.currentCompositionLocalMap();
            Modifier playMaterialized = LayoutKt.materializeModifier(composer, playModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, playPolicy);
            NodeUpdater.set(setLocalMap, composer, playLocalMap);
            ComposeSupport.applyKeyHash(playHash, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, playMaterialized);
            ImageVector playIcon = PlayArrowIconKt.getPlayArrow();
            String playLabel = ResourcesKt.stringResource(R.string.play, composer);
            long onAccent = AppColors.onAccent;
            IconKt.icon(playIcon, playLabel, SizeKt.size(empty, 32.0F), onAccent, composer, 384, 0);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContinueWatchingRestart(channel, modifier, onClick, changed, (byte) 0);
        }
    }

    /**
     * Lazy column with 16 dp padding whose content combines three store queries for the channel of
     * position, each starting from an empty list. A null position queries channel id 0, and each
     * query lambda is rebuilt only when the channel id changes.
     */
    public static final void PlayerProgressPanel(IptvPlaylistViewModel viewModel, Playlist position, Function1 onSelect,
            Composer composer, int changed) {
        composer.startRestartGroup(811967749);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(position) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long channelId;
            if (position != null) {
                channelId = position.id;
            } else {
                channelId = 0L;
            }
            PlaylistDatabase store = viewModel.store;
            Object[] keys = {channelId};
            boolean changedFirst = composer.changed(channelId);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.empty;
            if (changedFirst || remembered == empty) {
                remembered = new FunctionBlock(channelId, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            Function1 firstQuery = (Function1) remembered;
            Object[] secondKeys = new Object[1];
            List emptyList = kotlin.collections.CollectionsKt.emptyList();
            androidx.compose.runtime.State firstState = FlowKit.collectAsState(store, emptyList, keys, firstQuery, composer, 56);
            PlaylistDatabase secondStore = viewModel.store;
            secondKeys[0] = channelId;
            boolean changedSecond = composer.changed(channelId);
            Object rememberedSecond = composer.rememberedValue();
            if (changedSecond || rememberedSecond == empty) {
                rememberedSecond = new FunctionBlock(channelId, (byte) 6);
                composer.updateRememberedValue(rememberedSecond);
            }
            androidx.compose.runtime.State secondState = FlowKit.collectAsState(secondStore, emptyList, secondKeys, (Function1) rememberedSecond,
                    composer, 56);
            PlaylistDatabase thirdStore = viewModel.store;
            Object[] thirdKeys = {channelId};
            boolean changedThird = composer.changed(channelId);
            Object rememberedThird = composer.rememberedValue();
            if (changedThird || rememberedThird == empty) {
                rememberedThird = new FunctionBlock(channelId, (byte) 7);
                composer.updateRememberedValue(rememberedThird);
            }
            androidx.compose.runtime.State thirdState = FlowKit.collectAsState(thirdStore, emptyList, thirdKeys, (Function1) rememberedThird,
                    composer, 56);
            FillModifier fillMaxSize = SizeKt.fillMaxSize;
            PaddingSpec padding = LayoutUtils.paddingValuesAll(7, 16.0F);
            // True when the caller's slot bits mark onSelect (256) or position (32) as changed;
            // the content is also rebuilt when the view model or any of the three states changes.
            boolean callbacksChanged = (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
            boolean invalid = callbacksChanged | ((dirty & 0xe) == 4 || composer.changedInstance(viewModel))
                    | composer.changed(firstState) | composer.changed(thirdState) | composer.changed(secondState);
            Object rememberedContent = composer.rememberedValue();
            if (invalid || rememberedContent == empty) {
                ContentBlock content = new ContentBlock(position, onSelect, viewModel, firstState, thirdState, secondState,
                        (byte) 1);
                composer.updateRememberedValue(content);
                rememberedContent = content;
            }
            LayoutKit.lazyColumn(fillMaxSize, null, padding, null, null, null, false, null, (Function1) rememberedContent, composer,
                    390, 506);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TaggedScreenRestart(viewModel, position, onSelect, changed, (byte) 6);
        }
    }

    /**
     * Centres the welcome card in a full-size box padded by 18 dp.
     */
    public static final void EmptyPlaceholder(IptvPlaylistViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1364463120);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier boxModifier = PaddingUtils.padding(SizeKt.fillMaxSize, 18.0F);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(LayoutConstants.center, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, localMap);
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, hash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            // Defaults bit 2 tells WelcomeScreen to use its own empty modifier; the view-model
            // slot bits pass through with 8 added.
            WelcomeScreen(viewModel, null, composer, dirty & 0xe | 8, 2);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EmptyPlaceholderRestart(viewModel, changed, (byte) 0);
        }
    }

    /**
     * Shows the programme running on a channel: with an entry, a muted line of HH:mm, two spaces
     * and the title (20:30  News, say) and a 3 dp progress bar at 60 percent width; without one,
     * the fallback text alone. fallback must be non-null.
     */
    public static final void ProgrammeLine(EpgEntry entry, long now, String fallback, Composer composer, int changed) {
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
            dirty |= composer.changed(now) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fallback) ? 256 : 128;
        }
        int nowBit = 1;
        RecomposeScope scope;
        ProgrammeLineRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The null case returns early after closing the restart group itself, so the progress
            // bar is never composed for it.
            if (entry == null) {
                composer.startReplaceGroup(1005039368);
                TextStyle bodySmall = ((TypeScale) composer.consume(TypographyKt.localTypography)).bodySmall;
                TextKt.text(fallback, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodySmall, composer,
                        dirty >> 6 & 0xe, 24960, 110586);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ProgrammeLineRestart(entry, now, fallback, changed, (byte) 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1005198894);
            composer.end(false);
            String line = formatTimeHhMm(entry.start) + "  " + entry.title;
            TextStyle bodySmall = ((TypeScale) composer.consume(TypographyKt.localTypography)).bodySmall;
            TextKt.text(line, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodySmall, composer, 0, 24960,
                    110586);
            long highlight = AppColors.highlight;
            long accent = AppColors.accent;
            Modifier barModifier = SizeKt.height(SizeKt.fillMaxWidth(LayoutUtils.paddingEdges(EmptyModifier.INSTANCE, 0.0F,
                    4.0F, 0.0F, 0.0F, 13), 0.6F), 3.0F);
            // The fraction lambda is rebuilt when entry's slot says changed, or with bit 8 its
            // identity changed, or now's slot reads 32.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(entry)) ? 0 : 1)
                    | ((dirty & 0x70) != 32 ? 0 : nowBit);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerDefaults.empty) {
                remembered = new ProgressFraction(entry, now, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            ProgressKit.linearProgress((Function0) remembered, barModifier, highlight, accent, 0, 0.0F, null, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ProgrammeLineRestart(entry, now, fallback, changed, (byte) 1);
        scope.updateBlock = restart;
    }

    /**
     * Scaffold with a tabbed top bar and a content area; the selected tab is a saveable IntState
     * without keys, so it survives recreation, and the settings come from a store query collected
     * as state starting from null.
     */
    public static final void SettingsMenu(IptvPlaylistViewModel viewModel, Function1 onSettingsPanel, Composer composer, int changed) {
        viewModel.getClass();
        onSettingsPanel.getClass();
        composer.startRestartGroup(767189469);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(onSettingsPanel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object[] noKeys = new Object[0];
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = new TaggedSupplier((byte) 23);
                composer.updateRememberedValue(remembered);
            }
            MutableIntState selectedTab = (MutableIntState) SaveableKit.rememberSaveable(noKeys, (Function0) remembered, composer, 48);
            PlaylistDatabase store = viewModel.store;
            Object[] storeKeys = new Object[0];
            Object rememberedQuery = composer.rememberedValue();
            if (rememberedQuery == empty) {
                rememberedQuery = new SurfaceFactory((byte) 26);
                composer.updateRememberedValue(rememberedQuery);
            }
            androidx.compose.runtime.State settingsState = FlowKit.collectAsState(store, null, storeKeys, (Function1) rememberedQuery, composer, 3128);
            long background = AppColors.background;
            ScaffoldKt.scaffold(null, null, ComposableLambdaKt.rememberLambda(-1169554782, new TabsTopBar(selectedTab, (byte) 16), composer),
                    null, null, 0, background, 0L, null,
                    ComposableLambdaKt.rememberLambda(662736748, new SettingsContent(viewModel, selectedTab, settingsState,
                            onSettingsPanel, (byte) 1), composer), composer, 805306752);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsMenuRestart(viewModel, onSettingsPanel, changed, (byte) 0);
        }
    }

    /**
     * Channel grid screen: search field, filter row, an empty message when no items match, and an
     * adaptive vertical grid of 108 dp cells with 18 dp padding and 10 dp spacing. The list state
     * is remembered for category and channelId.
     */
    public static final void ErrorView(IptvPlaylistViewModel viewModel, long channelId, int category, Composer composer, int changed) {
        composer.startRestartGroup(-473841191);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(channelId) ? 32 : 16);
        boolean noValue = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int viewModelBits = dirty & 0xe;
            int filterChanged = 8 | viewModelBits;
            int channelBits = dirty & 0x70;
            ChannelListState state = ChannelListState.remember(category, channelId, viewModel, composer);
            FillModifier fillMaxSize = SizeKt.fillMaxSize;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, LayoutConstants.start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, localMap);
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, hash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            TitleText(state, composer, 0);
            // The action is rebuilt when channelId's slot reads 32 or the view model changed;
            // category is captured but not compared here.
            int clickInvalid = (channelBits == 32 ? 1 : 0) | (viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.empty;
            if (clickInvalid != 0 || remembered == empty) {
                ErrorViewAction action = new ErrorViewAction(viewModel, channelId, category, (byte) 0);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            FilterRow(viewModel, state, (Function0) remembered, composer, filterChanged);
            if (((List) state.items).isEmpty()) {
                composer.startReplaceGroup(786838143);
                TvComponents.SectionHeader(ResourcesKt.stringResource(R.string.nothing_here, composer), null, composer, 0);
            } else {
                composer.startReplaceGroup(-1377775213);
            }
            composer.end(false);
            AdaptiveCells cells = new AdaptiveCells(108.0F);
            PaddingSpec padding = new PaddingSpec(18.0F, 18.0F, 18.0F, 18.0F);
            SpacedArrangement verticalSpacing = new SpacedArrangement(10.0F, new HorizontalPlacement((byte) 7));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(10.0F, new HorizontalPlacement((byte) 7));
            boolean gridInvalid = composer.changedInstance(state)
                    | (viewModelBits == 4 || composer.changedInstance(viewModel) ? true : noValue);
            Object rememberedGrid = composer.rememberedValue();
            if (gridInvalid || rememberedGrid == empty) {
                rememberedGrid = new GridContent(state, viewModel);
                composer.updateRememberedValue(rememberedGrid);
            }
            GridKit.lazyVerticalGrid(cells, null, null, padding, horizontalSpacing, verticalSpacing, null, false, null,
                    (Function1) rememberedGrid, composer, 1772544);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ErrorViewRestart(viewModel, channelId, category, changed, (byte) 1);
        }
    }

    /**
     * A full-width focus card for one EPG entry. An entry is live when start <= now < end and past
     * when end <= now: with start 1000, end 2000 and now 2000 it is past and not live. Live
     * entries use the accent colour as container, all others the surface colour.
     */
    public static final void TimelineMarker(EpgEntry entry, long now, boolean selected, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1266615007);
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changed(now) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long start = entry.start;
            long end = entry.stop;
            boolean live;
            if (start <= now && end > now) {
                live = true;
            } else {
                live = false;
            }
            boolean past = end <= now;
            // dirty >> 9 & 0xe moves onClick's slot (bits 10 to 12) into focusCard's first slot.
            TvComponents.CardSurface(onClick, SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ShapesKt.roundedCorner(12.0F),
                    live ? AppColors.accent : AppColors.surface, AppColors.accent, 1.02F, null,
                    ComposableLambdaKt.rememberLambda(447646110, new TimelineContent(entry, live, past, now, selected), composer),
                    composer, dirty >> 9 & 0xe | 0xc30030, 64);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableLambdaImpl(entry, now, selected, onClick, changed);
        }
    }

    /**
     * A 200 dp wide focus card for a resume item; both arguments must be non-null, and dirty >> 3
     * & 0xe passes onClick's slot as focusCard's first.
     */
    public static final void PosterCard(RecentEntry resumeItem, Function0 onClick, Composer composer, int changed) {
        resumeItem.getClass();
        onClick.getClass();
        composer.startRestartGroup(-879125041);
        int dirty = (composer.changed(resumeItem) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TvComponents.CardSurface(onClick, SizeKt.width(EmptyModifier.INSTANCE, 200.0F), ShapesKt.roundedCorner(12.0F),
                    AppColors.surface, 0L, 1.08F, null,
                    ComposableLambdaKt.rememberLambda(321801934, new PosterContent(resumeItem, (byte) 0), composer), composer,
                    dirty >> 3 & 0xe | 0xc30030, 80);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TaggedRestart((byte) 17, changed, resumeItem, onClick);
        }
    }

    /**
     * Search text field bound to state.query and state.onQueryChange, full width with 18 by 8 dp
     * padding and 14 dp corners; the copy sets the surface colour, a highlight colour and two
     * transparent colours and leaves every other entry unspecified.
     */
    public static final void TitleText(ChannelListState state, Composer composer, int changed) {
        composer.startRestartGroup(-1695043257);
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String query = (String) state.query;
            Function1 onQueryChange = (Function1) state.onQueryChange;
            KeyboardSettings keyboard = new KeyboardSettings(0, 119);
            Shape shape = ShapesKt.roundedCorner(14.0F);
            long surface = AppColors.surface;
            long transparent = ColorValue.transparent;
            long highlight = AppColors.highlight;
            long unspecified = ColorValue.unspecified;
            SearchFieldColors colors = SearchFieldDefaults.colors((ColorScheme) composer.consume(MaterialLocals.colorScheme),
                    (SelectionColors) composer.consume(SelectionColorLocals.local))
                    .copy(unspecified, unspecified, unspecified, unspecified, surface, surface, unspecified, unspecified, highlight,
                    unspecified, null, transparent, transparent, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified);
            TextFields.searchField(query, onQueryChange, LayoutUtils.paddingSymmetric(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE,
                    1.0F), 18.0F, 8.0F), false, null, BrowseSingletons.searchPlaceholder, BrowseSingletons.searchActionIcon,
                    ComposableLambdaKt.rememberLambda(1362677998, new TitleTextLambda(state), composer), null, keyboard, null, true, 0,
                    0, shape, colors, composer, 918552960);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TitleTextLambda(state, changed);
        }
    }

    /**
     * Welcome card: a rounded surface card with the app logo, a title, centred body text and an
     * add-playlist button that navigates through the view model. With defaults bit 2 the modifier
     * argument is ignored and an empty modifier is used.
     */
    public static final void WelcomeScreen(IptvPlaylistViewModel viewModel, Modifier modifier, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-485936248);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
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
            Modifier cardModifier = PaddingUtils.padding(ModifierUtils.background(ClipKt.clip(SizeKt.fillMaxWidth(modifierValue, 1.0F),
                    ShapesKt.roundedCorner(20.0F)), AppColors.surface, PaddingUtils.defaultShape), 24.0F);
            HorizontalAlignment centerHorizontally = LayoutConstants.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, centerHorizontally, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = LayoutKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(LayoutConstants.setCompositionLocalMap, composer, localMap);
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, hash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
            TvComponents.LogoPlaceholder(72.0F, null, composer, 6);
            SpacerKt.spacer(composer, SizeKt.height(empty, 16.0F));
            TextKt.text(ResourcesKt.stringResource(R.string.welcome_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, ((TypeScale) composer.consume(TypographyKt.localTypography)).titleLarge, composer, 0, 0, 131070);
            SpacerKt.spacer(composer, SizeKt.height(empty, 6.0F));
            TextKt.text(ResourcesKt.stringResource(R.string.welcome_body, composer), null, AppColors.mutedText, 0L, null, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
            SpacerKt.spacer(composer, SizeKt.height(empty, 18.0F));
            String addLabel = ResourcesKt.stringResource(R.string.add_playlist, composer);
            int invalid = (dirty & 0xe) == 4 || composer.changedInstance(viewModel) ? 1 : none;
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerDefaults.empty) {
                remembered = new NavigateLambda(viewModel, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            TvComponents.ActionButton(addLabel, (Function0) remembered, null, false, BrowseSingletons.addIcon, composer, 24576, 12);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // modifierValue is the resolved modifier, so a restart after defaulting reuses the
            // empty modifier.
            scope.updateBlock = new WelcomeRestart(viewModel, modifierValue, changed, defaults);
        }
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
            dirty |= composer.changed(canRemove) ? 32 : 16;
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
            ModalSheets.modalSheet(onDismiss, null,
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
                slotList.addAll(kotlin.collections.ArraysKt.toList(slots));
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
                rememberedSlot = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSlot);
            }
            androidx.compose.runtime.State selectedSlot = (androidx.compose.runtime.State) rememberedSlot;
            View view = (View) composer.consume(AndroidLocals.view);
            boolean viewChanged = composer.changedInstance(view);
            Object rememberedEffect = composer.rememberedValue();
            if (viewChanged || rememberedEffect == empty) {
                rememberedEffect = new KeepScreenOnEffect(view, (byte) 11);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function1 effect = (Function1) rememberedEffect;
            // Keyed on UnitValue, so the effect is set up once for the composition's lifetime; a
            // new view only replaces the remembered lambda.
            Effects.disposableEffect(kotlin.Unit.INSTANCE, effect, composer);
            Modifier rootModifier = PaddingUtils.padding(ModifierUtils.background(SizeKt.fillMaxSize, ColorValue.black,
                    PaddingUtils.defaultShape), 2.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKit.top, LayoutConstants.start, composer, 0);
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
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementKit.start, LayoutConstants.top, composer, 0);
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
                    BorderStroke border = BorderKt.borderStroke(2.0F,
                            index == focusedIndex.getIntValue() && tileChannel != null ? AppColors.highlight : ColorValue.transparent);
                    Shape borderShape = ShapesKt.roundedCorner(8.0F);
                    float borderWidth = border.width;
                    SolidColor borderBrush = border.brush;
                    Modifier borderedModifier = tileModifier.then(new BorderElement(borderWidth, borderBrush, borderShape));
                    Shape tileShape = ShapesKt.roundedCorner(8.0F);
                    long tileColor = ColorKt.toColor(4278848531L);
                    long accent = AppColors.accent;
                    // The click lambda is rebuilt when the tile's channel instance or its slot
                    // index changes.
                    boolean clickInvalid = composer.changedInstance(tileChannel) | composer.changed(index);
                    Object rememberedClick = composer.rememberedValue();
                    Object tileClick;
                    if (!clickInvalid && rememberedClick != empty) {
                        tileClick = rememberedClick;
                    } else {
                        tileClick = new TileClickLambda(tileChannel, index, selectedSlot, focusedIndex, (byte) 1);
                        composer.updateRememberedValue(tileClick);
                    }
                    Function0 onTileClick = (Function0) tileClick;
                    boolean indexChanged = composer.changed(index);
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
                boolean pickChanged = composer.changed(selectedIndex);
                Object rememberedPick = composer.rememberedValue();
                if (pickChanged || rememberedPick == empty) {
                    rememberedPick = new ChannelPickLambda(slotList, selectedIndex, focusedIndex, selectedSlot);
                    composer.updateRememberedValue(rememberedPick);
                }
                Function1 onPick = (Function1) rememberedPick;
                boolean removeChanged = composer.changed(selectedIndex);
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
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidLocals.lifecycleOwner);
            RegistryOwner registryOwner = (RegistryOwner) composer.consume(RegistryLocals.localOwner);
            composer.startReplaceGroup(1314774735);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            Context context = (Context) composer.consume(AndroidLocals.context);
            CompositionContext parentContext = CompositionKit.rememberCompositionContext(composer);
            SaveableRegistry saveableRegistry = (SaveableRegistry) composer.consume(SaveableLocals.localRegistry);
            int factoryBits = dirty & 0xe;
            View view = (View) composer.consume(AndroidLocals.view);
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
                    | composer.changedInstance(saveableRegistry) | composer.changed(innerHash)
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
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composer, hash);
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
     * Plays a channel's stream in an embedded player view. A player is created through
     * PlayerFactory for each new stream URL and handed to a disposable effect; one launched effect
     * keyed on the player runs with the channel and TV mode, another keyed on player and playing
     * reacts to the playing flag, and ProgressBarRow hosts the view with a surface factory, a
     * reset callback and an attach callback.
     */
    public static final void VideoPlayerView(Channel channel, boolean playing, Composer composer, int changed) {
        composer.startRestartGroup(453798351);
        int dirty = (composer.changed(channel) ? 4 : 2) | changed | (composer.changed(playing) ? 32 : 16);
        boolean playingBit = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            boolean tvMode = (Boolean) composer.consume(TvComponents.LocalTvMode);
            boolean urlChanged = composer.changed(channel.url);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            // Keyed on channel.url alone, so changes to other channel fields keep the same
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
            Effects.disposableEffect(player, (Function1) rememberedDisposer, composer);
            // (dirty & 0xe) == 4 means the caller marked channel as changed.
            boolean loadInvalid = (dirty & 0xe) == 4 | composer.changedInstance(player) | composer.changed(tvMode);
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
            Effects.launchedEffectPair(player, playingValue, (Function2) rememberedPlay, composer);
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
}
