/*
 * Fills a LazyListScope from six captured values when kind is 1; any other kind adds nothing and
 * returns Unit. A null playlist gives just two items. Otherwise the list shows an optional row for
 * the first channel and two optional sections. A third section always has its header and shows
 * either a placeholder or its content.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ContentBlock implements Function1<Object, Object> {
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
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                Playlist credentials = (Playlist) this.first;
                Function1 consumer = (Function1) this.second;
                IptvPlaylistViewModel navigator = (IptvPlaylistViewModel) this.third;
                State animatedState = (State) this.fourth;
                State animatedState2 = (State) this.fifth;
                State animatedState3 = (State) this.sixth;
                LazyListScope scope = (LazyListScope) arg;
                // Added first in every kind-1 call, whether or not a playlist is present.
                scope.item(null, new ComposableLambda(-1049265776, new ConsumerAction(consumer, (byte) 3)));
                // A null first value skips every list-driven item, so none of the states is read.
                if (credentials == null) {
                    scope.item(null, new ComposableLambda(-1053651499, new NavigatorAction(navigator, (byte) 9)));
                } else {
                    scope.item(null, new ComposableLambda(236232825, new ConsumerAction(consumer, (byte) 4)));
                    // Only the head of the fourth list is used here; an empty list gives null and
                    // no row.
                    Channel channel = (Channel) CollectionsKt.firstOrNull((List) animatedState.getValue());
                    if (channel != null) {
                        scope.item(null, new ComposableLambda(449856178, new RowContentLambda(channel, navigator, animatedState, (byte) 1)));
                    }
                    if (!((List) animatedState2.getValue()).isEmpty()) {
                        scope.item(null, HomeSections.firstHeader);
                        scope.item(null, new ComposableLambda(-248198937, new SectionContent(animatedState2, navigator)));
                    }
                    // The fourth list also drives this section, so one non-empty list adds both
                    // the single-channel row and a full section.
                    if (!((List) animatedState.getValue()).isEmpty()) {
                        scope.item(null, HomeSections.secondHeader);
                        scope.item(null, new ComposableLambda(698968006, new SectionContent(navigator, animatedState, (byte) 1)));
                    }
                    scope.item(null, HomeSections.thirdHeader);
                    // Unlike the two sections above, which vanish when empty, an empty sixth list
                    // still gets the fixed placeholder.
                    if (((List) animatedState3.getValue()).isEmpty()) {
                        scope.item(null, HomeSections.emptyPlaceholder);
                    } else {
                        scope.item(null, new ComposableLambda(1872795667, new SectionContent(navigator, animatedState3, (byte) 2)));
                    }
                }
                return unit;
            default:
                return unit;
        }
    }
}
