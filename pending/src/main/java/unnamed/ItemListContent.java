/*
 * Fills a lazy list for the channel screen in a fixed order: a first item built from
 * defaultFooter, a tab row when there is more than one tab, one keyed row per visible channel, and
 * last an empty-state placeholder. The visible channels come from SharedUtils.visibleChannels,
 * applied to the current channel, the EPG provider and the items. Each row block receives that
 * visible list along with the full items, the playback controller and the state holder. Only the
 * channel rows get keys; the other items pass null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListContent implements SingleArgFunction {
    public final IptvPlaylistViewModel playbackController;
    public final StateValue stateHolder;
    public final List tabs;
    public final List items;
    public final Channel currentChannel;
    public final int defaultTabIndex;
    public final FocusState pagerState;
    public final EpgProvider epgByChannelIdProvider;
    public final FooterSpec defaultFooter;

    public ItemListContent(List tabs, List items, FooterSpec defaultFooter, int defaultTabIndex, FocusState pagerState, Channel currentChannel, EpgProvider epgByChannelIdProvider, IptvPlaylistViewModel playbackController, MutableStateValue stateHolder) {
        this.tabs = tabs;
        this.items = items;
        this.defaultFooter = defaultFooter;
        this.defaultTabIndex = defaultTabIndex;
        this.pagerState = pagerState;
        this.currentChannel = currentChannel;
        this.epgByChannelIdProvider = epgByChannelIdProvider;
        this.playbackController = playbackController;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scope) {
        ListContentScope lazyListScope = (ListContentScope) scope;
        HeaderBlock emptyBlock = new HeaderBlock(this.defaultFooter, (byte) 5);
        ListContentScope.addItem(lazyListScope, null, new ComposableLambda(1694598583, emptyBlock), 3);
        List list = this.tabs;
        // A single tab gets no tab row; two or more do.
        if (list.size() > 1) {
            TabRowBlock tabBlock = new TabRowBlock(list, this.defaultTabIndex, this.pagerState, (byte) 0);
            ListContentScope.addItem(lazyListScope, null, new ComposableLambda(-522300206, tabBlock), 3);
        }

        ArrayList channels = SharedUtils.visibleChannels(this.currentChannel, this.epgByChannelIdProvider, this.items);
        int index = 0;
        for (Object element : channels) {
            int nextIndex = index + 1;
            // The position turns negative only if the count wraps past Integer.MAX_VALUE, and that
            // case is treated as an index overflow.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Channel channel = (Channel) element;
            String key = channel.name;
            // Row keys come from the name, with the id used when the name is blank, and end in the
            // id, so two channels with the same name keep keys of their own.
            if (StringUtils.isBlank(key)) {
                key = String.valueOf(channel.id);
            }
            // index is the row's position in the visible channel list, not its position in items.
            ChannelRowBlock itemBlock = new ChannelRowBlock(channel, this.items, index, this.epgByChannelIdProvider, this.playbackController, channels, this.stateHolder);
            // A channel named "News" with id 7 gets the key "News#7"; a blank name with id 7 gives
            // "7#7".
            ListContentScope.addItem(lazyListScope, key + "#" + channel.id, new ComposableLambda(-566124039, itemBlock), 2);
            index = nextIndex;
        }
        FooterSpec block = this.defaultFooter;
        // The check is on items, not on the visible channels, so if items all filter out, the list
        // shows no placeholder.
        if (block != null && this.items.isEmpty()) {
            ListContentScope.addItem(lazyListScope, null, PlaceholderContent.EMPTY_STATE, 3);
        }
        return Unit.INSTANCE;
    }
}
