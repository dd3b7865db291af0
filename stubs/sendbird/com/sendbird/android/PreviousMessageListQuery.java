// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): a channel's message query,
// made only by a channel, which the plain stand-in never makes.
package com.sendbird.android;

import java.util.List;

public abstract class PreviousMessageListQuery {
    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    public abstract String getChannelUrl();

    public abstract void setReverse(boolean reverse);

    public abstract void load(int limit, boolean reverse, MessageListQueryResult handler);
}
