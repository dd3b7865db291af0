/*
 * Orders GroupChannels by the repository's current query order, passing that order and its channel
 * sort order to GroupChannel.compareTo.
 */
package com.sendbird.android;

import java.util.Comparator;

public final class ChannelComparator implements Comparator {
    public final ChannelRepository sortContext;

    public ChannelComparator(ChannelRepository sortContext) {
        this.sortContext = sortContext;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj1, Object obj2) {
        // Both arguments must be GroupChannels; anything else fails the cast with
        // ClassCastException.
        GroupChannel groupChannel = (GroupChannel) obj1;
        GroupChannel groupChannel2 = (GroupChannel) obj2;
        ChannelRepository channelRepository = this.sortContext;
        return GroupChannel.compareTo(groupChannel, groupChannel2, channelRepository.query.getOrder(), this.sortContext.query.getOrder().getChannelSortOrder());
    }
}
