package unnamed;

import java.util.List;

/**
 * One Consumer class serves three bodies. The six captured slots hold different types for each
 * kind, so a wrong kind or slot order fails with ClassCastException only when invoke runs.
 */
public final class ContentBlock implements Consumer {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ContentBlock(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    // The kind selects which of the captured bodies runs.
    @Override // unnamed.Consumer
    public final Object invoke(Object arg) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            // Kind 1 is the only kind besides 0; every other value lands here.
            default:
                Channel channel2 = (Channel) first;
                Navigator navigator2 = (Navigator) second;
                MutableState mutableState = (MutableState) third;
                AnimatedState animatedState4 = (AnimatedState) fourth;
                AnimatedState animatedState5 = (AnimatedState) fifth;
                ItemArrangement itemArrangement = (ItemArrangement) sixth;
                LazyListScope scope = (LazyListScope) arg;
                // animatedState4 is passed to the first item whether or not its own section below
                // is shown.
                ChannelAction channelAction = new ChannelAction(channel2, navigator2, mutableState, animatedState4);
                scope.item(null, new ComposableLambda(2029616092, channelAction));
                if (!((List) animatedState5.getValue()).isEmpty()) {
                    scope.item(null, ComposableConstants.firstHeader);
                    RowContentLambda rowContentLambda2 = new RowContentLambda(animatedState5, itemArrangement, navigator2, (byte) 3);
                    scope.item(null, new ComposableLambda(-1711184978, rowContentLambda2));
                }
                if (!((List) mutableState.getValue()).isEmpty()) {
                    scope.item(null, ComposableConstants.secondHeader);
                    SourceAction sourceAction = new SourceAction(navigator2, mutableState, (byte) 10);
                    scope.item(null, new ComposableLambda(1033691749, sourceAction));
                }
                if (!((List) animatedState4.getValue()).isEmpty()) {
                    scope.item(null, ComposableConstants.thirdHeader);
                    StateAction stateAction4 = new StateAction(navigator2, animatedState4, (byte) 3);
                    scope.item(null, new ComposableLambda(559665766, stateAction4));
                }
                return unit;
        }
    }
}
