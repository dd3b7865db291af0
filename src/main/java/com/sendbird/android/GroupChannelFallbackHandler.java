/*
 * Wraps a channel-fetch callback so that an API error is hidden when a cached channel is
 * available, and the caller then receives the cached channel with no exception. Without an error,
 * or without a cached copy, the API result and exception are passed through unchanged. A null
 * caller handler is ignored.
 */
package com.sendbird.android;

import android.util.Log;

import com.sendbird.android.log.Logger;

public final class GroupChannelFallbackHandler implements GroupChannel.GroupChannelGetHandler {
    public final GroupChannel cachedChannel;
    public final GroupChannel.GroupChannelGetHandler handler;

    public GroupChannelFallbackHandler(GroupChannel.GroupChannelGetHandler handler, GroupChannel groupChannel) {
        this.cachedChannel = groupChannel;
        this.handler = handler;
    }

    @Override
    public final void onResult(GroupChannel groupChannel2, SendBirdException exception) {
        String stackTraceString = Log.getStackTraceString(exception);
        GroupChannel groupChannel = this.cachedChannel;
        Logger.d("fetching channel from api error: %s, cachedChannel null: %s", stackTraceString, Boolean.valueOf(groupChannel == null));
        GroupChannel.GroupChannelGetHandler handler2 = this.handler;
        // An error with a cache gives (cached channel, null), and an error without a cache gives
        // (API channel, error).
        if (exception == null || groupChannel == null) {
            if (handler2 != null) {
                handler2.onResult(groupChannel2, exception);
            }
        } else {
            Logger.d("returning cached channel: %s", groupChannel.getUrl());
            if (handler2 != null) {
                handler2.onResult(groupChannel, (SendBirdException) null);
            }
        }
    }
}
