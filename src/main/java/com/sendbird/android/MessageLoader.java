/*
 * Loads group channel messages for a message collection. It combines the local cache, read through
 * database jobs, with server requests. Static helpers read from the cache, fetch from the API
 * (saving the results), or pick between the two. loadMessages2 serves from the cache only when the
 * channel's MessageChunk covers the range, and it falls back to the cache when the API fails.
 * Instance methods clone the loader's MessageListParams to page forward or backward, or to ask the
 * server about a gap. Server requests always ask for the full payload, and the caller's
 * MessagePayloadFilter is applied to the messages afterwards.
 */
package com.sendbird.android;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.sendbird.android.log.Logger;
import com.sendbird.android.repository.RepositoryMessageLoadResult;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MessageLoader {
    @NonNull
    public final MessageListParams params;

    @NonNull
    public final GroupChannel channel;

    public final MessageChunkCache chunkCache;

    public MessageLoader(@NonNull GroupChannel channel, @NonNull MessageListParams params) {
        this.channel = channel;
        this.params = params;
        // The chunk cache is built from this loader's channel when the loader is constructed.
        this.chunkCache = new MessageChunkCache(channel);
    }

    /**
     * Cache-first load. The result comes from the cache only when the chunk covers startingPoint
     * and the loaded messages, and the cache holds enough newer messages. Otherwise it goes to the
     * API.
     */
    @NonNull
    @WorkerThread
    public static RepositoryMessageLoadResult loadMessages2(
            @NonNull GroupChannel channel,
            long startingPoint,
            @NonNull MessageListParams params
    ) throws Exception {
        Logger.d(">> MessageRepository::loadMessages()");

        // true means the cache alone cannot answer. It is cleared only when the chunk covers
        // startingPoint, and it can be set again by the next-count check.
        boolean reachedHugeGap = true;
        List<BaseMessage> messagesFromCache = Collections.emptyList();

        // If message exists in the cache, load from db.
        if (SendBird.isUsingLocalCaching()) {
            MessageChunk chunk = channel.messageChunk;
            if (chunk != null && chunk.contains(startingPoint)) {
                messagesFromCache = loadMessagesFromCache2(startingPoint, channel, params);
                reachedHugeGap = false;
                Logger.d(">> MessageRepository::loadMessages(). messageFromCache: %s", messagesFromCache.size());
                if (chunk.contains(messagesFromCache)) {
                    // Example: with nextResultSize 20 and only 12 cached messages newer than
                    // startingPoint, 12 < 20, so the flag is set again and the API is asked. With
                    // nextResultSize 0 this check is skipped.
                    if (params.getNextResultSize() > 0) {
                        int count = 0;
                        for (BaseMessage message : messagesFromCache) {
                            if (message.getCreatedAt() > startingPoint) {
                                count++;
                            }
                        }
                        if (count < params.getNextResultSize()) {
                            Logger.d(">> MessageRepository::loadMessages(). message in chunk less than limit.");
                            reachedHugeGap = true;
                        }
                    }
                    if (!reachedHugeGap) {
                        Logger.d(">> MessageRepository::loadMessages(). db messages within chunk.");
                        return new RepositoryMessageLoadResult(false, messagesFromCache);
                    }
                }
            }
        }

        // The API outcome is held in two references, so a failure can be handled after the try
        // block without losing the exception.
        AtomicReference result = new AtomicReference();
        AtomicReference apiException = new AtomicReference();
        try {
            result.set(loadMessagesWithoutCache2(startingPoint, channel, params));
        } catch (Exception e) {
            apiException.set(e);
        }
        RepositoryMessageLoadResult loadResult = (RepositoryMessageLoadResult) result.get();
        // If caching is on, an API failure is swallowed and the cached messages are returned
        // flagged with true. If caching is off, the original exception is rethrown.
        if (apiException.get() != null) {
            if (SendBird.isUsingLocalCaching()) {
                messagesFromCache = loadMessagesFromCache2(startingPoint, channel, params);
                loadResult = new RepositoryMessageLoadResult(true, messagesFromCache);
            } else {
                throw ((Exception) apiException.get());
            }
        }
        Logger.i("++ load messages result size : " + loadResult.getMessages().size());
        return loadResult;
    }

    @NonNull
    @WorkerThread
    public static List<BaseMessage> loadMessagesFromCache2(
            long startingPoint,
            @NonNull BaseChannel channel,
            @NonNull MessageListParams params
    ) {
        Logger.d(">> MessageRepository::loadMessagesFromCache()");

        // With local caching off, this returns an empty list without touching the database.
        if (!SendBird.isUsingLocalCaching()) {
            return Collections.emptyList();
        }

        DbJobExecutor executor = UpsertResultDispatcher.InstanceHolder.instance;
        Logger.d(">> MessageDataSource::loadMessages(). ts: %s, channel: %s, params: %s", startingPoint, channel.getUrl(), params.toString());
        // The load runs as a database job, and the empty list is the value addDBJob is given as
        // its default.
        List<BaseMessage> list = executor.addDBJob(new LoadMessagesDbJob(startingPoint, channel, params), Collections.emptyList());
        Logger.d(">> MessageRepository::loadMessagesFromCache(). list: %s", list.size());
        // Cached messages are trimmed in place to the caller's payload filter before they are
        // returned.
        applyPayloadFilter(params, list);

        return list;
    }

    @NonNull
    @WorkerThread
    public static RepositoryMessageLoadResult loadMessagesWithoutCache2(
            long startingPoint,
            @NonNull BaseChannel channel,
            MessageListParams params
    ) throws Exception {
        Logger.d(">> MessageRepository::loadMessagesWithoutCache()");

        // Request every payload property from the server; the caller's filter is applied afterwards.
        MessageListParams paramsWithFullFilter = params.clone();
        paramsWithFullFilter.setMessagePayloadFilter(new MessagePayloadFilter(true, true, true, true, true));
        List<BaseMessage> messages = channel.requestMessages(null, startingPoint, paramsWithFullFilter);
        Logger.d(">> MessageRepository::loadMessagesWithoutCache. messages: %s", messages.size());

        List<UpsertResult> upsertResults = Collections.emptyList();
        // Messages are saved only when the channel allows it and there is something to save;
        // otherwise the upsert list stays empty.
        if (channel.shouldSaveMessages() && !messages.isEmpty()) {
            upsertResults = UpsertResultDispatcher.InstanceHolder.instance.upsertAll2(messages, false);
        }
        Logger.d(">> MessageRepository::loadMessagesWithoutCache. upsertResults: %s", upsertResults.size());

        // The caller's filter is applied only after the full messages have been given to
        // upsertAll2.
        applyPayloadFilter(params, messages);

        return new RepositoryMessageLoadResult(false, messages, upsertResults);
    }

    @WorkerThread
    @NonNull
    public final Pair<Boolean, MessageGapResult> checkHugeGap2(@NonNull HugeGapParams params) throws SendBirdException {
        Logger.d(">> MessageRepository::checkHugeGap(). params: %s", params);

        APIClient apiClient = APIClient.getInstance();
        MessageListParams filteredParams = this.params;
        // Request every payload property from the server; the caller's filter is applied afterwards.
        MessageListParams paramsWithFullFilter = filteredParams.clone();
        paramsWithFullFilter.setMessagePayloadFilter(new MessagePayloadFilter(true, true, true, true, true));

        if (SendBird.getCurrentUser() == null) {
            throw ErrorFactory.noCurrentUser();
        }
        String url = String.format(API.GROUPCHANNELS_CHANNELURL_MESSAGES_GAP.publicUrl(), params.channelUrl);
        HashMap<String, String> queryParams = new HashMap<>();
        HashMap<String, Collection<String>> listParams = new HashMap<>();
        paramsWithFullFilter.getMessagePayloadFilter().putQueryParams(queryParams);
        queryParams.put("message_type", String.valueOf(paramsWithFullFilter.getMessageType().value()));
        queryParams.put("reverse", String.valueOf(paramsWithFullFilter.shouldReverse()));
        // The subchannel flag is sent only for OPEN channel types.
        if (params.channelType == BaseChannel.ChannelType.OPEN) {
            queryParams.put("show_subchannel_messages_only", String.valueOf(paramsWithFullFilter.shouldShowSubchannelMessagesOnly()));
        }
        List<String> senderUserIds = paramsWithFullFilter.getSenderUserIds();
        if (senderUserIds != null && !senderUserIds.isEmpty()) {
            listParams.put("sender_user_id", senderUserIds);
        }
        Collection<String> customTypes = paramsWithFullFilter.getCustomTypes();
        // With no custom types set, "*" is sent as a single query value instead of a list
        // parameter.
        if (customTypes != null && !customTypes.isEmpty()) {
            listParams.put("custom_types", customTypes);
        } else {
            queryParams.put("custom_types", "*");
        }
        queryParams.put("include_reply_type", paramsWithFullFilter.getReplyTypeFilter().getValue());
        queryParams.put("prev_start_ts", String.valueOf(params.prevStartTs));
        queryParams.put("prev_end_ts", String.valueOf(params.prevEndTs));
        queryParams.put("prev_cache_count", String.valueOf(params.prevCount));
        queryParams.put("next_start_ts", String.valueOf(params.nextStartTs));
        queryParams.put("next_end_ts", String.valueOf(params.nextEndTs));
        queryParams.put("next_cache_count", String.valueOf(params.nextCount));

        JsonObject result = apiClient.sendQuery(url, queryParams, listParams).getAsJsonObject();
        if (result.has("is_huge_gap") && result.get("is_huge_gap").getAsBoolean()) {
            return new Pair<>(true, null);
        }

        List<BaseMessage> prevMessages = new ArrayList<>();
        List<BaseMessage> nextMessages = new ArrayList<>();
        for (JsonElement prevMessage : result.get("prev_messages").getAsJsonArray()) {
            BaseMessage message = BaseMessage.createMessage(prevMessage, channel.getUrl(), BaseChannel.ChannelType.GROUP);
            // Entries that createMessage cannot turn into a message come back as null and are
            // dropped.
            if (message != null) {
                prevMessages.add(message);
            }
        }
        for (JsonElement nextMessage : result.get("next_messages").getAsJsonArray()) {
            BaseMessage message = BaseMessage.createMessage(nextMessage, channel.getUrl(), BaseChannel.ChannelType.GROUP);
            if (message != null) {
                nextMessages.add(message);
            }
        }

        // A missing has-more flag counts as false.
        boolean hasMorePrevious = result.has("prev_hasmore") && result.get("prev_hasmore").getAsBoolean();
        boolean hasMoreNext = result.has("next_hasmore") && result.get("next_hasmore").getAsBoolean();

        List<UpsertResult> upsertResults = new ArrayList<>();
        if (channel.shouldSaveMessages()) {
            if (!prevMessages.isEmpty()) {
                upsertResults.addAll(UpsertResultDispatcher.InstanceHolder.instance.upsertAll2(prevMessages, false));
            }
            if (!nextMessages.isEmpty()) {
                upsertResults.addAll(UpsertResultDispatcher.InstanceHolder.instance.upsertAll2(nextMessages, false));
            }
        }
        // Filtering uses this loader's own params, not the full-payload clone used for the
        // request.
        applyPayloadFilter(filteredParams, prevMessages);
        applyPayloadFilter(filteredParams, nextMessages);
        return new Pair<>(false, new MessageGapResult(prevMessages, nextMessages, hasMorePrevious, hasMoreNext,upsertResults));
    }

    @NonNull
    @WorkerThread
    public final RepositoryMessageLoadResult loadNext2(int nextResultSize, long referenceMessageCreatedAt, boolean propagateCacheError, boolean shouldInclude) throws Exception {
        Logger.d(">> MessageRepository::loadNext()");
        MessageListParams nextRequestParams = params.clone();
        nextRequestParams.setPreviousResultSize(0);
        nextRequestParams.setInclusive(shouldInclude);
        nextRequestParams.setNextResultSize(nextResultSize);
        if (SendBird.isUsingLocalCaching() && !propagateCacheError) {
            return loadMessages2(channel,
                    referenceMessageCreatedAt, nextRequestParams);
        }
        // Load API
        return loadMessagesWithoutCache2(referenceMessageCreatedAt, channel,
                nextRequestParams);
    }

    @NonNull
    @WorkerThread
    public final ArrayList<BaseMessage> loadNextFromCacheByEnd2(long startingPoint) {
        Logger.d(">> MessageRepository::loadNextFromCacheByEnd() ts=%s", startingPoint);

        ArrayList<BaseMessage> allMessages = new ArrayList<>();
        boolean oldHasNext = false;
        // Keep reading pages from the cache while each page is full.
        do {
            MessageListParams nextRequestParams = this.params.clone();
            nextRequestParams.setPreviousResultSize(0);
            // Only the first page includes the message at startingPoint; later pages start from
            // the previous page's boundary message, so that message is not added twice.
            nextRequestParams.setInclusive(allMessages.isEmpty());
            List<BaseMessage> messages = loadMessagesFromCache2(startingPoint, channel, nextRequestParams);
            allMessages.addAll(messages);
            int message_count = MessageListParams.countNextMessages(startingPoint, messages);
            // Example: with nextResultSize 30, a page holding 30 newer messages keeps the loop
            // going, and a page holding 12 stops it.
            oldHasNext = message_count >= nextRequestParams.getNextResultSize();
            if (!messages.isEmpty()) {
                // The next page starts from the createdAt of the message that getFromEnd(1,
                // messages) returns; an empty page leaves startingPoint unchanged.
                startingPoint = ((BaseMessage) FieldAppender.ListHelper.getFromEnd(1, messages)).getCreatedAt();
            }
        } while (oldHasNext);

        return allMessages;
    }

    @NonNull
    @WorkerThread
    public final RepositoryMessageLoadResult loadPrevious2(int previousResultSize, long startingPoint, boolean propagateCacheError, boolean shouldInclude) throws Exception {
        Logger.d(">> MessageRepository::loadPrevious()");
        MessageListParams prevRequestParams = params.clone();
        prevRequestParams.setNextResultSize(0);
        prevRequestParams.setInclusive(shouldInclude);
        prevRequestParams.setPreviousResultSize(previousResultSize);
        if (SendBird.isUsingLocalCaching() && !propagateCacheError) {
            return loadMessages2(channel,
                    startingPoint, prevRequestParams);
        }
        // Load API
        return loadMessagesWithoutCache2(startingPoint, channel,
                prevRequestParams);
    }

    /**
     * Mutates each message in place; the list itself is not copied.
     */
    public static void applyPayloadFilter(@NonNull MessageListParams messageListParams,
                                   @NonNull List<BaseMessage> messages) {
        for (BaseMessage message : messages) {
            message.applyFilter(messageListParams.getMessagePayloadFilter());
        }
    }
}
