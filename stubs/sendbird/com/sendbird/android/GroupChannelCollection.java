// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): the paged collection of
// the connected user's group channels on the in-memory chat server, newest last message first;
// hidden channels are left out, and empty ones unless the query includes them.
package com.sendbird.android;

import com.sendbird.android.handlers.OnChannelLoadResultHandler;
import java.util.ArrayList;
import java.util.List;

public final class GroupChannelCollection {
    private final GroupChannelListQuery query;
    private int loaded;
    private boolean hasMore = true;

    public static class Builder {
        private final GroupChannelListQuery query;

        public Builder(GroupChannelListQuery query) {
            this.query = query;
        }

        public GroupChannelCollection build() {
            return new GroupChannelCollection(query);
        }
    }

    private GroupChannelCollection(GroupChannelListQuery query) {
        this.query = query;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void loadMore(final OnChannelLoadResultHandler handler) {
        List<GroupChannel> all = new ArrayList<>();
        for (GroupChannel channel : ChatServer.channels(SendBird.connectedToken())) {
            if (channel.isHidden() || (!query.includeEmpty && channel.getLastMessage() == null)) continue;
            all.add(channel);
        }
        all.sort((a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        final List<GroupChannel> page = new ArrayList<>(all.subList(Math.min(loaded, all.size()), Math.min(loaded + query.limit, all.size())));
        loaded += page.size();
        hasMore = loaded < all.size();
        ChatServer.post(() -> handler.onResult(page, null));
    }

    private static long lastActivity(GroupChannel channel) {
        BaseMessage last = channel.getLastMessage();
        return last != null ? last.getCreatedAt() : channel.getCreatedAt();
    }
}
