/*
 * Keeps the process-wide cache of channels keyed by channel URL and mirrors group channel changes
 * into the local database. applyChannelData merges incoming JSON into the cached channel under a
 * dirty-flag rule. The upsert methods then store the result in channelMap and queue DB jobs that
 * receive the channel DAO from getDao. Deletes remove entries from channelMap and queue matching
 * delete jobs, and deleteChannels also clears the channels' messages.
 */
package com.sendbird.android;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.sendbird.android.log.Logger;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChannelDataSource extends DbJobExecutor {
    /**
     * In-memory channels keyed by channel URL, holding both group and open channels.
     */
    public final ConcurrentHashMap<String, BaseChannel> channelMap;

    /**
     * Lazy holder: the single instance is built when this nested class is first used.
     */
    public static final class ChannelDataSourceHolder {
        public static final ChannelDataSource instance = new ChannelDataSource();
    }

    public ChannelDataSource() {
        this.channelMap = new ConcurrentHashMap<>();
    }

    @AnyThread
    @NonNull
    public final synchronized BaseChannel applyChannelData(@NonNull BaseChannel.ChannelType type, @NonNull JsonElement je, boolean dirty) {
        GroupChannel groupChannel;
        // A missing channel_url makes this line throw.
        String channelUrl = je.getAsJsonObject().get("channel_url").getAsString();
        Logger.d(">> ChannelDataSource::apply() type=%s, el=%s, channel url=%s, dirty=%s", type, je.toString(), channelUrl, Boolean.valueOf(dirty));
        BaseChannel channel = getChannel(channelUrl);
        if (type == BaseChannel.ChannelType.GROUP) {
            groupChannel = (GroupChannel) channel;
            if (groupChannel != null) {
                if (dirty && !groupChannel.isDirty()) {
                    return groupChannel;
                }
                JsonObject json = je.getAsJsonObject();
                // Ephemeral channels keep the locally known last message and unread counts.
                if (json.has("is_ephemeral") && json.get("is_ephemeral").getAsBoolean() && !dirty) {
                    // These writes change the caller's JSON object itself, because getAsJsonObject
                    // returns that same object.
                    if (groupChannel.getLastMessage() != null) {
                        json.add("last_message", groupChannel.getLastMessage().toJson());
                    }
                    json.addProperty("unread_message_count", Integer.valueOf(groupChannel.getUnreadMessageCount()));
                    json.addProperty("unread_mention_count", Integer.valueOf(groupChannel.getUnreadMentionCount()));
                }
                groupChannel.update(json);
                groupChannel.setDirty(dirty);
            } else {
                groupChannel = new GroupChannel(je);
            }
            return groupChannel;
        } else if (channel != null) {
            if (!dirty || channel.isDirty()) {
                channel.update(je);
                channel.setDirty(dirty);
            }
            return channel;
        } else {
            return new OpenChannel(je);
        }
    }

    @NonNull
    @WorkerThread
    public final Integer deleteChannel(@NonNull String target, boolean isTemp) {
        Logger.d(">> ChannelDataSource::delete() channel url=%s, keepMemCache=%s", target, Boolean.valueOf(isTemp));
        // With isTemp the entry stays in memory and is only read; otherwise it is removed. Either
        // way, upsert results for the URL are dropped.
        BaseChannel channel = isTemp ? this.channelMap.get(target) : this.channelMap.remove(target);
        UpsertResultDispatcher.UpsertResultDispatcherHolder.instance.deleteByChannelUrl(target);
        // A DB delete runs only for a group channel found in memory, and its Integer result is
        // returned; an open channel or an unknown URL gives 0.
        return channel instanceof GroupChannel ? (Integer) addDBJobForced(new ChannelDeleteJob(target), 0, false) : Integer.valueOf(0);
    }

    @NonNull
    @WorkerThread
    public final void deleteChannels(@NonNull ArrayList<String> channelUrls) {
        Logger.d(">> ChannelDataSource::deleteAll() channel urls=%s", channelUrls);
        Iterator<String> it = channelUrls.iterator();
        while (it.hasNext()) {
            String channelUrl = it.next();
            this.channelMap.remove(channelUrl);
        }
        UpsertResultDispatcher messageDataSource = UpsertResultDispatcher.UpsertResultDispatcherHolder.instance;
        Logger.d(">> MessageDataSource::deleteAll(): %s", Integer.valueOf(channelUrls.size()));
        // Resets message chunks for these URLs, then drops their in-memory messages and queues a
        // DB job on the message data source that deletes them.
        ChannelDataSourceHolder.instance.resetMessageChunks(channelUrls);
        messageDataSource.clearChannelMessages(channelUrls);
        messageDataSource.addDBJobForced(new MessageDeleteAllJob(channelUrls), 0, false);
        // The channel delete job is queued only for a non-empty list; the message delete job above
        // is queued regardless.
        if (!channelUrls.isEmpty()) {
            addDBJobForced(new DeleteAllJob(channelUrls), 0, false);
        }
    }

    @AnyThread
    @NonNull
    public final ArrayList getGroupChannels() {
        // Builds a new list, so later map changes don't affect it; open channels are left out.
        ArrayList<GroupChannel> groupChannelList = new ArrayList<>();
        for (BaseChannel value : this.channelMap.values()) {
            if (value instanceof GroupChannel) {
                groupChannelList.add((GroupChannel) value);
            }
        }
        return groupChannelList;
    }

    @AnyThread
    @Nullable
    public final BaseChannel getChannel(@NonNull String url) {
        return this.channelMap.get(url);
    }

    @AnyThread
    public final void putChannel(@NonNull BaseChannel channel) {
        Logger.d("channel: %s", channel.getUrl());
        // Replaces any channel already stored under the same URL.
        this.channelMap.put(channel.getUrl(), channel);
    }

    @Override
    public final Object getDao() {
        // The group channel DAO that this source's DB jobs receive as their dao argument.
        return CacheDatabase.CacheDatabaseHolder.instance.channelDao;
    }

    @WorkerThread
    public final void resetMessageChunks(@NonNull List<String> urls) {
        Logger.d(">> ChannelDataSource::resetMessageChunk(). channels size: %s", Integer.valueOf(urls.size()));
        ArrayList<GroupChannel> channels = new ArrayList<>();
        for (String url : urls) {
            BaseChannel channel = this.channelMap.get(url);
            if (channel instanceof GroupChannel) {
                GroupChannel groupChannel = (GroupChannel) channel;
                // Only group channels present in memory are reset. Their message sync is then
                // disposed and they are saved again through upsertChannels.
                groupChannel.resetMessageChunk();
                channels.add(groupChannel);
            }
        }
        MessageSyncManager.INSTANCE.dispose(channels);
        upsertChannels(channels);
    }

    @WorkerThread
    public final boolean updateChannels(@NonNull ArrayList<BaseChannel> channels) {
        Logger.d(">> ChannelDataSource::updateChannels(). size: %s", Integer.valueOf(channels.size()));
        Iterator<BaseChannel> it = channels.iterator();
        while (it.hasNext()) {
            BaseChannel channel = it.next();
            putChannel(channel);
        }
        // Channels are always stored in memory; with local caching off, the method stops here and
        // returns false without writing to the DB.
        if (!SendBird.isUsingLocalCaching()) {
            return false;
        }
        Object result = addDBJob(new CategoryRepositoryFactory(channels), false);
        // Otherwise the DB job's result is returned as a Boolean.
        return ((Boolean) result).booleanValue();
    }

    @NonNull
    @WorkerThread
    public final BaseChannel upsertFromJson(@NonNull BaseChannel.ChannelType type, @NonNull JsonElement je) {
        Logger.d("type: %s, el: %s, dirty: %s", type, je.toString(), false);
        Logger.d(">> ChannelDataSource::upsert() channel url=%s, dirty=%s", je.getAsJsonObject().get("channel_url").getAsString(), false);
        // Always merges as a clean update, so the JSON overwrites any cached state, then stores
        // and persists the channel through upsertChannel.
        BaseChannel channel = applyChannelData(type, je, false);
        return upsertChannel(channel);
    }

    @NonNull
    @WorkerThread
    public final BaseChannel upsertChannel(@NonNull BaseChannel channel) {
        Logger.d(">> ChannelDataSource::upsert() [%s]", channel.getUrl());
        putChannel(channel);
        // A non-cacheable channel is kept in memory only and returned as is. A cacheable channel
        // goes through the upsert job, whose execute returns that same channel.
        if (channel.isCacheable()) {
            Object result = addDBJob(new GroupChannelUpsertJob(channel), channel);
            return (BaseChannel) result;
        }
        return channel;
    }

    @WorkerThread
    public final void upsertChannels(@NonNull ArrayList<? extends BaseChannel> channels) {
        Logger.d("channels size: %s", Integer.valueOf(channels.size()));
        ArrayList<GroupChannel> groupChannels = new ArrayList<>();
        Iterator<? extends BaseChannel> it = channels.iterator();
        while (it.hasNext()) {
            BaseChannel channel = it.next();
            // A cacheable channel is cast to GroupChannel, so only group channels may be cacheable
            // here; every channel goes into memory either way.
            if (channel.isCacheable()) {
                GroupChannel groupChannel = (GroupChannel) channel;
                groupChannels.add(groupChannel);
            }
            putChannel(channel);
        }
        // A single batched DB job covers all cacheable channels and is skipped when there are
        // none.
        if (groupChannels.size() > 0) {
            addDBJob(new UpsertAllJob(groupChannels), true);
        }
    }
}
