/*
 * One Consumer bundles many unrelated callbacks. kind picks the arm, and each arm casts the two
 * captured objects and the invoke argument to its own types. Most arms act at once and return
 * Unit, while several return a new Continuation or Result instead. The draw arm (kind 7) measures
 * a painter and hands drawWith a kind-8 dispatcher, which later draws that painter on the canvas.
 * Instances share no state except through the objects they capture.
 */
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

public final class ContinuationDispatcher implements Consumer {

    // Selects which of the merged callbacks below this instance runs.
    public final byte kind;
    /**
     * What first and second mean depends on kind. A pairing that does not match its arm fails with
     * ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;

    public ContinuationDispatcher(CoroutineScope scope, ChildNode child, MutableState state) {
        this.kind = 6;
        this.first = child;
        this.second = state;
    }

    /**
     * General constructor; kind 7 uses it to build the kind-8 drawing dispatcher.
     */
    public ContinuationDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // No case handles kind 2, so kind 2 runs the default placement arm.
        switch (kind) {
            case 0: {
                FlowBuilder fb = (FlowBuilder) first;
                Callback2 cb = (Callback2) second;
                // The flow gets the value before the optional callback does; a null callback is
                // skipped.
                fb.send(value);
                if (cb != null) cb.onValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                Controller controller = (Controller) first;
                Throwable existingException = (Throwable) second;
                Throwable origin = (Throwable) value;
                // Holding the controller's lock makes the error and the ShutDown status change
                // together for code that reads them under the same lock.
                synchronized (controller.lock) {
                    // The new throwable is added as suppressed only when both throwables exist and
                    // it is not a cancellation. An existing IOException with an
                    // IllegalStateException origin gains one suppressed entry, while a
                    // CancellationException origin adds nothing.
                    if (existingException != null && origin != null) {
                        if (origin instanceof CancellationException) origin = null;
                        if (origin != null) {
                            ExceptionUtils.addSuppressed(existingException, origin);
                        }
                    }
                    // Stored whether or not anything was merged, so a null existing exception
                    // leaves the error null.
                    controller.error = existingException;
                    MutableCounter stateCounter = controller.status;
                    ServiceState svcState = ServiceState.ShutDown;
                    stateCounter.getClass();
                    stateCounter.set(null, svcState);
                }
                return Unit.INSTANCE;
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
                float direction = event.reversed ? -1.0f : 1.0f;
                long offset = event.delta;
                // The last argument to Offset.pack is 1 for a horizontal config and 2 otherwise.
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
                // The multiplier is read from the animated state on every call.
                float multiplier = ((Number) speedState.getValue()).floatValue();
                // The vector packs x in the high 32 bits and y in the low 32 bits.
                float vx = Float.intBitsToFloat((int) (velocity.packed >> 32)) * multiplier;
                float vy = Float.intBitsToFloat((int) (velocity.packed & 4294967295L)) * multiplier;

                Vector2 current = (Vector2) velocityState.getValue();
                // The state is written only when a scaled component differs. Velocity (2, 3) with
                // multiplier 1.5 gives (3, 4.5), which is stored unless the state already holds
                // it. A NaN component never compares equal, so it is written every time.
                if (Float.intBitsToFloat((int) (current.packed >> 32)) != vx ||
                        Float.intBitsToFloat((int) (current.packed & 4294967295L)) != vy) {
                    // The low mask matters because a negative y has the sign bit set in its raw
                    // bits and would sign-extend over x when widened to long.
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
                // The painter is produced from the draw context's current size and layout
                // direction.
                Painter source = measurer.measure(
                        scope.context.getSize(),
                        scope.context.getLayoutDirection(),
                        scope
                );
                // The painter and the ref go into a kind-8 dispatcher, which is wrapped in a Task
                // for drawWith, so the actual drawing happens in the kind-8 arm.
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
                // The resource is taken from the ref at draw time, not when the dispatcher was
                // built.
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
                // The close action always runs. The stream is closed afterwards only when the
                // validator is absent or returns true.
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
                // A worker for the owner is launched under the parent job; the arm then returns a
                // Result built with code 2.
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
                // The node joins the hub's children before the continuation for the same pair is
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
                // Same pattern as the children arm, but the emitter is added to the receiver's
                // linked collection.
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
                // Unlike the two arms above, nothing is added here; only the continuation is
                // returned.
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
                // The pending total is read and reset before the consumer runs, so amounts added
                // during the callback count toward the next call. With pending 4.5, the consumer
                // gets 4.5 and pending is left at 0.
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
                // A disposed holder ignores the call entirely.
                if (!lifecycleHolder.disposed) {
                    LifecycleOwner owner = context.getOwner();
                    View view = context.view;
                    Lifecycle lifecycle = owner.getLifecycle();
                    // The content is stored before either branch runs, including the branch that
                    // only registers the observer.
                    lifecycleHolder.content = content;

                    // A holder with no lifecycle yet is only registered as an observer. Content
                    // goes to the flow only on a call where the lifecycle is already present.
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
                        // setContent receives a ComposableLambda with a fixed key, wrapping a
                        // block that captures the holder, context and content.
                        flow.setContent(new ComposableLambda(-1723985096, block));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutNode lnThis = (LayoutNode) first;
                Config animatorConfig = (Config) second;
                GraphicsLayerScope placeable = (GraphicsLayerScope) value;
                float zBackup = animatorConfig.zIndex;
                placeable.attach(lnThis);
                // The node is placed at its own position combined with a zero offset, with the z
                // index read from the config and no layer block.
                lnThis.placeAt(Offset2.combine(0L, lnThis.position), zBackup, null);
                return Unit.INSTANCE;
            }
        }
    }
}
