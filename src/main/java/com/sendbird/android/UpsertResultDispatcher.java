/*
 * Keeps cached messages in step across two stores: the database, reached through queued DB jobs,
 * and in-memory lists of pending and failed messages keyed by channel URL. The write paths queue a
 * DB job and then update the memory lists under cacheLock. Each message becomes a
 * MessageUpsertResult describing its status change, and results can be posted to the UI thread
 * through a notifier. The delete paths clear both the database and the matching memory entries.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.sendbird.android.log.Logger;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class UpsertResultDispatcher extends DbJobExecutor {

    public interface MessageEventListener {
        void onMessage(@NonNull BaseMessage messageData);

        void onUpsertResult(@NonNull MessageUpsertResult result);
    }

    /**
     * Holder idiom: the single dispatcher is created when this nested class is first used.
     */
    public static final class InstanceHolder {
        public static final UpsertResultDispatcher instance = new UpsertResultDispatcher();
    }

    /**
     * PENDING messages per channel URL, matched by request id; read and changed only while
     * cacheLock is held in this class.
     */
    public final HashMap<String, List<BaseMessage>> pendingMessages = new HashMap<>();
    /**
     * FAILED messages per channel URL, with the same matching and locking as the pending map.
     */
    public final HashMap<String, List<BaseMessage>> failedMessages = new HashMap<>();
    public final ConcurrentHashMap channelCache = new ConcurrentHashMap<>();
    public final ReentrantLock cacheLock = new ReentrantLock();

    @WorkerThread
    public final void deleteAll2(@NonNull String channelUrl) {
        Logger.d(">> MessageDataSource::deleteAll(): %s", channelUrl);
        // Message chunks are reset and the memory lists are dropped before the forced database
        // delete is queued.
        ChannelDataSource.ChannelDataSourceHolder.instance.resetMessageChunks(Collections.singletonList(channelUrl));

        clearMemoryCache2(Collections.singletonList(channelUrl));

        addDBJobForced(new DeleteChannelMessagesJob(channelUrl), 0, false);
    }

    public final void notifyUpsertResults(@NonNull ArrayList<MessageUpsertResult> results) {
        Logger.d(">> MessageDataSource::notifyUpsertResults results size: %s", results.size());
        // Delivery is handed to a notifier runnable on the UI thread rather than run inline.
        SendBird.runOnUIThread(new UpsertResultsNotifier(this, results));
    }

    @WorkerThread
    public final void markMessagesFailed(@NonNull List<BaseMessage> messages) {
        Logger.d(">> messages size: %s", messages.size());
        ArrayList<BaseMessage> failedMessages = new ArrayList<>();
        // Status changes are made on the object returned by BaseMessage.clone, not on the passed
        // message; reserved is cleared on that object as well.
        for (BaseMessage message : messages) {
            BaseMessage copy = BaseMessage.clone(message);
            copy.sendingStatus = BaseMessage.SendingStatus.FAILED;
            copy.reserved = false;
            failedMessages.add(copy);
        }

        // Memory is updated after the DB job is queued; the memory step matches by request id, so
        // a message that was pending yields PENDING_TO_FAILED.
        addDBJobForced(new UpsertAllJob(failedMessages), true, false);
        ArrayList<MessageUpsertResult> results = updateMemoryCache(failedMessages);

        notifyUpsertResults(results);
    }

    @WorkerThread
    @NonNull
    public final List upsertAll2(@NonNull ArrayList<BaseMessage> messages, boolean notify) {
        Logger.d(">> MessageDataSource::upsertAll(), messages size: %s, notify: %s", messages.size(), notify);

        // With the cache unavailable nothing is written and an empty list is returned, so notify
        // then has no effect.
        if (SendBird.isLocalCacheUnavailable()) {
            return Collections.emptyList();
        }

        addDBJob(new UpsertMessageListJob(messages), true);

        ArrayList<MessageUpsertResult> results = updateMemoryCache(messages);

        // Passing notify as false lets a caller use the results without triggering a UI callback.
        if (notify) {
            notifyUpsertResults(results);
        }
        return results;
    }

    @NonNull
    public final ArrayList<MessageUpsertResult> updateMemoryCache(@NonNull List<BaseMessage> messages) {
        Logger.d(">> MessageDataSource::updateMemoryCache messages size: %s", messages.size());
        ArrayList<MessageUpsertResult> messageResults;
        cacheLock.lock();
        try {
            messageResults = new ArrayList<>();
            for (BaseMessage message : messages) {
                messageResults.add(updateMemoryCacheMessage(message));
            }
        } finally {
            cacheLock.unlock();
        }
        return messageResults;
    }

    @NonNull
    public final MessageUpsertResult updateMemoryCacheMessage(BaseMessage message) {
        BaseMessage previous = null;

        // Step one takes the earlier entry with the same request id out of the pending list, so it
        // is not stored twice.
        List<BaseMessage> pendingChannelMessageList = pendingMessages.get(message.getChannelUrl());
        if (pendingChannelMessageList != null) {
            BaseMessage found = null;
            final String requestId = message.getRequestId();
            for (Iterator<BaseMessage> it = pendingChannelMessageList.iterator(); it.hasNext(); ) {
                BaseMessage messageData = it.next();

                if (messageData.getRequestId().equals(requestId)) {
                    found = messageData;
                    it.remove();
                    break;
                }
            }
            previous = found;
        }

        List<BaseMessage> failedChannelMessageList = failedMessages.get(message.getChannelUrl());
        // The failed list is searched only when no pending entry matched, so at most one previous
        // entry is removed.
        if (previous == null && failedChannelMessageList != null) {
            BaseMessage found = null;
            final String requestId = message.getRequestId();
            for (Iterator<BaseMessage> it = failedChannelMessageList.iterator(); it.hasNext(); ) {
                BaseMessage messageData = it.next();

                if (messageData.getRequestId().equals(requestId)) {
                    found = messageData;
                    it.remove();
                    break;
                }
            }
            previous = found;
        }

        // Step two stores the new message under its status; a SUCCEEDED message goes into neither
        // list, so success drops it from memory.
        if (message.getSendingStatus() == BaseMessage.SendingStatus.PENDING) {
            List<BaseMessage> arrayList = pendingMessages.get(message.getChannelUrl());
            if (arrayList == null) {
                ArrayList<BaseMessage> newArrayList = new ArrayList<>();
                newArrayList.add(message);
                pendingMessages.put(message.getChannelUrl(), newArrayList);
            } else {
                arrayList.add(message);
            }
        } else if (message.getSendingStatus() == BaseMessage.SendingStatus.FAILED) {
            List<BaseMessage> arrayList = failedMessages.get(message.getChannelUrl());
            if (arrayList == null) {
                ArrayList<BaseMessage> newArrayList = new ArrayList<>();
                newArrayList.add(message);
                failedMessages.put(message.getChannelUrl(), newArrayList);
            } else {
                arrayList.add(message);
            }
        }

        // Step three classifies the change. Previous PENDING and new FAILED gives
        // PENDING_TO_FAILED. No previous and new PENDING gives PENDING_CREATED. Any pair not
        // listed, such as PENDING to PENDING, stays NOTHING.
        MessageUpsertResult.UpsertType upsertType = MessageUpsertResult.UpsertType.NOTHING;
        if (previous != null) {
            switch (previous.getSendingStatus()) {
                case PENDING:
                    switch (message.getSendingStatus()) {
                        case SUCCEEDED:
                            upsertType = MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED;
                            break;
                        case FAILED:
                            upsertType = MessageUpsertResult.UpsertType.PENDING_TO_FAILED;
                            break;
                    }
                    break;
                case FAILED:
                    switch (message.getSendingStatus()) {
                        case PENDING:
                            upsertType = MessageUpsertResult.UpsertType.FAILED_TO_PENDING;
                            break;
                        case SUCCEEDED:
                            upsertType = MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED;
                            break;
                    }
                    break;
            }
        } else {
            if (message.getSendingStatus() == BaseMessage.SendingStatus.PENDING) {
                upsertType = MessageUpsertResult.UpsertType.PENDING_CREATED;
            }
        }

        // previous is null when neither list held an entry with the same request id.
        return new MessageUpsertResult(previous, message, upsertType);
    }

    @NonNull
    @WorkerThread
    public final void upsertAllAndNotify(@NonNull ArrayList<BaseMessage> messages) {
        Logger.d(">> MessageDataSource:: messages size: %s", messages.size());
        // Same as upsertAll2 with notify turned on; the returned results are dropped.
        upsertAll2(messages, true);
    }

    public final void clearMemoryCache2(@NonNull List<String> channelUrls) {
        // Only the memory lists are cleared here, not the database; URLs that have no entry are
        // simply skipped by remove.
        Logger.d(">> MessageDataSource::clearMemoryCache(), channels: %s", channelUrls.size());
        cacheLock.lock();
        try {
            for (String channelUrl : channelUrls) {
                pendingMessages.remove(channelUrl);
                failedMessages.remove(channelUrl);
            }
        } finally {
            cacheLock.unlock();
        }
    }

    @NonNull
    @WorkerThread
    public final ArrayList<String> removeFailedMessages2(@NonNull BaseChannel baseChannel, @NonNull List messages) {
        Logger.d(">> MessageDataSource::removeFailedMessages() channel: %s, failed messages size: %s", baseChannel.getUrl(), messages.size());
        // The database removal is queued first; the returned ids come only from memory matches, so
        // a message missing from memory is left out even if it was stored.
        addDBJobForced(new RemoveFailedMessagesJob(baseChannel, messages), Collections.emptyList(), false);
        ArrayList<String> deletedMessageRequestIds;
        cacheLock.lock();
        try {
            deletedMessageRequestIds = new ArrayList<>();
            for (BaseMessage message : (List<BaseMessage>) messages) {
                BaseMessage deletedMessage = null;
                List<BaseMessage> arrayList = failedMessages.get(message.getChannelUrl());
                if (arrayList != null) {
                    final String requestId = message.getRequestId();
                    for (Iterator<BaseMessage> it = arrayList.iterator(); it.hasNext(); ) {
                        BaseMessage failedMessage = it.next();
                        if (failedMessage.getRequestId().equals(requestId)) {
                            deletedMessage = failedMessage;
                            it.remove();
                            break;
                        }
                    }
                }

                if (deletedMessage != null) {
                    deletedMessageRequestIds.add(deletedMessage.getRequestId());
                }
            }
        } finally {
            cacheLock.unlock();
        }
        return deletedMessageRequestIds;
    }

    @WorkerThread
    public final void removeAllFailedMessages2(@NonNull BaseChannel baseChannel) {
        Logger.d(">> MessageDataSource::removeAllFailedMessages(). channel: %s", baseChannel.getUrl());
        // After the database delete is queued, the channel's whole failed list is dropped from
        // memory; its pending list is kept.
        addDBJobForced(new DeleteFailedMessagesJob(baseChannel), false, false);
        cacheLock.lock();
        try {
            failedMessages.remove(baseChannel.getUrl());
        } finally {
            cacheLock.unlock();
        }
    }

    @Override
    public final Object getDao() {
        return CacheDatabase.DatabaseHolder.instance.messageDao;
    }

    @WorkerThread
    @Nullable
    public final void upsert2(@NonNull BaseMessage message) {
        Logger.d(">> MessageDataSource::upsert() messageId:[%s], requestId: [%s]", message.getMessageId(), message.getRequestId());
        // The upsert is skipped when the cache is unavailable, or when the message has both a zero
        // message id and no sender.
        if (SendBird.isLocalCacheUnavailable() || (message.getMessageId() == 0 && message.getSender() == null)) {
            return;
        }

        addDBJob(new MessageUpsertAction(message), null);

        List<BaseMessage> messageList = Collections.singletonList(message);
        Logger.d(">> MessageDataSource:: messages size: %s", messageList.size());

        // Unlike upsertAll2, this path always notifies listeners after the memory update.
        ArrayList<MessageUpsertResult> results = updateMemoryCache(messageList);
        notifyUpsertResults(results);
        MessageUpsertResult result = results.get(0);
    }
}
