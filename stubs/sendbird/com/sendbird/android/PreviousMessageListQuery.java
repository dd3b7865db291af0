// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): a channel's message
// query, paging back from the newest message of the in-memory chat server's channel.
package com.sendbird.android;

import java.util.Collections;
import java.util.List;

public class PreviousMessageListQuery {
    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    private final GroupChannel channel;
    private boolean reverse;
    private long oldestLoadedId = Long.MAX_VALUE;

    PreviousMessageListQuery(GroupChannel channel) {
        this.channel = channel;
    }

    public String getChannelUrl() {
        return channel.getUrl();
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    /** The next [limit] older messages; with [reverse] the newest come first. */
    public void load(int limit, boolean reverse, final MessageListQueryResult handler) {
        this.reverse = reverse;
        final List<BaseMessage> page = channel.messagesBefore(oldestLoadedId, limit);
        if (!page.isEmpty()) oldestLoadedId = page.get(0).getMessageId();
        if (this.reverse) Collections.reverse(page);
        ChatServer.post(() -> handler.onResult(page, null));
    }
}
