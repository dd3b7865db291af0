/*
 * Background job that fetches a group channel by URL through GroupChannel.fetchChannel, passing
 * along the includeCache flag. It then delivers the channel or the failure to the handler through
 * onResultForUiThread.
 */
package com.sendbird.android;

public final class GroupChannelGetTask extends JobResultTask {
    public final String channelUrl;
    public final GroupChannel.GroupChannelGetHandler handler;
    public final boolean includeCache;

    public GroupChannelGetTask(String str, boolean z, GroupChannel.GroupChannelGetHandler groupChannelGetHandler) {
        this.channelUrl = str;
        this.includeCache = z;
        this.handler = groupChannelGetHandler;
    }

    @Override
    public final Object call() throws Exception {
        return GroupChannel.fetchChannel(this.channelUrl, this.includeCache);
    }

    @Override
    public final void onResultForUiThread(Object obj, SendBirdException sendBirdException) {
        GroupChannel.GroupChannelGetHandler groupChannelGetHandler = this.handler;
        if (groupChannelGetHandler != null) {
            // The Object result from call is cast back to GroupChannel; with a null handler the
            // result is dropped.
            groupChannelGetHandler.onResult((GroupChannel) obj, sendBirdException);
        }
    }
}
