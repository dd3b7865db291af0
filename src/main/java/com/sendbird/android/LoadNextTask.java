/*
 * Loads the page of messages newer than the collection's latest one on a worker thread and merges
 * it into the collection's message list. It reads and writes the collection's shared state:
 * hasNext, upperSyncedTs and messageList. The result and any error travel in two AtomicReferences.
 * The finally block passes both to a LoadNextResultNotifier on the UI thread, so exactly one
 * notifier is posted whether the load returns early, completes or throws.
 */
package com.sendbird.android;

import androidx.annotation.WorkerThread;

import com.sendbird.android.log.Logger;
import com.sendbird.android.repository.RepositoryMessageLoadResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class LoadNextTask implements Runnable {
    final MessageCollection messageCollection;
    final BaseChannel.GetMessagesHandler handler;

    LoadNextTask(final MessageCollection messageCollection,
                 final BaseChannel.GetMessagesHandler handler) {
        this.messageCollection = messageCollection;
        this.handler = handler;
    }

    @WorkerThread
    @Override
    public final void run() {
        // Stays null when nothing throws, which is how success and failure are told apart in the
        // notifier.
        final AtomicReference<SendBirdException> error = new AtomicReference<>();
        final AtomicReference<MessageCollection.MessagePair> loaded = new AtomicReference<>();

        try {
            // Checked first so a collection that is not live fails before any loading; the
            // exception is caught below and reported as the error.
            messageCollection.throwIfNotLive();

            boolean hasNoGap = true;

            if (!messageCollection.hasNext()) {
                // An empty pair, rather than null, is set so the result carries two empty lists;
                // the finally block still posts the notifier.
                loaded.set(new MessageCollection.MessagePair(new ArrayList<>(), new ArrayList<>()));
                return;
            }

            // There is no gap while the latest message lies within the upper synced timestamp.
            final BaseMessage latestMessage = messageCollection.messageList.getLatestMessage();
            // With an empty list, loading starts from the collection's starting point and hasNoGap
            // stays true.
            long ts = messageCollection.startingPoint;
            if (latestMessage != null) {
                // For example, a latest message at 1000 with upperSyncedTs at 1200 gives true,
                // while one at 1500 gives false, which later stops upperSyncedTs from being
                // advanced.
                hasNoGap = latestMessage.getCreatedAt() <= messageCollection.upperSyncedTs.get();
                ts = latestMessage.getCreatedAt();
            }

            Logger.d(">> MessageCollection::loadNext(). latestMessage: %s, hasNoGap: %s, ts: %s", latestMessage == null ? "null" : latestMessage.getMessageId(), hasNoGap, ts);

            final MessageRepository repository = messageCollection.repository;

            Logger.d(">> MessageRepository::loadNext()");
            // Asks the repository for a page of its next-result size after ts; the two boolean
            // flags are passed as they stand.
            final RepositoryMessageLoadResult repositoryLoaded = repository.loadNextMessages(repository.params.getNextResultSize(), ts, false, true);
            final boolean fromCache = repositoryLoaded.getFromCache();
            int messageCount = messageCollection.params.countMessages(ts, repositoryLoaded.getMessages());
            Logger.d(">> MessageCollection::loadNext(). params size: %s, count : %s", messageCollection.params.getNextResultSize(), messageCount);
            // hasNext stays true only for a full page: with a next-result size of 30, a count of
            // 30 keeps it true and a count of 12 sets it false, so a later call returns the empty
            // pair early.
            messageCollection.hasNext = (messageCount >= messageCollection.params.getNextResultSize());
            Logger.d(">> MessageCollection::loadNext(). fromCache: %s, messages: %s, messageCount: %s, hasNext: %s", fromCache, repositoryLoaded.getMessages().size(), messageCount, messageCollection.hasNext);
            // Only messages newly inserted into the list survive, then removeResolvedMessages
            // filters them against the upsert results; these become the first list of the result
            // and the upserted-to-sent messages the second.
            ArrayList<BaseMessage> addedMessages = MessageCollection.removeResolvedMessages(messageCollection.messageList.insertAllIfNotExist(repositoryLoaded.getMessages()), repositoryLoaded.getUpsertResults());

            loaded.set(new MessageCollection.MessagePair(addedMessages, repositoryLoaded.upsertedToSentMessages()));

            // An empty list has no latest message, so the catch-up and sync steps below would have
            // nothing to read; returning skips them.
            if (messageCollection.messageList.size() == 0) {
                return;
            }

            // Without further next messages, the messages after the latest one are loaded to catch up.
            if (!messageCollection.hasNext) {
                // Fetches everything created since the list's latest message, inserts only unknown
                // ones and appends them to the already-set result, so the caller receives both
                // batches together.
                ArrayList<BaseMessage> responseMessages = messageCollection.repository.loadMessagesSince(messageCollection.messageList.getLatestMessage().getCreatedAt());
                List<BaseMessage> messages = messageCollection.messageList.insertAllIfNotExist(responseMessages);
                if (!messages.isEmpty()) {
                    loaded.get().first.addAll(messages);
                }
                Logger.d("-- list size = %s", messages.size());
            }

            Logger.d("fromCache=%s, hasNoGap=%s", fromCache, hasNoGap);
            // The upper synced bound moves only for server data with no gap at the start;
            // setIfBigger never lowers it.
            if (!fromCache && hasNoGap) {
                messageCollection.upperSyncedTs.setIfBigger(messageCollection.messageList.getLatestMessage().getCreatedAt());
            }
        } catch (Exception e) {
            error.set(new SendBirdException(e));
        } finally {
            SendBird.runOnUIThread(new LoadNextResultNotifier(this, error, loaded));
        }
    }
}
