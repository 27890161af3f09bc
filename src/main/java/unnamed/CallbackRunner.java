package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback tied to one channel. Its kind byte decides whether invoking it toggles that
 * channel's favourite in the view model's repository or navigates to a Route.
 */
public final class CallbackRunner implements Function0 {
    public final byte kind;
    public final IptvPlaylistViewModel navigator;
    public final Channel channel;

    public CallbackRunner(IptvPlaylistViewModel navigator, Channel channel, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Channel channel = this.channel;
        IptvPlaylistViewModel navigator = this.navigator;
        // Kinds 0 to 2 all toggle the channel's favourite. Any other kind navigates to a route
        // built from the current items and the channel.
        switch (this.kind) {
            case 0:
                navigator.repository.toggleFavorite(channel);
                return unit;
            case 1:
                navigator.repository.toggleFavorite(channel);
                return unit;
            case 2:
                navigator.repository.toggleFavorite(channel);
                return unit;
            default:
                // The route takes the view model's items as they are when the callback runs, not
                // when it was built.
                navigator.navigate(new Route(navigator.getItems(), channel));
                return unit;
        }
    }
}
