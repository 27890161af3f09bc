/*
 * Bundles many unrelated small actions behind one LineSupplier: the opcode chosen at construction
 * selects a branch of invoke, which casts target, arg1 and arg2 to that branch's types. The
 * branches cover a versioned counter decrement, bring-into-view and scroll geometry, a scoped
 * composition call, navigation and node caching, text layout refresh, list rebuilding, player
 * diagnostics and several view-model callbacks. They share no state beyond the three stored
 * references. An opcode paired with arguments of the wrong types fails with ClassCastException
 * only when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchingTask implements LineSupplier {
    /**
     * Any value outside 0 to 17 falls through to the default branch, which removes a view listener
     * and observer.
     */
    public final byte opcode;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * Builds an opcode-4 task; the executor argument is accepted but not stored.
     */
    public DispatchingTask(CompositionHost target, Logger logger, CompositionCallback callback, TaskExecutor executor) {
        this.opcode = 4;
        this.target = target;
        this.arg1 = logger;
        this.arg2 = callback;
    }

    public DispatchingTask(Object target, Object arg1, Object arg2, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0: {
                PreparedStep token = (PreparedStep) this.target;
                RequestBuilder controller = (RequestBuilder) this.arg1;
                CounterHolder counter = (CounterHolder) this.arg2;

                // The step runs first, so the counter is only decremented after run returns
                // normally.
                token.run();

                AtomicInteger state = (StateCounter) controller.state;
                int snapshot = counter.version;
                int previous;

                // Decrements the state only while bits 27..30 hold the expected version.
                do {
                    // Example: with version 3 and state (3 << 27) | 5, the loop stores (3 << 27) |
                    // 4; any other version writes the same value back, which still ends the loop.
                    // compareAndSet retries when another thread changed state in between.
                    previous = state.get();
                } while (!state.compareAndSet(previous, (previous >>> 27 & 0xF) == snapshot ? previous - 1 : previous));

                return Unit.INSTANCE;
            }

            case 1: {
                BringIntoViewNode node = (BringIntoViewNode) this.target;
                TextLayoutNode request = (TextLayoutNode) this.arg1;
                Bounds destination = BringIntoViewNode.localBoundsOf(node, request, (RectProvider) this.arg2);

                // A null local bound means there is nothing to bring into view.
                if (destination == null) return null;

                ScrollContainerNode layoutNode = node.container;
                // A viewportSize of -1 marks a container that has not been placed yet; reaching
                // here before placement throws.
                if (PackedIntVector2.areEqual(layoutNode.viewportSize, -1L)) {
                    LayoutErrors.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                }

                {
                    long size = layoutNode.containerSize();
                    long localOffset = layoutNode.computeDestination(destination, size, 0L);
                    // Flips the sign of both packed float components.
                    return destination.translate(localOffset ^ 0x8000000080000000L);
                }
            }

            case 2: {
                RuleMatcher matcher = (RuleMatcher) this.target;
                TokenParser parser = (TokenParser) this.arg1;
                RuleSet rules = (RuleSet) this.arg2;

                Equality equality = matcher.equality;
                // getClass() throws NullPointerException for a null equality before parse runs.
                equality.getClass();

                List tokens = parser.parse();
                return equality.match(rules.header.key, tokens);
            }

            case 3: {
                ScrollContainerNode node = (ScrollContainerNode) this.target;
                ResultHolder output = (ResultHolder) this.arg1;
                ScrollSpec anchors = (ScrollSpec) this.arg2;

                Unit unit = Unit.INSTANCE;
                RequestQueue queue = node.requestQueue;

                // Resumes queued requests from the end while their bounds need no scrolling.
                while (true) {
                    ObjectVector requests = queue.requests;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        VectorErrors.throwNoSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // Only the newest request is examined per pass. One whose bounds provider
                    // returns null is also removed and resumed. The loop stops at the first
                    // request still outside the viewport, leaving it and older ones queued.
                    Bounds bounds = (Bounds) ((ScrollRequest) requests.content[size]).boundsProvider.invoke();
                    if (bounds == null ? false : !ScrollContainerNode.isInViewport(node, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    ObjectVector remaining = queue.requests;
                    ((ScrollRequest) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(unit);
                }

                // Tracking stops once the focused child's bounds are inside the viewport; null
                // bounds keep it on.
                if (node.trackingFocusedChild) {
                    Bounds focusedBounds = (Bounds) node.focusedChildBounds.invoke();
                    if (focusedBounds != null && ScrollContainerNode.isInViewport(node, focusedBounds, 0L, 0L, 3)) {
                        node.trackingFocusedChild = false;
                    }
                }

                // The delta is computed after queued requests are settled and is written to
                // output; the branch itself returns Unit.
                output.value = node.calculateScrollDelta(anchors, 0L);
                return unit;
            }

            case 4: {
                CompositionHost view = (CompositionHost) this.target;
                Logger logger = (Logger) this.arg1;
                CompositionCallback callback = (CompositionCallback) this.arg2;

                CompositionSession session = view.session;
                // Every swapped field is saved before it changes and restored in a finally block,
                // innermost first, so an exception from compose still leaves session and view as
                // they were.
                Logger previousLogger = session.logger;

                try {
                    session.logger = logger;
                    CompositionCallback previousCallback = view.callback;
                    int[] previousTagTable = view.tagTable;
                    FallbackTable previousFallback = view.fallback;
                    // tagTable and fallback are nulled for the call rather than replaced with
                    // other values.
                    view.tagTable = null;
                    view.fallback = null;

                    try {
                        view.callback = callback;
                        boolean previousWarnings = session.warnings;
                        try {
                            // Warnings are off only while compose(null, null) runs.
                            session.warnings = false;
                            view.compose(null, null);
                        } finally {
                            session.warnings = previousWarnings;
                        }
                    } finally {
                        view.callback = previousCallback;
                        view.tagTable = previousTagTable;
                        view.fallback = previousFallback;
                    }
                } finally {
                    session.logger = previousLogger;
                }

                return Unit.INSTANCE;
            }

            case 5: {
                EntryState navHostState = (EntryState) this.target;
                NavContainer container = (NavContainer) this.arg1;
                EffectScope effectScope = (EffectScope) this.arg2;

                NavEntry currentEntry = (NavEntry) navHostState.getValue();
                BackStackEntry currentBackStackEntry = (BackStackEntry) container.backStack.currentEntry.getValue();

                // Both the nav host's entry and the back stack's current entry are read at invoke
                // time, not at construction.
                return new NavEffect(container, currentEntry, effectScope, new EntryTransition(currentBackStackEntry, currentEntry));
            }

            case 6: {
                NodeHost viewNode = (NodeHost) this.target;
                NodeUpdate update = (NodeUpdate) this.arg1;
                NodeKey entry = (NodeKey) this.arg2;

                NodeOwner owner = (NodeOwner) update.owner;
                NodeCache entries = owner.cachedNodes;
                // The cache is created on first use and stored on the owner, so later calls for
                // the same owner reuse it.
                if (entries == null) {
                    long[] emptyIndexes = EmptyArrays.EMPTY_LONGS;
                    entries = new NodeCache();
                    owner.cachedNodes = entries;
                }

                Object placeable = entries.get(entry);
                // Get-or-create per key: a missing entry gets a new CachedNode for the owner.
                // Either way it is marked not reusable before being attached under this key.
                if (placeable == null) {
                    placeable = new CachedNode(owner);
                    entries.put(entry, placeable);
                }

                CachedNode cachedNode = (CachedNode) placeable;
                cachedNode.reusable = false;
                viewNode.attach(cachedNode, entry);
                return Unit.INSTANCE;
            }

            case 7: {
                Callback2 compose = (Callback2) this.target;
                TextLayoutNode node = (TextLayoutNode) this.arg1;
                BooleanHolder ref = (BooleanHolder) this.arg2;

                // Bounds.ZERO is the fallback for both bounds fields when layout yields none.
                Bounds capturedBounds = Bounds.ZERO;
                LayoutConfig config = TextLayoutNode.sharedConfig;

                // sharedConfig is one static instance, so after compose returns its content, rtl
                // and snapshot reflect only this call.
                compose.invoke(config);

                boolean sameContent = Equality.areEqual(node.content, config.content);
                boolean layoutDirectionChanged = node.rtl != config.rtl;

                ViewHelper sortedBounds = config.snapshot = config.content.layout(config.constraints, config.style, config.density);
                boolean sameBounds = Equality.areEqual(node.bounds, sortedBounds.bounds());

                // ref reports only whether layout bounds changed, regardless of content or
                // direction changes.
                ref.value = !sameBounds;

                // The node is left untouched unless content, direction or bounds differ.
                if (!sameContent || layoutDirectionChanged || !sameBounds) {
                    node.content = config.content;
                    node.rtl = config.rtl;

                    ViewHelper sortedSnapshot = config.snapshot;
                    Bounds resolvedBounds;
                    if (sortedSnapshot == null || (resolvedBounds = sortedSnapshot.bounds()) == null) {
                        resolvedBounds = capturedBounds;
                    }
                    node.bounds = resolvedBounds;

                    ViewHelper latestSnapshot = config.snapshot;
                    if (latestSnapshot != null) {
                        Bounds latestBounds = latestSnapshot.bounds();
                        if (latestBounds != null) {
                            // roundedBounds comes from the integer conversion of the latest
                            // bounds, while node.bounds keeps the unconverted ones.
                            IntBounds bounds = BoundsUtil.toIntBounds(latestBounds);
                            capturedBounds = new Bounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
                        }
                    }

                    node.roundedBounds = capturedBounds;

                    // Invalidates only an already attached node, and only when direction flipped
                    // or content changed under RTL; since attached is set after this, the first
                    // call never invalidates.
                    if (node.attached && (layoutDirectionChanged || node.rtl && !sameContent)) {
                        node.owner.invalidateLayout();
                    }
                }

                node.attached = true;
                return Unit.INSTANCE;
            }

            case 8: {
                Item newNode = (Item) this.target;
                ItemStore self = (ItemStore) this.arg1;
                ContentSource content = (ContentSource) this.arg2;

                if (newNode != null) {
                    // Moves the store so its position becomes newNode's index: position 4 and
                    // index 7 move by 3.
                    self.moveBy(self.indexOf(newNode) - self.position);
                }

                List beforeContent = ListFactory.collectItems(self, null, self.position, null);
                ListEntry lastBeforeItem = (ListEntry) Collections2.lastOrNull(beforeContent);
                Integer lastBeforeKey = lastBeforeItem != null ? lastBeforeItem.key : null;
                // When nothing was collected before position, itemsAfter receives a null key.
                List afterContent = content.itemsAfter(lastBeforeKey);

                // Replaces the first fetched item with an entry keeping its position, a null
                // second field and the last before-key. Example: before ends at key 7 and after is
                // [A at 10, B, C]; after becomes [entry(10, null, 7), B, C].
                if (lastBeforeKey != null && !afterContent.isEmpty()) {
                    ListEntry firstAfterItem = (ListEntry) Collections2.first(afterContent);
                    List separators = Collections2.dropFirst(afterContent);
                    ListEntry middleSeparator = new ListEntry(
                            firstAfterItem.position,
                            null,
                            lastBeforeKey
                    );
                    afterContent = Collections2.plus(
                            ListFactory.singletonList(middleSeparator),
                            separators
                    );
                }

                // Result is the before items followed by the adjusted after items, plus the
                // source's footer.
                return new ListSnapshot(Collections2.plus(beforeContent, afterContent), content.footer());
            }

            case 9: {
                Callback2 resolver = (Callback2) this.target;
                MutableValue errorState = (MutableValue) this.arg1;
                MutableValue showErrorState = (MutableValue) this.arg2;

                // When resolver rejects the current text, the error is marked shown and the text
                // is emptied; an accepted value changes nothing.
                if (!((Boolean) resolver.invoke((String) errorState.getValue())).booleanValue()) {
                    showErrorState.setValue(Boolean.TRUE);
                    errorState.setValue("");
                }

                return Unit.INSTANCE;
            }

            case 10: {
                ExoPlayer getter = (ExoPlayer) this.target;
                PlaybackStats stats = (PlaybackStats) this.arg1;
                boolean isSoftwareDecoder = ((Boolean) ((MutableValue) this.arg2).getValue()).booleanValue();

                PlayerImpl player = (PlayerImpl) getter;
                // verifyApplicationThread precedes every player field read in this branch.
                player.verifyApplicationThread();
                TrackFormat videoFormat = player.videoFormat;
                player.verifyApplicationThread();
                TrackFormat audioFormat = player.audioFormat;
                player.verifyApplicationThread();
                DecoderStats videoCounters = player.videoCounters;
                player.verifyApplicationThread();
                DecoderStats audioCounters = player.audioCounters;

                String playbackState;

                // Player states 4, 3 and 2 show ended, ready and buffering; every other value
                // shows idle.
                switch (player.getPlaybackState()) {
                    case 4:
                        playbackState = "ended";
                        break;
                    case 3:
                        playbackState = "ready";
                        break;
                    case 2:
                        playbackState = "buffering";
                        break;
                    default:
                        playbackState = "idle";
                        break;
                }

                // Codec is the MIME subtype after '/': video/avc shows avc; a missing format or
                // MIME type shows -.
                String videoCodec = videoFormat != null && videoFormat.sampleMimeType != null
                        ? Strings.substringAfter(videoFormat.sampleMimeType, '/')
                        : "-";

                int videoWidth = videoFormat != null ? videoFormat.width : 0;
                int videoHeight = videoFormat != null ? videoFormat.height : 0;
                // Frame rate appears only when positive and is rounded to whole numbers: 29.97
                // shows 30fps; otherwise the suffix is empty.
                Float frameRate = videoFormat != null && videoFormat.frameRate > 0.0F ? videoFormat.frameRate : null;
                String frameRateText = frameRate == null
                        ? ""
                        : String.format(" %.0ffps", frameRate);

                String videoLine = "Video: " + videoCodec + " " + videoWidth + "x" + videoHeight + frameRateText;

                String decoderName = (String) stats.videoDecoderName.getValue();
                if (Strings.isBlank(decoderName)) {
                    decoderName = "-";
                }

                String decoderLine = "Decoder: " + decoderName + " ("
                        + (isSoftwareDecoder ? "SW" : "HW") + ")";

                String audioCodec = audioFormat != null && audioFormat.sampleMimeType != null
                        ? Strings.substringAfter(audioFormat.sampleMimeType, '/')
                        : "-";

                String audioDecoderName = (String) stats.audioDecoderName.getValue();
                if (Strings.isBlank(audioDecoderName)) {
                    audioDecoderName = "-";
                }

                String audioLine = "Audio: " + audioCodec + " \u00b7 " + audioDecoderName;
                // The dropped count comes from stats; videoCounters.droppedCount only enters the
                // in/out total below.
                String framesLine = "Frames: " + (videoCounters != null ? videoCounters.renderedCount : 0)
                        + " shown \u00b7 " + stats.droppedFrames.read() + " dropped";

                // Output total is rendered plus skipped plus dropped, each 0 without counters:
                // 100, 2 and 3 show 105.
                String videoIo = "Video in/out: "
                        + (videoCounters != null ? videoCounters.inputCount : 0)
                        + " / "
                        + ((videoCounters != null ? videoCounters.renderedCount : 0)
                        + (videoCounters != null ? videoCounters.skippedCount : 0)
                        + (videoCounters != null ? videoCounters.droppedCount : 0))
                        + " \u00b7 inits "
                        + (videoCounters != null ? videoCounters.initCount : 0);

                String audioIo = "Audio in/out: "
                        + (audioCounters != null ? audioCounters.inputCount : 0)
                        + " / "
                        + (audioCounters != null ? audioCounters.renderedCount : 0);

                // getCurrentPosition is in ms, so dividing by 1000 shows whole seconds, truncated.
                String engineLine = "Engine: ExoPlayer \u00b7 State: " + playbackState
                        + " \u00b7 " + (player.getCurrentPosition() / 1000L) + "s \u00b7 paired " + Pairing.status;
                String appLine = "Vidora 0.9.24";
                String bufferFormat = "Buffer: %.1fs \u00b7 stalls: " + stats.stallCount.read();
                player.verifyApplicationThread();
                // Buffered duration goes from µs to ms to seconds with one decimal: 2,500,000 µs
                // shows 2.5s. String.format uses the default locale, so the decimal separator can
                // vary.
                String bufferLine = String.format(bufferFormat,
                        Util.usToMs(player.playbackInfo.totalBufferedDurationUs) / 1000.0F);
                // bandwidthBps divided by 1,000,000 gives Mbit/s: 12,300,000 shows 12.3.
                String networkLine = String.format("Network: %.1f Mbit/s", stats.bandwidthBps.read() / 1_000_000.0F);

                return ListFactory.listOfAll(new String[]{
                        videoLine,
                        decoderLine,
                        audioLine,
                        framesLine,
                        videoIo,
                        audioIo,
                        engineLine,
                        appLine,
                        bufferLine,
                        networkLine
                });
            }

            case 11: {
                PlaybackController playerProvider = (PlaybackController) this.target;
                MutableValue moduleError = (MutableValue) this.arg1;
                MutableValue modulePending = (MutableValue) this.arg2;

                // The error is cleared and pending set before prepare, so a throwing prepare
                // leaves pending true.
                moduleError.setValue(null);
                modulePending.setValue(Boolean.TRUE);

                PlayerImpl movieExoPlayer = (PlayerImpl) playerProvider;
                movieExoPlayer.prepare();
                movieExoPlayer.setPlayWhenReady(true);

                return Unit.INSTANCE;
            }

            case 12: {
                Profile savedProfile = (Profile) this.target;
                IptvPlaylistViewModel viewModel = (IptvPlaylistViewModel) this.arg1;
                ObservableValue currentProfileId = (ObservableValue) this.arg2;

                // Acts only when the saved profile differs from the current id. With no current
                // profile, or an unprotected one, it navigates to Destination.DEFAULT; a protected
                // one runs ProfileAction 2 instead.
                if (savedProfile.id != ((Number) currentProfileId.getValue()).longValue()) {
                    Profile current = viewModel.profiles.current();
                    if (current == null || !current.isProtected) {
                        viewModel.navigate(Destination.DEFAULT);
                    } else {
                        viewModel.runAction(new ProfileAction(viewModel, (byte) 2));
                    }
                }

                return Unit.INSTANCE;
            }

            case 13: {
                IptvPlaylistViewModel playlistViewModel = (IptvPlaylistViewModel) this.target;
                Profile targetProfile = (Profile) this.arg1;
                MutableValue blur = (MutableValue) this.arg2;

                // This branch and the next only forward their two values to a StateAction; opcode
                // 4 here and 5 below select its behavior.
                playlistViewModel.runAction(new StateAction(targetProfile, blur, (byte) 4));
                return Unit.INSTANCE;
            }

            case 14: {
                IptvPlaylistViewModel playlistViewModel = (IptvPlaylistViewModel) this.target;
                MutableValue selectedFilter = (MutableValue) this.arg1;
                MutableValue query = (MutableValue) this.arg2;

                playlistViewModel.runAction(new StateAction(selectedFilter, query, (byte) 5));
                return Unit.INSTANCE;
            }

            case 15: {
                ActiveSession activity = (ActiveSession) this.target;
                IptvPlaylistViewModel playlistViewModel = (IptvPlaylistViewModel) this.arg1;
                Context appContext = (Context) this.arg2;

                // A non-null activity forces a refresh and returns; the loading check and
                // background launch run only without one.
                if (activity != null) {
                    playlistViewModel.refresh(true);
                    return Unit.INSTANCE;
                }

                playlistViewModel.getClass();
                appContext.getClass();

                // The getClass calls above throw on null arguments; the launch is skipped while
                // loading is true and receives the application context.
                if (!((Boolean) playlistViewModel.loading.getValue()).booleanValue()) {
                    appContext = appContext.getApplicationContext();
                    Builders.launch(
                            playlistViewModel.scope,
                            null,
                            new ContextTask(playlistViewModel, appContext, null, (byte) 2),
                            3
                    );
                }

                return Unit.INSTANCE;
            }

            case 16: {
                IptvPlaylistViewModel catalogViewModel = (IptvPlaylistViewModel) this.target;
                Playlist selectedPlaylist = (Playlist) this.arg1;
                MutableValue importBusy = (MutableValue) this.arg2;

                long playlistId = selectedPlaylist.id;
                SnapshotList pendingImports = catalogViewModel.pendingImports;

                // pendingImports deduplicates by playlist id, so a repeat call while an id is
                // pending launches nothing; importBusy is cleared either way.
                if (!pendingImports.contains(playlistId)) {
                    pendingImports.add(Long.valueOf(playlistId));
                    Builders.launch(
                            catalogViewModel.scope,
                            null,
                            new ImportTask(catalogViewModel, playlistId, null, (byte) 1),
                            3
                    );
                }

                importBusy.setValue(null);
                return Unit.INSTANCE;
            }

            case 17: {
                String selected = (String) this.target;
                SubtitleStore subtitleStore = (SubtitleStore) this.arg1;
                MutableValue selectionState = (MutableValue) this.arg2;

                // The visible selection updates first; the getClass checks then throw on a null
                // store or value before the string is written under the key buffer.
                selectionState.setValue(selected);
                subtitleStore.getClass();
                selected.getClass();
                subtitleStore.preferences.edit().putString("buffer", selected).apply();
                return Unit.INSTANCE;
            }

            default: {
                View view = (HostView) this.target;
                AttachListener listener = (AttachListener) this.arg1;
                ViewObserver lifecycleObserver = (ViewObserver) this.arg2;

                // Both the attach-state listener and the lifecycle observer are removed from the
                // same view.
                view.removeOnAttachStateChangeListener(listener);
                ViewHelper.forView(view).observers.remove(lifecycleObserver);
                return Unit.INSTANCE;
            }
        }
    }
}
