// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): a group channel. No chat
// server is reached, so getChannel finds none and no channel is ever made.
package com.sendbird.android;

import java.util.List;

public abstract class GroupChannel extends BaseChannel {
    public interface GroupChannelGetHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelTotalUnreadMessageCountHandler {
        void onResult(int totalUnreadMessageCount, SendBirdException e);
    }

    public interface GroupChannelHideHandler {
        void onResult(SendBirdException e);
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        handler.onResult(null, new SendBirdException("Channel not found: " + channelUrl, 400201));
    }

    public abstract List<User> getMembers();

    public abstract boolean isTyping();

    public abstract List<User> getTypingUsers();

    public abstract int getUnreadMessageCount();

    public abstract BaseMessage getLastMessage();

    public abstract void hide(boolean hidePreviousMessages, boolean allowAutoUnhide, GroupChannelHideHandler handler);

    public abstract void markAsRead(SendBird.MarkAsReadHandler handler);

    public abstract void startTyping();

    public abstract void endTyping();
}
