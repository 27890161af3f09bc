package unnamed;

import android.os.Looper;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * One Consumer whose behaviour is chosen by kind. first and second are cast to the types that kind
 * expects, so a mismatch throws ClassCastException. Any kind outside 0 to 18 runs the default
 * branch.
 */
public final class ContinuationDispatcher implements Consumer {

    // Selects which of the merged callbacks below this instance runs.
    public final byte kind;
    public final Object first;
    public final Object second;

    public ContinuationDispatcher(CoroutineScope scope, ChildNode child, MutableState state) {
        this.kind = 6;
        this.first = child;
        this.second = state;
    }

    public ContinuationDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                FlowBuilder fb = (FlowBuilder) first;
                Callback2 cb = (Callback2) second;
                fb.send(value);
                if (cb != null) cb.onValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                Controller controller = (Controller) first;
                Throwable existingException = (Throwable) second;
                Throwable origin = (Throwable) value;
                // The error and the ShutDown status are updated together under controller.lock.
                synchronized (controller.lock) {
                    if (existingException != null && origin != null) {
                        // A cancellation is not recorded as a suppressed cause. The stored error
                        // is existingException, which may be null.
                        if (origin instanceof CancellationException) origin = null;
                        if (origin != null) {
                            ExceptionUtils.addSuppressed(existingException, origin);
                        }
                    }
                    controller.error = existingException;
                    MutableCounter stateCounter = controller.status;
                    ServiceState svcState = ServiceState.ShutDown;
                    stateCounter.getClass();
                    stateCounter.set(null, svcState);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Parses an M3U playlist line by line and emits one item per stream URL.
                BufferedReader reader = (BufferedReader) first;
                Playlist playlist = (Playlist) second;
                Consumer consumer = (Consumer) value;
                // getClass is used only as a null check and throws NullPointerException on null.
                consumer.getClass();

                Map emptyAttrs = EmptyMap.INSTANCE;
                Map headerAttrs = emptyAttrs;
                String currentName = "";
                String currentGroup = "";
                String currentUA = "";
                String currentReferrer = "";
                boolean isFirst = true;

                while (true) {
                    String rawLine;
                    try {
                        rawLine = reader.readLine();
                    } catch (IOException e) {
                        // IOException is rethrown unchecked because invoke cannot declare it.
                        throw sneakyThrow(e);
                    }
                    // End of input ends parsing. A trailing #EXTINF without a URL line emits
                    // nothing.
                    if (rawLine == null) return Unit.INSTANCE;

                    // A byte order mark is stripped only from the first line read, before
                    // trimming.
                    String line = isFirst ? StringUtils.removePrefix(rawLine, "\ufeff") : rawLine;
                    isFirst = false;
                    line = StringUtils.trim(line).toString();
                    if (line.length() == 0) continue;

                    if (IntParser.startsWith(line, "#EXTM3U", false)) {
                        Map header = M3uUtils.parseAttributes(line);
                        String tvgUrl = (String) header.get("url-tvg");
                        // url-tvg takes precedence over x-tvg-url. A blank value is treated as
                        // absent.
                        if (tvgUrl == null) tvgUrl = (String) header.get("x-tvg-url");
                        if (tvgUrl != null) {
                            if (StringUtils.isBlank(tvgUrl)) tvgUrl = null;
                            if (tvgUrl != null) {
                                // split always returns at least one element, so only the first
                                // guide URL is kept. For example, "a.xml, b.xml" gives "a.xml".
                                List parts = StringUtils.split(tvgUrl, new char[]{','});
                                String sanitized = StringUtils.trim((String) parts.get(0)).toString();
                                sanitized.getClass();
                                playlist.epgUrl = sanitized;
                            }
                        }
                    } else if (IntParser.startsWith(line, "#EXTINF", false)) {
                        // The title follows the first comma that is not inside quotes.
                        int lastComma = -1;
                        boolean insideQuotes = false;
                        for (int i = 0, len = line.length(); i < len; i++) {
                            char c = line.charAt(i);
                            if (c == '"') {
                                insideQuotes = !insideQuotes;
                            } else if (c == ',' && !insideQuotes) {
                                lastComma = i;
                                break;
                            }
                        }

                        // With no unquoted comma, the whole line is read as attributes and the
                        // title is left empty, so the name falls back later.
                        String attrsPart = lastComma >= 0 ? line.substring(0, lastComma) : line;
                        headerAttrs = M3uUtils.parseAttributes(attrsPart);
                        currentName = lastComma >= 0 ? StringUtils.trim(line.substring(lastComma + 1)).toString() : "";
                    } else if (IntParser.startsWith(line, "#EXTGRP:", false)) {
                        // 8 is the length of "#EXTGRP:".
                        currentGroup = StringUtils.trim(line.substring(8)).toString();
                    } else if (IntParser.startsWith(line, "#EXTVLCOPT:", false)) {
                        // 11 is the length of "#EXTVLCOPT:". Both "referrer" and "referer"
                        // spellings are accepted below.
                        String opt = line.substring(11);
                        if (IntParser.startsWith(opt, "http-user-agent=", false)) {
                            currentUA = StringUtils.trim(StringUtils.substringAfter(opt, '=')).toString();
                        } else if (IntParser.startsWith(opt, "http-referrer=", false)) {
                            currentReferrer = StringUtils.trim(StringUtils.substringAfter(opt, '=')).toString();
                        } else if (IntParser.startsWith(opt, "http-referer=", false)) {
                            currentReferrer = StringUtils.trim(StringUtils.substringAfter(opt, '=')).toString();
                        }
                    } else if (!IntParser.startsWith(line, "#", false)) {
                        String name = currentName;
                        if (StringUtils.isBlank(name)) {
                            name = (String) headerAttrs.get("tvg-name");
                            if (name == null) name = "";
                        }
                        if (StringUtils.isBlank(name)) {
                            name = StringUtils.substringAfterLast(line, '/', line);
                        }

                        String logo = (String) headerAttrs.get("tvg-logo");
                        if (logo == null) logo = "";
                        String group = (String) headerAttrs.get("group-title");
                        if (group == null) group = "";
                        // A non-blank group-title attribute takes precedence over a preceding
                        // #EXTGRP line.
                        if (StringUtils.isBlank(group)) group = currentGroup;
                        String epgId = (String) headerAttrs.get("tvg-id");
                        if (epgId == null) epgId = "";
                        String ua = currentUA;
                        // A user agent from #EXTVLCOPT takes precedence over the user-agent
                        // attribute.
                        if (StringUtils.isBlank(ua)) {
                            ua = (String) headerAttrs.get("user-agent");
                            if (ua == null) ua = "";
                        }

                        String url = StringUtils.substringBefore(line, '?');
                        String lowered = url.toLowerCase(Locale.ROOT);
                        lowered.getClass();

                        // 0 = live channel, 1 = movie, 2 = series
                        int type = 0;
                        // A "/movie/" path wins over "/series/". The extension check runs only
                        // when neither matches; with no dot in the URL the extension is "".
                        if (StringUtils.contains(lowered, "/movie/")) {
                            type = 1;
                        } else if (StringUtils.contains(lowered, "/series/")) {
                            type = 2;
                        } else {
                            String ext = StringUtils.substringAfterLast(lowered, '.', "");
                            if (M3uUtils.movieExtensions.contains(ext)) type = 1;
                        }

                        String catchupRaw = (String) headerAttrs.get("catchup");
                        if (catchupRaw == null) catchupRaw = (String) headerAttrs.get("catchup-type");
                        if (catchupRaw == null) catchupRaw = "";
                        // The value from "catchup" is used before "catchup-type" and is lowercased
                        // with Locale.ROOT, so the result does not depend on the device locale.
                        String catchupType = catchupRaw.toLowerCase(Locale.ROOT);
                        String catchupSource = (String) headerAttrs.get("catchup-source");
                        if (catchupSource == null) catchupSource = "";

                        int catchupDays = 0;
                        String daysRaw = (String) headerAttrs.get("catchup-days");
                        // Only the first key present among catchup-days, timeshift and tvg-rec is
                        // read. If that value is not an integer, the days stay 0 and later keys
                        // are not tried.
                        if (daysRaw == null) {
                            daysRaw = (String) headerAttrs.get("timeshift");
                            if (daysRaw == null) {
                                daysRaw = (String) headerAttrs.get("tvg-rec");
                            }
                        }
                        if (daysRaw != null) {
                            Integer parsed = IntParser.toIntOrNull(daysRaw);
                            if (parsed != null) catchupDays = parsed.intValue();
                        }

                        group.getClass();
                        currentReferrer.getClass();

                        consumer.invoke(new ChannelItem(
                                type,
                                name,
                                logo,
                                group,
                                line,
                                epgId,
                                ua,
                                currentReferrer,
                                0,
                                null,
                                null,
                                null,
                                catchupDays,
                                0,
                                catchupType,
                                catchupSource,
                                12032
                        ));

                        // Per-entry state is cleared after each URL line so the next entry never
                        // inherits the title, attributes, group, user agent or referrer. Lines
                        // starting with '#' that match no directive above change none of this
                        // state.
                        headerAttrs = emptyAttrs;
                        currentName = "";
                        currentGroup = "";
                        currentUA = "";
                        currentReferrer = "";
                    }
                }
            }
            case 3: {
                StateOwner owner = (StateOwner) first;
                Item previous = (Item) second;
                Item current = (Item) value;
                ItemPair pair = new ItemPair(previous, current);
                owner.state.setValue(pair);
                return Unit.INSTANCE;
            }
            case 4: {
                ScrollState scrollState = (ScrollState) first;
                ScrollConfig config = (ScrollConfig) second;
                DragEvent event = (DragEvent) value;
                // When reversed, the delta is scaled by -1, which inverts the scroll direction.
                float direction = event.reversed ? -1.0f : 1.0f;
                long offset = event.delta;
                scrollState.scrollBy(1, Offset.scale(direction, config.orientation == Orientation.Horizontal ? Offset.pack(offset, 0.0f, 1) : Offset.pack(offset, 0.0f, 2)));
                return Unit.INSTANCE;
            }
            case 5: {
                LayoutNode parentNode = (LayoutNode) first;
                Modifier2 debugModifier = (Modifier2) second;
                GraphicsLayerScope childScope = (GraphicsLayerScope) value;
                GraphicsLayerScope.apply(childScope, parentNode, debugModifier.layerBlock);
                return Unit.INSTANCE;
            }
            case 6: {
                AnimatedState speedState = (AnimatedState) first;
                MutableState velocityState = (MutableState) second;
                Vector2 velocity = (Vector2) value;
                float multiplier = ((Number) speedState.getValue()).floatValue();
                // The vector packs x in the high 32 bits and y in the low 32 bits.
                float vx = Float.intBitsToFloat((int) (velocity.packed >> 32)) * multiplier;
                float vy = Float.intBitsToFloat((int) (velocity.packed & 4294967295L)) * multiplier;

                Vector2 current = (Vector2) velocityState.getValue();
                // State is written only when a component changes. NaN never compares equal, so a
                // NaN component always causes a write.
                if (Float.intBitsToFloat((int) (current.packed >> 32)) != vx ||
                        Float.intBitsToFloat((int) (current.packed & 4294967295L)) != vy) {
                    long packed = (long) Float.floatToRawIntBits(vx) << 32 |
                            (long) Float.floatToRawIntBits(vy) & 4294967295L;
                    velocityState.setValue(new Vector2(packed));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Measurer measurer = (Measurer) first;
                Ref sourceRef = (Ref) second;
                DrawScope scope = (DrawScope) value;
                Painter source = measurer.measure(
                        scope.context.getSize(),
                        scope.context.getLayoutDirection(),
                        scope
                );
                // The painter is measured once per draw scope, but the resource in sourceRef is
                // read again on every draw of kind 8.
                ContinuationDispatcher dispatcher = new ContinuationDispatcher(
                        source,
                        sourceRef,
                        (byte) 8
                );
                return scope.drawWith(new Task(dispatcher, (byte) 14));
            }
            case 8: {
                Painter target = (Painter) first;
                Ref ref = (Ref) second;
                Canvas canvas = (Canvas) value;
                Resource resource = (Resource) ref.value.get();
                Drawer.draw(canvas, target, resource.value);
                return Unit.INSTANCE;
            }
            case 9: {
                MutableState state = (MutableState) first;
                Listener listener = (Listener) second;
                Event event = (Event) value;
                return new Continuation(
                        state,
                        listener,
                        (byte) 5
                );
            }
            case 10: {
                Action closeAction = (Action) first;
                Action validator = (Action) second;
                Stream stream = (Stream) value;
                // closeAction always runs. The stream is closed only when there is no validator or
                // the validator returns true.
                closeAction.invoke();
                boolean allow = validator != null ? ((Boolean) validator.invoke()).booleanValue() : true;
                if (allow) {
                    stream.close();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Job parentJob = (Job) first;
                ParentNode owner = (ParentNode) second;
                Event terminalEvent = (Event) value;
                Launcher.launch(
                        parentJob,
                        null,
                        new Worker(owner, null),
                        1
                );
                return new Result((byte) 2);
            }
            case 12: {
                ParentNode hub = (ParentNode) first;
                ChildNode node = (ChildNode) second;
                Event ignored = (Event) value;
                // The node is added to hub.children before the continuation for the same pair is
                // returned.
                hub.children.add(node);
                return new Continuation(
                        hub,
                        node,
                        (byte) 8
                );
            }
            case 13: {
                ParentNode receiver = (ParentNode) first;
                ParentNode emitter = (ParentNode) second;
                Event ignored = (Event) value;
                // The emitter is added to receiver.linked before the continuation for the same
                // pair is returned.
                receiver.linked.add(emitter);
                return new Continuation(
                        receiver,
                        emitter,
                        (byte) 6
                );
            }
            case 14: {
                ParentNode owner = (ParentNode) first;
                Tag tag = (Tag) second;
                Event ignored = (Event) value;
                return new Continuation(
                        owner,
                        tag,
                        (byte) 7
                );
            }
            case 15: {
                Accumulator accumulator = (Accumulator) first;
                Consumer consumer = (Consumer) second;
                Long interval = (Long) value;
                interval.getClass();
                // Reading and zeroing pending together delivers each accumulated amount once. The
                // next call starts again from 0.
                float total = accumulator.pending;
                accumulator.pending = 0.0f;
                consumer.invoke(total);
                return Unit.INSTANCE;
            }
            case 16: {
                ViewHolder holder = (ViewHolder) first;
                View view = (View) second;
                Event event = (Event) value;
                holder.attach(view);
                return new Continuation(
                        holder,
                        view,
                        (byte) 9
                );
            }
            case 17: {
                LifecycleHolder lifecycleHolder = (LifecycleHolder) first;
                Composable content = (Composable) second;
                DrawingContext context = (DrawingContext) value;
                // After disposal, calls do nothing.
                if (!lifecycleHolder.disposed) {
                    LifecycleOwner owner = context.getOwner();
                    View view = context.view;
                    Lifecycle lifecycle = owner.getLifecycle();
                    // Content is stored before observer registration, so the observer can find it
                    // when it is notified.
                    lifecycleHolder.content = content;

                    // The observer is registered only once, on the first call. Later calls set
                    // content only when the lifecycle has reached at least CREATED.
                    if (lifecycleHolder.lifecycle == null) {
                        // Observers must be registered on the view's own thread.
                        Looper currentLooper = Looper.myLooper();
                        Looper handlerLooper = view.getHandler().getLooper();
                        if (!Objects2.areEqual(currentLooper, handlerLooper)) {
                            view.post(new Runner(
                                    lifecycleHolder,
                                    lifecycle,
                                    (byte) 0
                            ));
                        } else {
                            lifecycleHolder.lifecycle = lifecycle;
                            lifecycle.addObserver(lifecycleHolder);
                        }
                    } else if (lifecycle.currentState.compareTo(LifecycleState.CREATED) >= 0) {
                        FlowBuilder flow = lifecycleHolder.builder;
                        Block block = new Block(
                                lifecycleHolder,
                                context,
                                content,
                                (byte) 12
                        );
                        flow.setContent(new Composable(-1723985096, true, block));
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Maps one Xtream series entry to a list item.
                HashMap categoryMap = (HashMap) first;
                Consumer consumer = (Consumer) second;
                Object arg = value;
                Object logicUnit = Unit.INSTANCE;
                Map raw = (Map) arg;
                raw.getClass();

                String seriesId = (String) raw.get("series_id");
                // An entry without series_id is skipped and nothing is emitted.
                if (seriesId == null) return logicUnit;

                Category category = (Category) categoryMap.get(raw.get("category_id"));
                String titleStr = (String) raw.get("name");
                if (titleStr == null) titleStr = "";
                String posterStr = (String) raw.get("cover");
                if (posterStr == null) posterStr = "";
                String catName = category != null ? (String) category.name : null;
                if (catName == null) catName = "";

                // The series gets a synthetic URL instead of a stream address. For example, id
                // "42" gives "xtream-series:42".
                String streamUrl = "xtream-series:" + seriesId;

                String ratingVal = (String) raw.get("rating");
                if (ratingVal == null) ratingVal = "";

                // Key precedence is year, then releaseDate, then release_date.
                String yearVal = (String) raw.get("year");
                if (yearVal == null) {
                    yearVal = (String) raw.get("releaseDate");
                    if (yearVal == null) {
                        yearVal = (String) raw.get("release_date");
                        if (yearVal == null) yearVal = "";
                    }
                }
                // Keep the first four characters only if they are all digits.
                String shortYear = StringUtils.take(4, yearVal);
                int idx = 0;
                while (idx < shortYear.length() && Character.isDigit(shortYear.charAt(idx))) idx++;
                // For example, "2019-05-01" gives "2019", "n/a" gives "", and a short all-digit
                // value like "19" is kept.
                String finalYear = idx == shortYear.length() ? shortYear : null;
                if (finalYear == null) finalYear = "";

                // With an unknown category, the name is "" and the order is Integer.MAX_VALUE.
                int catOrder = category != null ? ((Number) category.order).intValue() : Integer.MAX_VALUE;

                consumer.invoke(new ChannelItem(
                        2,
                        titleStr,
                        posterStr,
                        catName,
                        streamUrl,
                        null,
                        null,
                        null,
                        0,
                        seriesId,
                        ratingVal,
                        finalYear,
                        0,
                        catOrder,
                        null,
                        null,
                        53728
                ));
                return logicUnit;
            }
            default: {
                LayoutNode lnThis = (LayoutNode) first;
                Config animatorConfig = (Config) second;
                GraphicsLayerScope placeable = (GraphicsLayerScope) value;
                // zIndex is read from the config before the placeable is attached.
                float zBackup = animatorConfig.zIndex;
                placeable.attach(lnThis);
                lnThis.placeAt(Offset2.combine(0L, lnThis.position), zBackup, null);
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
