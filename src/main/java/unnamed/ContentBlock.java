package unnamed;

import java.util.List;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * One Consumer class serves three bodies. The six captured slots hold different types for each
 * kind, so a wrong kind or slot order fails with ClassCastException only when invoke runs.
 */
public final class ContentBlock implements Function1<Object, Object> {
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
    @Override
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
            // Kind 1: without credentials, only the first item and one navigator item are emitted.
            // With credentials, the sections follow in the order below.
            case 1:
                Playlist credentials = (Playlist) first;
                Function1 consumer = (Function1) second;
                IptvPlaylistViewModel navigator = (IptvPlaylistViewModel) third;
                State animatedState = (State) fourth;
                State animatedState2 = (State) fifth;
                State animatedState3 = (State) sixth;
                LazyListScope scope = (LazyListScope) arg;
                ConsumerAction consumerAction = new ConsumerAction(consumer, (byte) 3);
                scope.item(null, new ComposableLambda(-1049265776, consumerAction));
                if (credentials == null) {
                    NavigatorAction navigatorAction = new NavigatorAction(navigator, (byte) 9);
                    scope.item(null, new ComposableLambda(-1053651499, navigatorAction));
                } else {
                    ConsumerAction consumerAction2 = new ConsumerAction(consumer, (byte) 4);
                    scope.item(null, new ComposableLambda(236232825, consumerAction2));
                    // firstOrNull skips this row when the list is empty, and the same list also
                    // drives the section guarded below.
                    Channel channel = (Channel) CollectionsKt.firstOrNull((List) animatedState.getValue());
                    if (channel != null) {
                        RowContentLambda rowContentLambda = new RowContentLambda(channel, navigator, animatedState, (byte) 1);
                        scope.item(null, new ComposableLambda(449856178, rowContentLambda));
                    }
                    // A section header and its items are added only when their list is non-empty.
                    if (!((List) animatedState2.getValue()).isEmpty()) {
                        scope.item(null, HomeSections.firstHeader);
                        SectionContent stateAction = new SectionContent(animatedState2, navigator);
                        scope.item(null, new ComposableLambda(-248198937, stateAction));
                    }
                    if (!((List) animatedState.getValue()).isEmpty()) {
                        scope.item(null, HomeSections.secondHeader);
                        SectionContent stateAction2 = new SectionContent(navigator, animatedState, (byte) 1);
                        scope.item(null, new ComposableLambda(698968006, stateAction2));
                    }
                    // The third header is always shown, and the placeholder stands in when its
                    // list is empty.
                    scope.item(null, HomeSections.thirdHeader);
                    if (((List) animatedState3.getValue()).isEmpty()) {
                        scope.item(null, HomeSections.emptyPlaceholder);
                    } else {
                        SectionContent stateAction3 = new SectionContent(navigator, animatedState3, (byte) 2);
                        scope.item(null, new ComposableLambda(1872795667, stateAction3));
                    }
                }
                return unit;
            default:
                return unit;
        }
    }
}
