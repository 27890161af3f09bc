package unnamed;

import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** DispatchingTask's library opcodes 0-8 and its default arm (opcodes 9-17 are app code in the build). */
public final class DispatchingTask {
    /**
     * Builds an opcode-4 task; the executor argument is accepted but not stored.
     */
    public DispatchingTask(CompositionHost target, Logger logger, CompositionCallback callback, TaskExecutor executor) {
        this.opcode = 4;
        this.target = target;
        this.arg1 = logger;
        this.arg2 = callback;
    }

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
