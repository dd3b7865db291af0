/*
 * Loads the page of messages older than the collection's oldest one and merges it into
 * messageList, updating hasPrevious and lowerSyncedTs on the shared collection. The finally block
 * always posts a LoadPreviousCallbackTask to the UI thread carrying the error and result
 * references. Unlike the next-page load, no catch-up fetch follows the page.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;
import com.sendbird.android.repository.RepositoryMessageLoadResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class LoadPreviousTask implements Runnable {
    final MessageCollection messageCollection;
    final BaseChannel.GetMessagesHandler handler;

    LoadPreviousTask(final MessageCollection messageCollection,
                     final BaseChannel.GetMessagesHandler handler) {
        this.messageCollection = messageCollection;
        this.handler = handler;
    }

    @Override
    public final void run() {
        final AtomicReference<SendBirdException> error = new AtomicReference<>();
        final AtomicReference<MessageCollection.MessagePair> loaded = new AtomicReference<>();

        try {
            messageCollection.throwIfNotLive();

            boolean hasNoGap = true;

            if (!messageCollection.hasPrevious()) {
                // An empty pair keeps loaded non-null so the callback can read it without a null
                // check.
                loaded.set(new MessageCollection.MessagePair(new ArrayList<>(), new ArrayList<>()));
                return;
            }

            // There is no gap while the oldest message lies within the lower synced timestamp.
            final BaseMessage oldestMessage = messageCollection.messageList.getOldestMessage();
            // With an empty list, loading starts from the collection's starting point and hasNoGap
            // stays true.
            long ts = messageCollection.startingPoint;
            if (oldestMessage != null) {
                // For example, an oldest message at 500 with lowerSyncedTs at 400 gives true,
                // while one at 300 gives false and later blocks lowering lowerSyncedTs.
                hasNoGap = oldestMessage.getCreatedAt() >= messageCollection.lowerSyncedTs.get();
                ts = oldestMessage.getCreatedAt();
            }

            Logger.d(">> MessageCollection::loadPrevious(). oldestMessage: %s, hasNoGap: %s, ts: %s", oldestMessage == null ? "null" : oldestMessage.getMessageId(), hasNoGap, ts);

            final MessageRepository repository = messageCollection.repository;

            Logger.d(">> MessageRepository::loadPrevious()");
            // Requests a page of the repository's previous-result size before ts.
            final RepositoryMessageLoadResult repositoryLoaded = repository.loadPreviousMessages(repository.params.getPreviousResultSize(), ts, false, true);
            final boolean fromCache = repositoryLoaded.getFromCache();
            int messageCount = messageCollection.params.countMessages(ts, repositoryLoaded.getMessages());
            Logger.d(">> MessageCollection::loadPrevious(). params size: %s, count : %s", messageCollection.params.getPreviousResultSize(), messageCount);
            // A full page keeps hasPrevious true; with a size of 30 and a count of 29 it turns
            // false, so later calls return the empty pair early.
            messageCollection.hasPrevious = (messageCount >= messageCollection.params.getPreviousResultSize());
            Logger.d(">> MessageCollection::loadPrevious(). fromCache: %s, messages: %s, messageCount: %s, hasPrevious: %s", fromCache, repositoryLoaded.getMessages().size(), messageCount, messageCollection.hasPrevious);
            // Messages already in the list are dropped by insertAllIfNotExist before
            // removeResolvedMessages filters the rest against the upsert results.
            ArrayList<BaseMessage> addedMessages = MessageCollection.removeResolvedMessages(messageCollection.messageList.insertAllIfNotExist(repositoryLoaded.getMessages()), repositoryLoaded.getUpsertResults());

            loaded.set(new MessageCollection.MessagePair(addedMessages, repositoryLoaded.upsertedToSentMessages()));

            // An empty list has no oldest message to read, so the sync update is skipped.
            if (messageCollection.messageList.size() == 0) {
                return;
            }

            Logger.d("fromCache=%s, hasNoGap=%s", fromCache, hasNoGap);
            if (!fromCache && hasNoGap) {
                // setIfSmaller only ever lowers the bound, and only for server data with no gap at
                // the start.
                messageCollection.lowerSyncedTs.setIfSmaller(messageCollection.messageList.getOldestMessage().getCreatedAt());
            }
        } catch (Exception e) {
            error.set(new SendBirdException(e));
        } finally {
            SendBird.runOnUIThread(new LoadPreviousCallbackTask(this, error, loaded));
        }
    }
}
