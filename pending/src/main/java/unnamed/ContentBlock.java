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
            case 0:
                // Kind 0 places each node with the constraints at the same index. The list must
                // have at least as many entries as the array, or get throws.
                LayoutNode[] layoutNodeArr = (LayoutNode[]) first;
                List list = (List) second;
                MeasureScope measureScope = (MeasureScope) third;
                Counter counter = (Counter) fourth;
                Counter counter2 = (Counter) fifth;
                LayoutParams layoutParams = (LayoutParams) sixth;
                Measurable measurable = (Measurable) arg;
                int length = layoutNodeArr.length;
                int i = 0;
                int i2 = 0;
                while (i < length) {
                    LayoutNode layoutNode = layoutNodeArr[i];
                    // The counter and parameter values are read again for every child, so they
                    // reflect their state at placement time.
                    Layouts.placeChild(measurable, layoutNode, (Constraints) list.get(i2), measureScope.getLayoutDirection(), counter.value, counter2.value, layoutParams.value);
                    i++;
                    i2++;
                }
                return unit;
            // Kind 1: without credentials, only the first item and one navigator item are emitted.
            // With credentials, the sections follow in the order below.
            case 1:
                Credentials credentials = (Credentials) first;
                Consumer consumer = (Consumer) second;
                Navigator navigator = (Navigator) third;
                AnimatedState animatedState = (AnimatedState) fourth;
                AnimatedState animatedState2 = (AnimatedState) fifth;
                AnimatedState animatedState3 = (AnimatedState) sixth;
                Composer composer = (Composer) arg;
                ConsumerAction consumerAction = new ConsumerAction(consumer, (byte) 3);
                Composer.item(composer, null, new Composable(-1049265776, true, consumerAction), 3);
                if (credentials == null) {
                    NavigatorAction navigatorAction = new NavigatorAction(navigator, (byte) 9);
                    Composer.item(composer, null, new Composable(-1053651499, true, navigatorAction), 3);
                } else {
                    ConsumerAction consumerAction2 = new ConsumerAction(consumer, (byte) 4);
                    Composer.item(composer, null, new Composable(236232825, true, consumerAction2), 3);
                    // firstOrNull skips this row when the list is empty, and the same list also
                    // drives the section guarded below.
                    Channel channel = (Channel) ListUtils.firstOrNull((List) animatedState.getValue());
                    if (channel != null) {
                        RowContentLambda rowContentLambda = new RowContentLambda(channel, navigator, animatedState, (byte) 1);
                        Composer.item(composer, null, new Composable(449856178, true, rowContentLambda), 3);
                    }
                    // A section header and its items are added only when their list is non-empty.
                    if (!((List) animatedState2.getValue()).isEmpty()) {
                        Composer.item(composer, null, CollectionUtils.firstHeader, 3);
                        StateAction stateAction = new StateAction(animatedState2, navigator);
                        Composer.item(composer, null, new Composable(-248198937, true, stateAction), 3);
                    }
                    if (!((List) animatedState.getValue()).isEmpty()) {
                        Composer.item(composer, null, CollectionUtils.secondHeader, 3);
                        StateAction stateAction2 = new StateAction(navigator, animatedState, (byte) 1);
                        Composer.item(composer, null, new Composable(698968006, true, stateAction2), 3);
                    }
                    // The third header is always shown, and the placeholder stands in when its
                    // list is empty.
                    Composer.item(composer, null, CollectionUtils.thirdHeader, 3);
                    if (((List) animatedState3.getValue()).isEmpty()) {
                        Composer.item(composer, null, CollectionUtils.emptyPlaceholder, 3);
                    } else {
                        StateAction stateAction3 = new StateAction(navigator, animatedState3, (byte) 2);
                        Composer.item(composer, null, new Composable(1872795667, true, stateAction3), 3);
                    }
                }
                return unit;
            // Kind 1 is the only kind besides 0; every other value lands here.
            default:
                Channel channel2 = (Channel) first;
                Navigator navigator2 = (Navigator) second;
                MutableState mutableState = (MutableState) third;
                AnimatedState animatedState4 = (AnimatedState) fourth;
                AnimatedState animatedState5 = (AnimatedState) fifth;
                ItemArrangement itemArrangement = (ItemArrangement) sixth;
                Composer composer2 = (Composer) arg;
                // animatedState4 is passed to the first item whether or not its own section below
                // is shown.
                ChannelAction channelAction = new ChannelAction(channel2, navigator2, mutableState, animatedState4);
                Composer.item(composer2, null, new Composable(2029616092, true, channelAction), 3);
                if (!((List) animatedState5.getValue()).isEmpty()) {
                    Composer.item(composer2, null, ComposableConstants.firstHeader, 3);
                    RowContentLambda rowContentLambda2 = new RowContentLambda(animatedState5, itemArrangement, navigator2, (byte) 3);
                    Composer.item(composer2, null, new Composable(-1711184978, true, rowContentLambda2), 3);
                }
                if (!((List) mutableState.getValue()).isEmpty()) {
                    Composer.item(composer2, null, ComposableConstants.secondHeader, 3);
                    SourceAction sourceAction = new SourceAction(navigator2, mutableState, (byte) 10);
                    Composer.item(composer2, null, new Composable(1033691749, true, sourceAction), 3);
                }
                if (!((List) animatedState4.getValue()).isEmpty()) {
                    Composer.item(composer2, null, ComposableConstants.thirdHeader, 3);
                    StateAction stateAction4 = new StateAction(navigator2, animatedState4, (byte) 3);
                    Composer.item(composer2, null, new Composable(559665766, true, stateAction4), 3);
                }
                return unit;
        }
    }
}
