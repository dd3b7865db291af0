/*
 * Runs the two-phase initialization of a MessageCollection on a worker thread. It first fills the
 * message list from the local cache and posts CacheResultDispatch. It then loads around the same
 * starting point from the API, merges or replaces according to the policy, decides whether more
 * messages exist on each side and sets the synced range, and posts ApiResultDispatch. Each phase
 * reports from a finally block, so the handler receives both callbacks whether the phase succeeded
 * or failed.
 */
package com.sendbird.android;

import androidx.annotation.WorkerThread;

import com.sendbird.android.handlers.MessageCollectionInitHandler;
import com.sendbird.android.handlers.MessageCollectionInitPolicy;
import com.sendbird.android.log.Logger;
import com.sendbird.android.repository.RepositoryMessageLoadResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class InitializeTask implements Runnable {
    public final MessageCollection collection;
    public final MessageCollectionInitHandler handler;
    public final MessageCollectionInitPolicy policy;

    public InitializeTask(MessageCollection collection, MessageCollectionInitHandler handler, MessageCollectionInitPolicy policy) {
        this.collection = collection;
        this.handler = handler;
        this.policy = policy;
    }

    @WorkerThread
    @Override
    public void run() {
        // If the lifecycle reports the cache phase as already done, the handler gets
        // already-initialized errors in both callbacks and nothing is loaded.
        if (collection.getCollectionLifecycle().initializeCache$sendbird_release()) {
            SendBird.runIfNonNull(new NestedAlreadyInitializedNotifier(), handler);
            return;
        }

        long startingPoint = collection.startingPoint;

        collection.hasPrevious = true;
        // A starting point of Long.MAX_VALUE is the newest end, so nothing can follow it; any
        // other value keeps hasNext true until the API phase decides.
        collection.hasNext = startingPoint != Long.MAX_VALUE;
        collection.messageList.clear();
        AtomicReference<Exception> cacheError = new AtomicReference<>();
        // Cache loading phase
        try {
            // A disposed collection fails this phase with code 800600, which still reaches the
            // handler through the finally block.
            if (collection.isDisposed()) throw new SendBirdException("Collection has been disposed.", 800600);
            MessageRepository repository = collection.repository;
            List<BaseMessage> cachedList = MessageRepository.loadMessagesFromCache(
                    startingPoint,
                    repository.channel,
                    repository.params);
            Logger.d("initialize::cachedList size: %s", cachedList.size());
            collection.messageList.addAll(cachedList);
        } catch (Exception e) {
            Logger.w(e);
            cacheError.set(e);
        } finally {
            // The lifecycle moves to INITIALIZED_CACHE before the cache result is posted, even
            // when loading failed.
            collection.setCollectionLifecycle(CollectionLifecycle.INITIALIZED_CACHE);
            SendBird.runOnUIThread(new CacheResultDispatch(this, cacheError));
        }

        AtomicReference<MessageCollection.CollectionLoadResult> loadResult = new AtomicReference<>();
        AtomicReference<Exception> apiError = new AtomicReference<>();

        try {
            if (collection.isDisposed()) throw new SendBirdException("Collection has been disposed.", 800600);
            MessageRepository repository = collection.repository;
            Logger.d(">> MessageRepository::loadPreviousAndNext()");
            RepositoryMessageLoadResult result = MessageRepository.loadMessagesWithoutCache(startingPoint, repository.channel, repository.params);
            Logger.d("initialize::apiList size: %s, policy: %s", result.getMessages().size(), policy);
            // With CACHE_AND_REPLACE_BY_API the cached messages are discarded, so only API
            // messages remain; any other policy merges API messages into the cached ones.
            switch (policy) {
                case CACHE_AND_REPLACE_BY_API:
                    collection.messageList.clear();
                    break;
            }
            // Only messages not already in the list are inserted. After removeResolvedMessages
            // with the upsert results, those become the list reported to onApiResult, and
            // upsertedToSentMessages becomes the list announced as sent.
            ArrayList<BaseMessage> updatedMessages = MessageCollection.removeResolvedMessages(collection.messageList.insertAllIfNotExist(result.getMessages()), result.getUpsertResults());
            loadResult.set(new MessageCollection.CollectionLoadResult(updatedMessages, result.upsertedToSentMessages()));

            int loadCount = collection.messageList.size();
            Logger.d("params size: [%s,%s], count before/after: [%s/%s]",
                    collection.params.getPreviousResultSize(), collection.params.getNextResultSize(),
                    collection.messageList.getCountBefore(startingPoint, true),
                    collection.messageList.getCountAfter(startingPoint, true));

            // A side counts as having more only if it filled a whole page. With previousResultSize
            // 40, 40 messages before the starting point give true and 39 give false; an empty list
            // gives false on both sides.
            collection.hasPrevious = (loadCount > 0 && collection.messageList.getCountBefore(startingPoint, true) >= collection.params.getPreviousResultSize());
            collection.hasNext = (loadCount > 0 && collection.messageList.getCountAfter(startingPoint, true) >= collection.params.getNextResultSize());

            Logger.d("++ hasPrevious=%s, hasNext=%s", collection.hasPrevious, collection.hasNext);

            // When no newer page is expected, cached messages after the latest loaded one are
            // read, from timestamp 0 if the list is empty. Those newly inserted are added to the
            // reported list, and loadCount is refreshed for the synced range.
            if (!collection.hasNext) {
                BaseMessage latest = collection.messageList.getLatestMessage();

                List<BaseMessage> list = collection.repository.loadNextFromCacheByEnd(latest != null ? latest.getCreatedAt() : 0L);
                List<BaseMessage> insertedMessages = collection.messageList.insertAllIfNotExist(list);
                if (!insertedMessages.isEmpty()) {
                    loadResult.get().first.addAll(insertedMessages);
                }
                loadCount = collection.messageList.size();

                Logger.d("-- list size = %s", insertedMessages.size());
            }


            if (loadCount != 0) {
                collection.lowerSyncedTs.set(collection.messageList.getOldestMessage().getCreatedAt());
                collection.upperSyncedTs.set(collection.messageList.getLatestMessage().getCreatedAt());
            }
        } catch (Exception e) {
            Logger.d("Failed from api: %s", e.getMessage());
            // On API failure the synced range still comes from the held messages. If the channel's
            // chunk contains them all, the range spans the whole list. Otherwise it collapses to
            // the latest message for a Long.MAX_VALUE start, or to the oldest for a start of 0;
            // other starts leave it unchanged.
            if (collection.messageList.size() > 0) {
                List<BaseMessage> list = collection.messageList.copyToList();
                MessageChunk chunk = collection.channel.messageChunk;

                if (chunk != null && chunk.contains(list)) {
                    Logger.d("expanding syncedTs");
                    collection.lowerSyncedTs.set(collection.messageList.getOldestMessage().getCreatedAt());
                    collection.upperSyncedTs.set(collection.messageList.getLatestMessage().getCreatedAt());
                } else {
                    if (collection.startingPoint == Long.MAX_VALUE) {
                        Logger.d("setting syncedTs to latest message[%s, %s]. (sp=Long.MAX_VALUE)");
                        collection.upperSyncedTs.set(collection.messageList.getLatestMessage().getCreatedAt());
                        collection.lowerSyncedTs.set(collection.messageList.getLatestMessage().getCreatedAt());
                    }
                    if (collection.startingPoint == 0) {
                        Logger.d("setting syncedTs to oldest message[%s, %s]. (sp=0)");
                        collection.upperSyncedTs.set(collection.messageList.getOldestMessage().getCreatedAt());
                        collection.lowerSyncedTs.set(collection.messageList.getOldestMessage().getCreatedAt());
                    }
                }
            }
            apiError.set(new SendBirdException(e));
        } finally {
            // The collection is marked INITIALIZED and change logs are requested before the API
            // result is posted, on success and failure alike.
            collection.setCollectionLifecycle(CollectionLifecycle.INITIALIZED);
            collection.requestChangeLogs4();
            SendBird.runOnUIThread(new ApiResultDispatch(this, apiError, loadResult));
        }
    }
}
