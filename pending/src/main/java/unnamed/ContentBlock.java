/*
 * Holds six captured objects and, when invoked with a LazyListScope, adds items to that list. One
 * item built from the channel, the navigator and two of the states always goes in first. Then up
 * to three header-and-content sections follow, one for each list state that is non-empty. The kind
 * byte is stored, but every value takes the same path.
 */
package unnamed;

import java.util.List;

public final class ContentBlock implements Consumer {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ContentBlock(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    // The kind selects which of the captured bodies runs.
    @Override // unnamed.Consumer
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default:
                Channel channel = (Channel) this.first;
                Navigator navigator = (Navigator) this.second;
                MutableState mutableState = (MutableState) this.third;
                AnimatedState animatedState4 = (AnimatedState) this.fourth;
                AnimatedState animatedState5 = (AnimatedState) this.fifth;
                ItemArrangement itemArrangement = (ItemArrangement) this.sixth;
                LazyListScope scope = (LazyListScope) arg;
                // This first item is added even when every list is empty.
                scope.item(null, new ComposableLambda(2029616092, new ChannelAction(channel, navigator, mutableState, animatedState4)));
                // Sections follow the order fifth, third, fourth, and each header goes in only
                // with its content. For example, an empty third list drops the second header and
                // its row.
                if (!((List) animatedState5.getValue()).isEmpty()) {
                    scope.item(null, ComposableConstants.firstHeader);
                    scope.item(null, new ComposableLambda(-1711184978, new RowContentLambda(animatedState5, itemArrangement, navigator, (byte) 3)));
                }
                if (!((List) mutableState.getValue()).isEmpty()) {
                    scope.item(null, ComposableConstants.secondHeader);
                    scope.item(null, new ComposableLambda(1033691749, new SourceAction(navigator, mutableState, (byte) 10)));
                }
                if (!((List) animatedState4.getValue()).isEmpty()) {
                    scope.item(null, ComposableConstants.thirdHeader);
                    scope.item(null, new ComposableLambda(559665766, new StateAction(navigator, animatedState4, (byte) 3)));
                }
                // The items added to the scope are the real output; Unit is just the function
                // result.
                return unit;
        }
    }
}
