/*
 * Marks channels as read for the current user, either a given list of channel URLs or every
 * channel. call() enforces a one-second gap between calls through the shared
 * GroupChannel.lastMarkAsReadTime. It then posts the request and zeroes the unread message and
 * mention counts of the affected cached channels, persisting each one. The channels that actually
 * changed are returned. On the UI thread they are announced to every registered ChannelHandler,
 * and then the caller's handler gets the outcome.
 */
package com.sendbird.android;

import androidx.annotation.Nullable;

import com.sendbird.android.log.Logger;
import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final public class MarkAsReadTask extends JobResultTask {

    public final SendBird.MarkAsReadHandler handler;

    /**
     * Raw list of channel URL strings. Null means "all channels": the request body then has no
     * "channel_urls", and the local reset covers every cached group channel.
     */
    public final List channelUrls;

    public MarkAsReadTask(List channelUrls, SendBird.MarkAsReadHandler handler){
        this.channelUrls = channelUrls;
        this.handler = handler;
    }

    @Override
    public final Object call() throws Exception {
        // Allow at most one call per second.
        if(System.currentTimeMillis() - GroupChannel.lastMarkAsReadTime < 1000) {
            throw new SendBirdException("MarkAsRead rate limit exceeded.", 800160);
        }
        // The timestamp is updated before the user check and the network call, so a call that
        // fails afterwards still starts a new one-second window.
        GroupChannel.lastMarkAsReadTime = System.currentTimeMillis();
        APIClient client = APIClient.getInstance();
        if (SendBird.getCurrentUser() == null) {
            throw ErrorFactory.noCurrentUser();
        }
        String url = String.format(API.USERS_USERID_MARKASREADALL.publicUrl(), UrlHelpers.UserIdEncoder.currentUserEncodedId());
        JsonObject body = new JsonObject();
        if (channelUrls != null) {
            JsonArray array = new JsonArray();
            for (String channelUrl : (List<String>) channelUrls) {
                array.add(channelUrl);
            }
            body.add("channel_urls", array);
        }
        client.sendJson(body, url, null);
        List<GroupChannel> channels = new ArrayList<>();
        // Only channels with a nonzero unread message or mention count are reset, upserted and
        // returned. Already-read channels produce no change event.
        if(channelUrls == null) {
            List<GroupChannel> result = ChannelDataSource.ChannelDataSourceHolder.instance.getGroupChannels();
            Logger.d("groupChannels size: %s", result.size());
            for (GroupChannel channel : result) {
                if (channel.getUnreadMessageCount() > 0 || channel.getUnreadMentionCount() > 0) {
                    channel.setUnreadMessageCount(0);
                    channel.setUnreadMentionCount(0);
                    ChannelDataSource.ChannelDataSourceHolder.instance.upsertChannel(channel);
                    channels.add(channel);
                }
            }
        }else{
            GroupChannel channel;
            for(String channelURL: ((List<String>)channelUrls)){
                // A URL with no cached channel gives null and is skipped, so the returned list can
                // be shorter than channelUrls.
                channel = (GroupChannel) ChannelDataSource.ChannelDataSourceHolder.instance.getChannel(channelURL);
                if (channel != null && (channel.getUnreadMessageCount() > 0 || channel.getUnreadMentionCount() > 0)) {
                    channel.setUnreadMessageCount(0);
                    channel.setUnreadMentionCount(0);
                    ChannelDataSource.ChannelDataSourceHolder.instance.upsertChannel(channel);
                    channels.add(channel);
                }
            }
        }
        return channels;
    }

    @Override
    public final void onResultForUiThread(@Nullable Object result, @Nullable SendBirdException e) {
        List<GroupChannel> channels = (List<GroupChannel>) result;

        // Change events fire before the caller's handler, once per changed channel for each
        // registered ChannelHandler. On failure the result is null, and only the handler runs.
        if (channels != null) {
            for (GroupChannel channel : channels) {
                for (SendBird.ChannelHandler handler : ChannelHandlerRegistry.RegistryHolder.instance.getChannelHandlers()) {
                    handler.onChannelChanged(channel);
                }
            }
        }

        if (handler != null) {
            handler.onResult(e);
        }
    }
}
