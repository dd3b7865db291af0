/*
 * Keeps an in-memory, sorted window of one group channel's messages and reports changes in it to a
 * single handler. Construction registers three event handlers under per-instance ids. It also
 * seeds a synced timestamp range, lowerSyncedTs to upperSyncedTs, from the starting point.
 * initialize moves the lifecycle forward and queues work on mainExecutor, while gap fills and
 * huge-gap checks run on their own single-thread executors. Live events and change logs pass
 * through upsertMessages, which sorts each message into add, update or delete using that range and
 * the hasPrevious/hasNext flags, applies it to messageList, and has notifyCacheUpsertResults post
 * it to the UI thread. Pending and failed messages stay outside messageList and are read from the
 * shared dispatcher under its lock.
 */
package com.sendbird.android;

import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;

import com.sendbird.android.handlers.CollectionEventSource;
import com.sendbird.android.handlers.GroupChannelContext;
import com.sendbird.android.handlers.MessageChangeLogsHandler;
import com.sendbird.android.handlers.MessageCollectionHandler;
import com.sendbird.android.handlers.MessageCollectionInitHandler;
import com.sendbird.android.handlers.MessageCollectionInitPolicy;
import com.sendbird.android.handlers.MessageContext;
import com.sendbird.android.handlers.RemoveAllFailedMessagesHandler;
import com.sendbird.android.handlers.RemoveFailedMessagesHandler;
import com.sendbird.android.handlers.TokenDataSource;
import com.sendbird.android.log.Logger;
import com.sendbird.android.utils.AtomicLongEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Lifecycle state, lifecycleLock, isLive and isDisposed are not declared here and are used
 * unqualified, so they come from the base collection.
 */
public final class MessageCollection extends BaseChannelCollection {

    /**
     * Single receiver of every callback. Each notify path checks it for null before calling it.
     * dispose sets it to null, and setMessageCollectionHandler refuses to replace it after that.
     */
    public MessageCollectionHandler handler;

    /**
     * Paging token for change logs. Each change-log result overwrites it, invalidateToken clears
     * it, and the TokenDataSource built in requestChangeLogs reads it.
     */
    @Nullable
    @VisibleForTesting
    public String token;
    /**
     * Oldest createdAt of the range treated as synced. Long.MAX_VALUE together with upperSyncedTs
     * at 0 forms an inverted range that no message can fall inside.
     */
    public final AtomicLongEx lowerSyncedTs;
    public final AtomicLongEx upperSyncedTs;
    /**
     * When true, onMessageAdded stretches upperSyncedTs to cover newly added messages.
     * onReconnectStarted turns it off.
     */
    public final AtomicBoolean syncing;
    /**
     * Single thread, so initialize, loadNext, loadPrevious and the failed-message removals run one
     * at a time in submission order.
     */
    public final CancelableExecutorService mainExecutor;
    /**
     * Each gap executor has its own thread, so a gap fill queued here does not wait behind tasks
     * on mainExecutor or on the other gap queues.
     */
    public final CancelableExecutorService nextGapExecutor;
    public final CancelableExecutorService previousGapExecutor;
    public final CancelableExecutorService hugeGapExecutor;
    /**
     * The three ids tie this instance's entries in the shared registries to it. unregisterHandlers
     * removes the entries by the same keys.
     */
    public final String channelHandlerId;
    public final String lifecycleHandlerId;
    public final String localMessageHandlerId;

    @NonNull
    public final GroupChannel channel;
    /**
     * When built through Builder, this is the object returned by params.clone(), with both result
     * sizes forced positive.
     */
    public final MessageListParams params;
    public final MessageRepository repository;
    /**
     * Read from the construction bundle. If no starting point was set, it is Long.MAX_VALUE, which
     * the constructor treats as starting from the newest end.
     */
    public final long startingPoint;
    /**
     * Ordered DESC when params.shouldReverse() is set and ASC otherwise. Only upsertMessages,
     * onMessageDeleted and the change-log handler change it in this class.
     */
    public final SortedMessageList messageList;
    /**
     * Volatile because executor tasks and UI-thread callbacks both read and write these flags.
     * dispose sets both to false.
     */
    public volatile boolean hasPrevious;
    public volatile boolean hasNext;

    /**
     * Handlers are registered before the lifecycle is set to CREATED, so events can arrive before
     * initialize. The notify paths drop them unless the collection is live, or initialization has
     * started and the source is a local-message one.
     */
    public MessageCollection(GroupChannel channel, MessageListParams messageListParams, Bundle bundle) {
        lowerSyncedTs = new AtomicLongEx(Long.MAX_VALUE);
        upperSyncedTs = new AtomicLongEx(0L);
        syncing = new AtomicBoolean();
        CancelableExecutorService.Companion companion = CancelableExecutorService.Companion;
        mainExecutor = companion.newSingleThreadExecutor();
        nextGapExecutor = companion.newSingleThreadExecutor();
        previousGapExecutor = companion.newSingleThreadExecutor();
        hugeGapExecutor = companion.newSingleThreadExecutor();
        channelHandlerId = "MESSAGE_COLLECTION_CHANNEL_HANDLER_ID_" + System.identityHashCode(this);
        lifecycleHandlerId = "COLLECTION_MESSAGE_LIFECYCLE_HANDLER_ID_" + System.identityHashCode(this);
        localMessageHandlerId = "COLLECTION_LOCAL_MESSAGE_HANDLER_ID_" + System.identityHashCode(this);
        this.channel = channel;
        this.params = messageListParams;
        this.repository = new MessageRepository(channel, messageListParams);
        this.startingPoint = bundle.getLong("KEY_MESSAGE_STARTING_POINT", Long.MAX_VALUE);
        this.messageList = new SortedMessageList(messageListParams.shouldReverse() ? SortOrder.DESC : SortOrder.ASC);
        this.hasPrevious = true;
        // A starting point other than Long.MAX_VALUE means newer messages may exist beyond it, so
        // hasNext starts true.
        this.hasNext = this.startingPoint != Long.MAX_VALUE;
        // Example: startingPoint 1000 gives lower 1000 and upper 1000, a one-instant range. With
        // the default Long.MAX_VALUE, lower stays MAX and upper becomes 0. With startingPoint 0,
        // lower becomes MAX and upper 0.
        this.lowerSyncedTs.set(this.startingPoint != 0L ? this.startingPoint : Long.MAX_VALUE);
        this.upperSyncedTs.set(this.startingPoint != Long.MAX_VALUE ? this.startingPoint : 0L);
        registerHandlers();
        setCollectionLifecycle(CollectionLifecycle.CREATED);
        MessageSyncManager.INSTANCE.runFirst(channel);
    }

    /**
     * Returns true when ts lies outside the oldest to latest createdAt of the list. Example: a
     * list spanning 100 to 500 gives true for 600 and false for 300. An empty list always gives
     * false.
     */
    public static boolean shouldLoadMore(long ts, List messages) {
        Logger.d("MessageCollection::shouldLoadMore(). list size=%s, endTs=%s", Integer.valueOf(messages.size()), Long.valueOf(ts));
        if (messages.isEmpty()) {
            return false;
        }
        // getOldestTs and getLatestTs read only the two ends, so the list must be sorted by
        // createdAt, in either direction, for this bound to be right.
        return !(ts >= getOldestTs(messages) && ts <= getLatestTs(messages));
    }

    /**
     * Logs, then drops the request without any callback if the executor is no longer enabled.
     * Otherwise the fill is queued behind earlier next-gap fills.
     */
    public static void fillNextGap(long startTs, long endTs, MessageCollection collection, boolean hasMore) {
        Logger.d(">> MessageCollection::fillNextGap(). hasMore: %s, startTs=%s, endTs=%s", Boolean.valueOf(hasMore), Long.valueOf(startTs), Long.valueOf(endTs));
        CancelableExecutorService executor = collection.nextGapExecutor;
        if (!executor.isEnabled()) {
            return;
        }
        executor.submit(new FillNextGapTask(startTs, endTs, collection, hasMore));
    }

    /**
     * Same rule as fillNextGap, on the previous-gap executor, so fills on the two sides never
     * share a queue.
     */
    public static void fillPreviousGap(long startTs, long endTs, MessageCollection collection, boolean hasMore) {
        Logger.d(">> MessageCollection::fillPreviousGap(). hasMore: %s, startTs=%s, endTs=%s", Boolean.valueOf(hasMore), Long.valueOf(startTs), Long.valueOf(endTs));
        CancelableExecutorService executor = collection.previousGapExecutor;
        if (!executor.isEnabled()) {
            return;
        }
        executor.submit(new FillPreviousGapTask(startTs, endTs, collection, hasMore));
    }

    /**
     * Throws only when initialization has not started. DISPOSED gets the disposed error, CREATED
     * gets the not-initialized error, and any other such state returns normally.
     */
    public static void checkInitialized(MessageCollection collection) throws SendBirdException {
        CollectionLifecycle collectionLifecycle = collection.getCollectionLifecycle();
        if (!collectionLifecycle.initializeStarted$sendbird_release()) {
            switch (collectionLifecycle) {
                case DISPOSED:
                    throw new SendBirdException("Collection has been disposed.", 800600);
                case CREATED:
                    throw new SendBirdException("Collection has not been initialized.", 800100);
                default:
                    break;
            }
        }
    }

    /**
     * Before the collection is live, only local-message sources get through, and only after
     * initialization started. The payload filter changes the given messages in place. The context
     * takes the first message's sendingStatus, so a mixed batch is reported under that one status.
     */
    public static void notifyMessagesAdded(MessageCollection collection, CollectionEventSource source, List messages) {
        Logger.d("source: %s, messages: %s", source, Integer.valueOf(messages.size()));
        if (!messages.isEmpty()) {
            if (!collection.isLive()) {
                if (!collection.getCollectionLifecycle().initializeStarted$sendbird_release() || !isLocalMessageSource(source)) {
                    return;
                }
                Logger.d("init started. local source: %s", source);
            }
            collection.applyPayloadFilter(messages);
            isLocalMessageSource(source);
            if (collection.handler != null) {
                Logger.d("++ notifyMessageAdded() size=%s", Integer.valueOf(messages.size()));
                collection.handler.onMessagesAdded(new MessageContext(source, ((BaseMessage) messages.get(0)).sendingStatus), collection.channel, messages);
            }
        }
    }

    /**
     * Same gating, filtering and first-message context as notifyMessagesAdded, but it calls
     * onMessagesUpdated.
     */
    public static void notifyMessagesUpdated(MessageCollection collection, CollectionEventSource source, List messages) {
        Logger.d("source: %s, messages: %s", source, Integer.valueOf(messages.size()));
        if (!messages.isEmpty()) {
            if (!collection.isLive()) {
                if (!collection.getCollectionLifecycle().initializeStarted$sendbird_release() || !isLocalMessageSource(source)) {
                    return;
                }
                Logger.d("init started. local source: %s", source);
            }
            collection.applyPayloadFilter(messages);
            isLocalMessageSource(source);
            MessageCollectionHandler messageCollectionHandler = collection.handler;
            if (messageCollectionHandler != null) {
                messageCollectionHandler.onMessagesUpdated(new MessageContext(source, ((BaseMessage) messages.get(0)).sendingStatus), collection.channel, messages);
            }
        }
    }

    /**
     * Returns a copy of the given messages without those that went from pending or failed to succeeded.
     */
    @NonNull
    public static ArrayList removeResolvedMessages(@NonNull List messageList, @NonNull List insertResults) {
        // Works on a copy, so the caller's list is left as it was. Example: for [a, b, c] with b
        // going PENDING_TO_SUCCEEDED and c having any other upsert type, the result is [a, c].
        // remove matches by equals and takes out only the first equal entry.
        ArrayList list = new ArrayList<>(messageList);
        for (MessageUpsertResult upsertResult : (List<MessageUpsertResult>) insertResults) {
            if (upsertResult.getType() != MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED
                    && upsertResult.getType() != MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED) {
                continue;
            }
            list.remove(upsertResult.getUpsertedMessage());
        }
        return list;
    }

    /**
     * Takes the larger createdAt of the first and last elements, which works for ASC and DESC
     * lists alike. Example: DESC [500, 300, 100] gives 500. An empty list gives 0.
     */
    public static long getLatestTs(@NonNull List<BaseMessage> cache) {
        Logger.d("getLatestTs(). size: %s", Integer.valueOf(cache.size()));
        if (cache.isEmpty()) {
            return 0L;
        }
        BaseMessage firstMessage = cache.get(0);
        BaseMessage lastMessage = cache.get(cache.size() - 1);
        Logger.d("getLatestTs(). firstMessage: [%s/%s], lastMessage: [%s/%s]", Long.valueOf(firstMessage.getMessageId()), Long.valueOf(firstMessage.getCreatedAt()), Long.valueOf(lastMessage.getMessageId()), Long.valueOf(lastMessage.getCreatedAt()));
        return Math.max(firstMessage.getCreatedAt(), lastMessage.getCreatedAt());
    }

    /**
     * Mirror of getLatestTs, taking the smaller end. An empty list returns Long.MAX_VALUE, so for
     * an empty cache both bounds are inverted.
     */
    public static long getOldestTs(@NonNull List<BaseMessage> cache) {
        Logger.d("getOldestTs(). size: %s", Integer.valueOf(cache.size()));
        if (cache.isEmpty()) {
            return Long.MAX_VALUE;
        }
        BaseMessage firstMessage = cache.get(0);
        BaseMessage lastMessage = cache.get(cache.size() - 1);
        Logger.d("getOldestTs(). firstMessage: [%s/%s], lastMessage: [%s/%s]", Long.valueOf(firstMessage.getMessageId()), Long.valueOf(firstMessage.getCreatedAt()), Long.valueOf(lastMessage.getMessageId()), Long.valueOf(lastMessage.getCreatedAt()));
        return Math.min(firstMessage.getCreatedAt(), lastMessage.getCreatedAt());
    }

    /**
     * These four sources are the only ones the notify methods pass through while the collection is
     * not yet live.
     */
    public static boolean isLocalMessageSource(CollectionEventSource source) {
        return source == CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED || source == CollectionEventSource.LOCAL_MESSAGE_FAILED || source == CollectionEventSource.LOCAL_MESSAGE_CANCELED || source == CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED;
    }

    /**
     * Registers three things. A channel handler goes to the registry's channelHandlers, but only
     * for a non-empty id. A message event handler goes to the upsert dispatcher with no id check.
     * The lifecycle handler below goes to lifecycleHandlers.
     */
    @Override
    public final void registerHandlers() {
        super.registerHandlers();
        ChannelHandlerRegistry registry = ChannelHandlerRegistry.Holder.INSTANCE;
        CollectionChannelHandler channelHandler = new CollectionChannelHandler(this);
        String channelHandlerId = this.channelHandlerId;
        if (channelHandlerId.length() != 0) {
            registry.channelHandlers.put(channelHandlerId, channelHandler);
        }
        UpsertResultDispatcher dispatcher = UpsertResultDispatcher.Holder.INSTANCE;
        MessageEventHandler messageEventHandler = new MessageEventHandler(this);
        String localMessageHandlerId = this.localMessageHandlerId;
        Logger.d("id: %s, handler: %s", localMessageHandlerId, messageEventHandler);
        dispatcher.handlers.put(localMessageHandlerId, messageEventHandler);
        MessageLifecycleEventHandler lifecycleHandler = new MessageLifecycleEventHandler() {
            @Override
            public void onUpdated(@NonNull BaseChannel channel, @NonNull BaseMessage message) {
                if (channel instanceof GroupChannel) {
                    MessageCollection.this.onMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, (GroupChannel) channel, Collections.singletonList(message));
                }
            }

            @Override
            public void onSent(@NonNull BaseChannel channel, @NonNull BaseMessage message) {
            }
        };
        String lifecycleHandlerId = this.lifecycleHandlerId;
        if (lifecycleHandlerId.length() == 0) {
            return;
        }
        registry.lifecycleHandlers.put(lifecycleHandlerId, lifecycleHandler);
    }

    /**
     * Removes the same three entries by the same ids, after the base class does its own
     * unregistering.
     */
    @Override
    public final void unregisterHandlers() {
        super.unregisterHandlers();
        ChannelHandlerRegistry registry = ChannelHandlerRegistry.Holder.INSTANCE;
        String channelHandlerId = this.channelHandlerId;
        if (channelHandlerId.length() != 0) {
            registry.channelHandlers.remove(channelHandlerId);
        }
        String lifecycleHandlerId = this.lifecycleHandlerId;
        if (lifecycleHandlerId.length() != 0) {
            registry.lifecycleHandlers.remove(lifecycleHandlerId);
        }
        UpsertResultDispatcher dispatcher = UpsertResultDispatcher.Holder.INSTANCE;
        String localMessageHandlerId = this.localMessageHandlerId;
        Logger.d("removing %s", localMessageHandlerId);
        dispatcher.handlers.remove(localMessageHandlerId);
    }

    /**
     * Runs under lifecycleLock, so it does not interleave with other code holding that lock. The
     * four collection executors get shutdownNow, while the repository's change-log executor gets
     * plain shutdown. Clearing the flags makes loadNext and loadPrevious stop submitting. Nulling
     * the handler silences every notify path, because each one checks for null.
     */
    @Override
    public void dispose() {
        synchronized (this.lifecycleLock) {
            Logger.i(">> MessageCollection::dispose()");
            super.dispose();
            MessageSyncManager manager = MessageSyncManager.INSTANCE;
            // The channel's state is disposed in the sync manager and the channel is then added
            // back, so the manager keeps tracking the channel after this collection is gone.
            manager.dispose(this.channel);
            manager.add(Collections.singletonList(this.channel));
            this.mainExecutor.shutdownNow();
            this.nextGapExecutor.shutdownNow();
            this.previousGapExecutor.shutdownNow();
            this.hugeGapExecutor.shutdownNow();
            Logger.d(">> MessageRepository::dispose()");
            ChangeLogsSync changeLogsSync = this.repository.changeLogsSync;
            Logger.d("dispose");
            changeLogsSync.executor.shutdown();
            this.hasNext = false;
            this.hasPrevious = false;
            this.handler = null;
        }
    }

    @NonNull
    public GroupChannel getChannel() {
        return this.channel;
    }

    /**
     * Builds a new comparator on each call, and it reads shouldReverse at compare time. Example:
     * createdAt 100 against 200 gives -1, or 1 when reversed. Equal times give 0, and
     * Collections.sort is stable, so ties keep their input order.
     */
    public Comparator<BaseMessage> getComparator() {
        return new Comparator<BaseMessage>() {
            @Override
            public int compare(BaseMessage o1, BaseMessage o2) {
                long d1 = o1.getCreatedAt();
                long d2 = o2.getCreatedAt();
                int result = d1 < d2 ? -1 : d1 == d2 ? 0 : 1;
                return MessageCollection.this.params.shouldReverse() ? -result : result;
            }
        };
    }

    /**
     * Returns an empty list before initialization starts, or when local messages are disabled.
     * Otherwise it reads the dispatcher's per-URL failed list and returns a sorted, unmodifiable
     * copy.
     */
    @NonNull
    public List<BaseMessage> getFailedMessages() {
        if (!getCollectionLifecycle().initializeStarted$sendbird_release()) {
            Logger.w("Collection is not initialized.");
            return Collections.emptyList();
        }
        UpsertResultDispatcher dispatcher = UpsertResultDispatcher.Holder.INSTANCE;
        BaseChannel baseChannel = this.channel;
        Logger.d(">> MessageDataSource::loadFailedMessages() channel: %s", baseChannel.getUrl());
        List<BaseMessage> messages;
        if (SendBird.hasNoLocalMessages()) {
            messages = Collections.emptyList();
        } else {
            // The list is copied while the dispatcher lock is held, so sorting afterwards works on
            // a snapshot that concurrent dispatcher writes cannot change.
            ReentrantLock lock = dispatcher.lock;
            lock.lock();
            try {
                messages = (List<BaseMessage>) dispatcher.failedMessages.get(baseChannel.getUrl());
                // No entry for this URL yields an empty result, not null.
                if (messages == null) {
                    messages = Collections.emptyList();
                }
                messages = new ArrayList<>(messages);
            } finally {
                lock.unlock();
            }
        }
        ArrayList<BaseMessage> sorted = new ArrayList<>(messages);
        Collections.sort(sorted, getComparator());
        return Collections.unmodifiableList(sorted);
    }

    /**
     * Same snapshot, sort and read-only wrapping as getFailedMessages, but read from the
     * dispatcher's pendingMessages map.
     */
    @NonNull
    public List<BaseMessage> getPendingMessages() {
        if (!getCollectionLifecycle().initializeStarted$sendbird_release()) {
            Logger.w("Collection is not initialized.");
            return Collections.emptyList();
        }
        UpsertResultDispatcher dispatcher = UpsertResultDispatcher.Holder.INSTANCE;
        BaseChannel baseChannel = this.channel;
        Logger.d(">> MessageDataSource::loadPendingMessages(). channel: %s", baseChannel.getUrl());
        List<BaseMessage> messages;
        if (SendBird.hasNoLocalMessages()) {
            messages = Collections.emptyList();
        } else {
            ReentrantLock lock = dispatcher.lock;
            lock.lock();
            try {
                messages = (List<BaseMessage>) dispatcher.pendingMessages.get(baseChannel.getUrl());
                if (messages == null) {
                    messages = Collections.emptyList();
                }
                messages = new ArrayList<>(messages);
            } finally {
                lock.unlock();
            }
        }
        ArrayList<BaseMessage> sorted = new ArrayList<>(messages);
        Collections.sort(sorted, getComparator());
        return Collections.unmodifiableList(sorted);
    }

    public long getStartingPoint() {
        return this.startingPoint;
    }

    /**
     * Gated on initializeCache rather than initializeStarted, so it can return empty where
     * getPendingMessages and getFailedMessages already return data. copyToList returns a list
     * separate from the cache.
     */
    @NonNull
    public List<BaseMessage> getSucceededMessages() {
        if (!getCollectionLifecycle().initializeCache$sendbird_release()) {
            Logger.w("Collection is not initialized.");
            return Collections.emptyList();
        }
        return this.messageList.copyToList();
    }

    /**
     * Reports false until the cache stage is reached, whatever the hasNext field holds.
     */
    public boolean hasNext() {
        if (!getCollectionLifecycle().initializeCache$sendbird_release()) {
            Logger.w("Collection is not initialized.");
            return false;
        }
        return this.hasNext;
    }

    public boolean hasPrevious() {
        if (!getCollectionLifecycle().initializeCache$sendbird_release()) {
            Logger.w("Collection is not initialized.");
            return false;
        }
        return this.hasPrevious;
    }

    /**
     * Synchronized on this instance, so two concurrent calls cannot both pass the checks. A
     * disposed or already started collection reports through initCacheHandler and returns. The
     * lifecycle is set to INITIALIZE_STARTED before the task is queued, so a later call is
     * rejected even while InitializeTask is still waiting on mainExecutor.
     */
    public synchronized void initialize(@NonNull MessageCollectionInitPolicy initPolicy, @Nullable MessageCollectionInitHandler initCacheHandler) {
        Logger.d(">> MessageCollection::init(), startingPoint=%s", Long.valueOf(this.startingPoint));
        if (isDisposed()) {
            SendBird.runWithHandler(new DisposedCollectionNotifier(), initCacheHandler);
            return;
        }
        if (getCollectionLifecycle().initializeStarted$sendbird_release()) {
            SendBird.runWithHandler(new AlreadyInitializedNotifier(), initCacheHandler);
            return;
        }
        setCollectionLifecycle(CollectionLifecycle.INITIALIZE_STARTED);
        this.mainExecutor.submit(new InitializeTask(this, initCacheHandler, initPolicy));
    }

    /**
     * Changes each message in place with the current params' payload filter. Callers depend on
     * this before handing messages to the handler.
     */
    public final void applyPayloadFilter(@NonNull List<BaseMessage> cacheResult) {
        for (BaseMessage baseMessage : cacheResult) {
            baseMessage.applyMessagePayloadFilter(this.params.getMessagePayloadFilter());
        }
    }

    /**
     * Queues LoadNextTask only when hasNext() and isLive() both hold. Otherwise the handler gets
     * the disposed error, the not-initialized error for CREATED, INITIALIZE_STARTED and
     * INITIALIZED_CACHE, or an empty list with no error for any other state, for example a live
     * collection with nothing newer.
     */
    public void loadNext(@Nullable BaseChannel.GetMessagesHandler handler) {
        Logger.d(">> MessageCollection::loadNext(). hasNext: %s, isLive: %s", Boolean.valueOf(this.hasNext), Boolean.valueOf(isLive()));
        if (hasNext() && isLive()) {
            this.mainExecutor.submit(new LoadNextTask(this, handler));
            return;
        }
        SendBird.runWithHandler(new NonNullRunnable() {
            @Override
            public void run(@NonNull Object target) {
                BaseChannel.GetMessagesHandler getMessagesHandler = (BaseChannel.GetMessagesHandler) target;
                switch (MessageCollection.this.getCollectionLifecycle()) {
                    case DISPOSED:
                        getMessagesHandler.onResult(null, new SendBirdException("Collection has been disposed.", 800600));
                        return;
                    case CREATED:
                    case INITIALIZE_STARTED:
                    case INITIALIZED_CACHE:
                        getMessagesHandler.onResult(null, new SendBirdException("Collection has not been initialized.", 800100));
                        return;
                    default:
                        getMessagesHandler.onResult(new ArrayList<>(), null);
                        return;
                }
            }
        }, handler);
    }

    /**
     * Mirror of loadNext for older messages, gated on hasPrevious() and using LoadPreviousTask.
     */
    public void loadPrevious(@Nullable BaseChannel.GetMessagesHandler handler) {
        Logger.d(">> MessageCollection::loadPrevious(). hasPrevious: %s, isLive: %s", Boolean.valueOf(this.hasPrevious), Boolean.valueOf(isLive()));
        if (hasPrevious() && isLive()) {
            this.mainExecutor.submit(new LoadPreviousTask(this, handler));
            return;
        }
        SendBird.runWithHandler(new NonNullRunnable() {
            @Override
            public void run(@NonNull Object target) {
                BaseChannel.GetMessagesHandler getMessagesHandler = (BaseChannel.GetMessagesHandler) target;
                switch (MessageCollection.this.getCollectionLifecycle()) {
                    case DISPOSED:
                        getMessagesHandler.onResult(null, new SendBirdException("Collection has been disposed.", 800600));
                        return;
                    case CREATED:
                    case INITIALIZE_STARTED:
                    case INITIALIZED_CACHE:
                        getMessagesHandler.onResult(null, new SendBirdException("Collection has not been initialized.", 800100));
                        return;
                    default:
                        getMessagesHandler.onResult(new ArrayList<>(), null);
                        return;
                }
            }
        }, handler);
    }

    /**
     * Matches by URL. Every channel and message event method here calls it first, so events for
     * other channels are ignored.
     */
    public final boolean isCurrentChannel(@NonNull String channelUrl) {
        BaseChannel baseChannel = this.channel;
        return baseChannel != null && channelUrl.equals(baseChannel.getUrl());
    }

    @Override
    @UiThread
    public void onChannelDeleted(@NonNull CollectionEventSource source, @NonNull GroupChannel baseChannel) {
        // Reduces the GroupChannel form to its URL, so both onChannelDeleted overloads take the
        // same path.
        onChannelDeleted(source, baseChannel.getUrl());
    }

    @Override
    @UiThread
    public void onChannelUpdated(@NonNull CollectionEventSource source, @NonNull GroupChannel baseChannel) {
        Logger.i(">> MessageCollection::onChannelUpdated() source=%s", source);
        if (isCurrentChannel(baseChannel.getUrl())) {
            handleChannelUpdated(source, baseChannel);
        }
    }

    /**
     * Returns after the first match, so a batch calls handleChannelUpdated at most once, even if
     * the URL appears twice.
     */
    @Override
    @UiThread
    public void onChannelsUpdated(@NonNull CollectionEventSource source, @NonNull List<GroupChannel> changedChannels) {
        Logger.i(">> MessageCollection::onChannelsUpdated() source=%s", source);
        if (changedChannels.isEmpty()) {
            return;
        }
        for (GroupChannel groupChannel : changedChannels) {
            if (isCurrentChannel(groupChannel.getUrl())) {
                handleChannelUpdated(source, groupChannel);
                return;
            }
        }
    }

    /**
     * Only runs when hasNext is false, meaning the window already reaches the newest end.
     * Otherwise the new message lies past the loaded range and is ignored here.
     */
    @Override
    @UiThread
    public void onMessageAdded(@NonNull CollectionEventSource source, @NonNull GroupChannel baseChannel, @NonNull BaseMessage baseMessage) {
        Logger.i(">> MessageCollection::onMessageAdded() source=%s", source);
        if (isCurrentChannel(baseChannel.getUrl()) && !this.hasNext) {
            CacheUpsertResults cacheResult = upsertMessages(source, Collections.singletonList(baseMessage));
            // The input is a single message, so addedMessages.get(0) is that message. setIfBigger
            // only moves the upper bound forward, and only while syncing is on.
            if (!cacheResult.addedMessages.isEmpty() && this.syncing.get()) {
                this.upperSyncedTs.setIfBigger(cacheResult.addedMessages.get(0).getCreatedAt());
            }
            notifyCacheUpsertResults(cacheResult);
        }
    }

    /**
     * Removes by id and notifies only when the id was actually cached, so deleting an unknown
     * message triggers no callback.
     */
    @Override
    @UiThread
    public void onMessageDeleted(@NonNull CollectionEventSource source, @NonNull GroupChannel baseChannel, long messageId) {
        Logger.i(">> MessageCollection::onMessageDeleted() source=%s, msgId=%s", source, Long.valueOf(messageId));
        if (isCurrentChannel(baseChannel.getUrl())) {
            BaseMessage message = this.messageList.removeByMessageId(messageId);
            if (message != null) {
                notifyMessagesDeleted(source, Collections.singletonList(message));
            }
        }
    }

    /**
     * upsertMessages can return adds and deletes as well as updates. For example, an edit that
     * makes a cached message fail params.belongsTo is reported as a deletion.
     */
    @Override
    @UiThread
    public void onMessagesUpdated(@NonNull CollectionEventSource source, @NonNull GroupChannel baseChannel, @NonNull List<BaseMessage> messages) {
        Logger.i(">> MessageCollection::onMessageUpdated() source=%s", source);
        if (isCurrentChannel(baseChannel.getUrl())) {
            notifyCacheUpsertResults(upsertMessages(source, messages));
        }
    }

    /**
     * Stops onMessageAdded from stretching upperSyncedTs until syncing is turned on again.
     */
    @Override
    public void onReconnectStarted() {
        this.syncing.set(false);
    }

    /**
     * If still joined, it refetches the channel, moves it to the front in the sync manager,
     * requests change logs, and queues a huge-gap check when the executor is enabled and the
     * collection is live. Any other member state posts ChannelLeftNotifier to the UI thread
     * instead.
     */
    @Override
    public void onReconnected() {
        GroupChannel groupChannel = this.channel;
        Logger.d(">> MessageCollection::checkChanges(), memberState: %s", groupChannel.getMyMemberState());
        if (groupChannel.getMyMemberState() == Member.MemberState.JOINED) {
            String url = groupChannel.getUrl();
            ChannelGetHandler channelGetHandler = new ChannelGetHandler(this);
            APITaskQueue.addTask(new GroupChannelGetTask(url, true, channelGetHandler));
            MessageSyncManager.INSTANCE.runFirst(groupChannel);
            requestChangeLogs();
            Logger.d("checkHugeGapAndFillGap()");
            CancelableExecutorService executor = this.hugeGapExecutor;
            if (executor.isEnabled() && isLive()) {
                executor.submit(new HugeGapCheckTask(this));
            }
            return;
        }
        SendBird.runOnUIThread(new ChannelLeftNotifier(this));
    }

    /**
     * The handler and lifecycle are checked on the calling thread to skip posting needlessly. The
     * handler is read again on the UI thread, because dispose or the setter may change it before
     * the runnable runs. Callbacks fire in the order added, updated, deleted, and only for
     * non-empty lists.
     */
    @AnyThread
    public final void notifyCacheUpsertResults(@NonNull final CacheUpsertResults cacheResult) {
        Logger.i(">> MessageCollection::notifyCacheUpsertResults(). live: %s", Boolean.valueOf(isLive()));
        if (this.handler == null) {
            return;
        }
        if (!isLive()) {
            if (!getCollectionLifecycle().initializeStarted$sendbird_release()) {
                return;
            }
            CollectionEventSource source = cacheResult.source;
            if (!isLocalMessageSource(source)) {
                return;
            }
            Logger.d("init started. local source: %s", source);
        }
        SendBird.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                MessageCollection collection = MessageCollection.this;
                MessageCollectionHandler messageCollectionHandler = collection.handler;
                if (messageCollectionHandler == null) {
                    return;
                }
                ArrayList<BaseMessage> addedMessages = cacheResult.addedMessages;
                ArrayList<BaseMessage> updatedMessages = cacheResult.updatedMessages;
                CollectionEventSource source = cacheResult.source;
                Logger.d(">> MessageCollection::notifyCacheUpsertResults(). context: %s, added: %s, updated: %s, deleted: %s", source, Integer.valueOf(addedMessages.size()), Integer.valueOf(updatedMessages.size()), Integer.valueOf(cacheResult.deletedMessages.size()));
                GroupChannel groupChannel = collection.channel;
                if (addedMessages.size() > 0) {
                    collection.applyPayloadFilter(addedMessages);
                    // The payload filter is applied on the UI thread just before delivery. Deleted
                    // messages are passed unfiltered.
                    messageCollectionHandler.onMessagesAdded(new MessageContext(source, addedMessages.get(0).sendingStatus), groupChannel, addedMessages);
                }
                if (updatedMessages.size() > 0) {
                    collection.applyPayloadFilter(updatedMessages);
                    messageCollectionHandler.onMessagesUpdated(new MessageContext(source, updatedMessages.get(0).sendingStatus), groupChannel, updatedMessages);
                }
                ArrayList<BaseMessage> deletedMessages = cacheResult.deletedMessages;
                if (deletedMessages.size() > 0) {
                    messageCollectionHandler.onMessagesDeleted(new MessageContext(source, deletedMessages.get(0).sendingStatus), groupChannel, deletedMessages);
                }
                if (!addedMessages.isEmpty() || !updatedMessages.isEmpty() || !cacheResult.deletedMessages.isEmpty()) {
                    MessageCollection.isLocalMessageSource(source);
                }
            }
        });
    }

    /**
     * Sync-manager state for the channel is deleted even when the collection is not live. Only the
     * handler callback depends on isLive.
     */
    @UiThread
    public final void handleChannelDeleted(@NonNull CollectionEventSource source, @NonNull String channelUrl) {
        Logger.d("source: %s", source);
        MessageSyncManager.INSTANCE.delete(this.channel.getUrl());
        if (isLive()) {
            MessageCollectionHandler messageCollectionHandler = this.handler;
            if (messageCollectionHandler != null) {
                messageCollectionHandler.onChannelDeleted(new GroupChannelContext(source), channelUrl);
            }
        }
    }

    /**
     * Channel updates reach the handler only while live. Unlike message events, local sources have
     * no pre-live exception here.
     */
    @UiThread
    public final void handleChannelUpdated(@NonNull CollectionEventSource source, @NonNull GroupChannel baseChannel) {
        Logger.d("source: %s", source);
        if (isLive()) {
            MessageCollectionHandler messageCollectionHandler = this.handler;
            if (messageCollectionHandler != null) {
                messageCollectionHandler.onChannelUpdated(new GroupChannelContext(source), baseChannel);
            }
        }
    }

    /**
     * The lifecycle is checked once on the caller's thread for a fast error. checkInitialized runs
     * again inside the task, because the state may change between submit and run. Exceptions from
     * the dispatcher go to the failure notifier too.
     */
    public void removeAllFailedMessages(@Nullable final RemoveAllFailedMessagesHandler handler) {
        CollectionLifecycle collectionLifecycle = getCollectionLifecycle();
        Logger.d(">> MessageCollection::removeAllFailedMessages(). lifecycle: %s", collectionLifecycle);
        if (!collectionLifecycle.initializeStarted$sendbird_release()) {
            SendBird.runWithHandler(new RemoveAllFailedMessagesErrorNotifier(collectionLifecycle), handler);
            return;
        }
        this.mainExecutor.submit(new Runnable() {
            @Override
            public void run() {
                MessageCollection collection = MessageCollection.this;
                try {
                    MessageCollection.checkInitialized(collection);
                    UpsertResultDispatcher.Holder.INSTANCE.clearFailedMessages(collection.channel);
                    SendBird.runWithHandler(new RemoveAllFailedMessagesSuccessNotifier(), handler);
                } catch (Exception e) {
                    SendBird.runWithHandler(new RemoveAllFailedMessagesFailureNotifier(e), handler);
                }
            }
        });
    }

    /**
     * Same two-step check as removeAllFailedMessages. The success notifier receives the list the
     * dispatcher returns, not the input list.
     */
    public void removeFailedMessages(@NonNull final List<BaseMessage> messages, @Nullable final RemoveFailedMessagesHandler handler) {
        CollectionLifecycle collectionLifecycle = getCollectionLifecycle();
        Logger.d(">> MessageCollection::removeFailedMessages(). size: %s. lifecycle: %s", Integer.valueOf(messages.size()), collectionLifecycle);
        if (!collectionLifecycle.initializeStarted$sendbird_release()) {
            SendBird.runWithHandler(new RemoveFailedMessagesErrorNotifier(collectionLifecycle), handler);
            return;
        }
        this.mainExecutor.submit(new Runnable() {
            @Override
            public void run() {
                MessageCollection collection = MessageCollection.this;
                try {
                    MessageCollection.checkInitialized(collection);
                    ArrayList<BaseMessage> deleted = UpsertResultDispatcher.Holder.INSTANCE.removeFailedMessages(collection.channel, messages);
                    Logger.d(">> MessageCollection::removeFailedMessages(). deleted: %s", Integer.valueOf(deleted.size()));
                    SendBird.runWithHandler(new RemoveFailedMessagesSuccessNotifier(deleted), handler);
                } catch (Exception e) {
                    SendBird.runWithHandler(new RemoveFailedMessagesFailureNotifier(e), handler);
                }
            }
        });
    }

    /**
     * Uses the same gate as the static notify methods. The context takes the first deleted
     * message's sendingStatus.
     */
    @UiThread
    public final void notifyMessagesDeleted(@NonNull CollectionEventSource source, @NonNull List<BaseMessage> messages) {
        Logger.d("source: %s, messages: %s", source, Integer.valueOf(messages.size()));
        if (messages.isEmpty()) {
            return;
        }
        if (!isLive()) {
            if (!getCollectionLifecycle().initializeStarted$sendbird_release() || !isLocalMessageSource(source)) {
                return;
            }
            Logger.d("init started. local source: %s", source);
        }
        isLocalMessageSource(source);
        MessageCollectionHandler messageCollectionHandler = this.handler;
        if (messageCollectionHandler != null) {
            messageCollectionHandler.onMessagesDeleted(new MessageContext(source, messages.get(0).sendingStatus), this.channel, messages);
        }
    }

    /**
     * Ignored once disposed, so the null that dispose sets cannot be overwritten.
     */
    public void setMessageCollectionHandler(@Nullable MessageCollectionHandler messageCollectionHandler) {
        if (isDisposed()) {
            Logger.w("MessageCollectionHandler is not set because collection has been disposed");
            return;
        }
        this.handler = messageCollectionHandler;
    }

    /**
     * Does nothing unless live. The request is queued on the repository's change-log executor with
     * a token source that falls back through several timestamps.
     */
    @VisibleForTesting
    public final void requestChangeLogs() {
        Logger.d(">> MessageCollection::requestChangeLogs()");
        if (!isLive()) {
            return;
        }
        TokenDataSource tokenDataSource = new TokenDataSource() {
            @Override
            public long getDefaultTimestamp() {
                MessageCollection collection = MessageCollection.this;
                long channelLastSyncedTs = collection.channel.lastSyncedTs.get();
                Logger.d("channelLastSyncedTs=%s", Long.valueOf(channelLastSyncedTs));
                if (channelLastSyncedTs > 0L) {
                    return channelLastSyncedTs;
                }
                BaseMessage oldestMessage = collection.messageList.getOldestMessage();
                if (oldestMessage != null) {
                    Logger.d("oldestMessage=%s, ts=%s", Long.valueOf(oldestMessage.getMessageId()), Long.valueOf(oldestMessage.getCreatedAt()));
                    return oldestMessage.getCreatedAt();
                }
                long firstConnectedAt = Connection.firstConnectedAt.get();
                Logger.d("firstConnectedAt=%s", Long.valueOf(firstConnectedAt));
                return firstConnectedAt;
            }

            @Override
            public String getToken() {
                return MessageCollection.this.token;
            }

            @Override
            public void invalidateToken() {
                MessageCollection.this.token = null;
            }
        };
        MessageChangeLogsHandler changeLogsHandler = new MessageChangeLogsHandler() {
            @Override
            public void onResult(@NonNull List<? extends BaseMessage> updatedMessages, @NonNull List<Long> deletedMessageIds, @Nullable String token) {
                MessageCollection collection = MessageCollection.this;
                collection.token = token;
                CacheUpsertResults results = collection.upsertMessages(CollectionEventSource.MESSAGE_CHANGELOG, updatedMessages);
                List<BaseMessage> removedMessages = collection.messageList.removeAllByMessageId(deletedMessageIds);
                // upsertMessages has already removed its own deletions from messageList. The set
                // drops messages that appear in both lists, using BaseMessage equals and hashCode,
                // and leaves the merged order unspecified.
                if (!removedMessages.isEmpty()) {
                    Set<BaseMessage> uniqueDeletedMessages = new HashSet<>(results.deletedMessages);
                    uniqueDeletedMessages.addAll(removedMessages);
                    results.deletedMessages = new ArrayList<>(uniqueDeletedMessages);
                }
                collection.notifyCacheUpsertResults(results);
            }

            @Override
            public void onError(@NonNull SendBirdException e) {
            }
        };
        MessageRepository messageRepository = this.repository;
        Logger.d(">> MessageRepository::requestChangeLogs()");
        ChangeLogsRequest changeLogsRequest = new ChangeLogsRequest(messageRepository, changeLogsHandler);
        ChangeLogsSync changeLogsSync = messageRepository.changeLogsSync;
        CancelableExecutorService executor = changeLogsSync.executor;
        // A disabled executor, as after dispose, makes the request return without queuing
        // anything.
        if (!executor.isEnabled()) {
            TaskQueue.dummyFuture();
            return;
        }
        executor.submit(new ChangeLogsSyncTask(changeLogsSync, changeLogsRequest, tokenDataSource));
    }

    /**
     * Sorts the given messages into added, updated and deleted ones against the cached list and applies them.
     */
    @NonNull
    public final CacheUpsertResults upsertMessages(@NonNull CollectionEventSource source, @NonNull List<? extends BaseMessage> messages) {
        // An empty input returns empty results and leaves messageList unchanged.
        Logger.d("source: %s, messages: %s", source, Integer.valueOf(messages.size()));
        ArrayList<BaseMessage> addedMessages = new ArrayList<>();
        ArrayList<BaseMessage> updatedMessages = new ArrayList<>();
        ArrayList<BaseMessage> deletedMessages = new ArrayList<>();
        if (messages.size() > 0) {
            MessageListParams messageListParams = this.params;
            boolean shouldUpdateParent = messageListParams.replyTypeFilter != ReplyTypeFilter.NONE
                    && messageListParams.messagePayloadFilter.shouldIncludeParentMessageInfo();
            for (BaseMessage message : messages) {
                boolean belongsTo = this.params.belongsTo(message);
                ChangeAction action;
                // With an empty cache there is no range check: any message matching params is
                // added, and the rest are ignored.
                if (this.messageList.isEmpty()) {
                    action = belongsTo ? ChangeAction.ADD : ChangeAction.NONE;
                } else {
                    boolean contains = this.messageList.contains(message);
                    Logger.d("++ contains = %s, belongsTo = %s", Boolean.valueOf(contains), Boolean.valueOf(belongsTo));
                    if (belongsTo) {
                        long createdAt = message.getCreatedAt();
                        long lowerTs = this.lowerSyncedTs.get();
                        long upperTs = this.upperSyncedTs.get();
                        // Example: lower 1000, upper 2000, hasPrevious true, hasNext false. A
                        // message at 1500 or at 2500 is kept, added or updated depending on
                        // whether it is cached. One at 500 is dropped, and deleted from the cache
                        // if it was there.
                        boolean shouldAdd = (lowerTs <= createdAt && createdAt <= upperTs)
                                || (createdAt <= lowerTs && !this.hasPrevious)
                                || (createdAt >= upperTs && !this.hasNext);
                        Logger.d("shouldAddMessageToView(). messageId: %s, createdAt: %s, syncedTs: [%s/%s], shouldAdd: %s", Long.valueOf(message.getMessageId()), Long.valueOf(createdAt), Long.valueOf(lowerTs), Long.valueOf(upperTs), Boolean.valueOf(shouldAdd));
                        if (shouldAdd) {
                            action = contains ? ChangeAction.UPDATE : ChangeAction.ADD;
                        } else {
                            action = contains ? ChangeAction.DELETE : ChangeAction.NONE;
                        }
                    } else {
                        // A message that no longer matches params is removed if cached and
                        // otherwise ignored.
                        action = contains ? ChangeAction.DELETE : ChangeAction.NONE;
                    }
                }
                switch (action) {
                    case ADD:
                        addedMessages.add(message);
                        break;
                    case DELETE:
                        deletedMessages.add(message);
                        break;
                    case UPDATE:
                        updatedMessages.add(message);
                        break;
                    default:
                        break;
                }
                // Only when replies are included and the payload filter asks for parent info. Each
                // message that can be a parent is applied to its cached children, and every child
                // that actually changes is appended to updatedMessages.
                if (shouldUpdateParent) {
                    Logger.d("MessageCollection::updateParentMessageInChildMessages(). parentMessage: %s", Long.valueOf(message.getMessageId()));
                    ArrayList<BaseMessage> childMessages;
                    if (message.canBeParentMessage()) {
                        List<BaseMessage> candidates = this.messageList.filter(new ChildMessageFilter(message));
                        childMessages = new ArrayList<>();
                        for (BaseMessage childMessage : candidates) {
                            if (childMessage.applyParentMessage(message)) {
                                childMessages.add(childMessage);
                            }
                        }
                    } else {
                        childMessages = null;
                    }
                    if (childMessages != null) {
                        updatedMessages.addAll(childMessages);
                    }
                }
            }
            // Applied as insert, then update, then remove, after all messages are classified. Each
            // call affects only entries that are missing or present, as its name says.
            this.messageList.insertAllIfNotExist(addedMessages);
            this.messageList.updateAllIfExist(updatedMessages);
            this.messageList.removeAllIfExist(deletedMessages);
            return new CacheUpsertResults(source, addedMessages, updatedMessages, deletedMessages);
        }
        return new CacheUpsertResults(source);
    }

    @Override
    public void onChannelDeleted(@NonNull CollectionEventSource source, @NonNull String channelUrl) {
        Logger.i(">> MessageCollection::onChannelDeleted() source=%s", source);
        if (isCurrentChannel(channelUrl)) {
            handleChannelDeleted(source, channelUrl);
        }
    }

    /**
     * Holds an ArrayList and a List together as one immutable pair of references.
     */
    public static final class MessagePair {

        @NonNull
        public final ArrayList<BaseMessage> first;

        @NonNull
        public final List<BaseMessage> second;

        public MessagePair(@NonNull ArrayList<BaseMessage> first, @NonNull List<BaseMessage> second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * deletedMessages is not final because the change-log handler replaces it with the merged
     * list. The other lists are final but still mutable.
     */
    public static final class CacheUpsertResults {

        @NonNull
        public final CollectionEventSource source;

        @NonNull
        public final ArrayList<BaseMessage> addedMessages;

        @NonNull
        public final ArrayList<BaseMessage> updatedMessages;

        @NonNull
        public ArrayList<BaseMessage> deletedMessages;

        /**
         * Used when there is nothing to apply, so callers always receive non-null, empty lists.
         */
        public CacheUpsertResults(CollectionEventSource source) {
            this.source = source;
            this.addedMessages = new ArrayList<>();
            this.updatedMessages = new ArrayList<>();
            this.deletedMessages = new ArrayList<>();
        }

        @Override
        public String toString() {
            return "MessageCacheUpsertResults{collectionEventSource=" + this.source + ", addedMessages=" + this.addedMessages + ", updatedMessages=" + this.updatedMessages + ", deletedMessages=" + this.deletedMessages + "}";
        }

        public CacheUpsertResults(CollectionEventSource source, ArrayList<BaseMessage> addedMessages, ArrayList<BaseMessage> updatedMessages, ArrayList<BaseMessage> deletedMessages) {
            this.source = source;
            this.addedMessages = addedMessages;
            this.updatedMessages = updatedMessages;
            this.deletedMessages = deletedMessages;
        }
    }

    /**
     * Collects the channel, params, handler and optional starting point. build passes the bundle
     * to the constructor, which reads the starting point from it.
     */
    public static class Builder {
        public MessageCollectionHandler handler;
        public final Bundle bundle = new Bundle();
        public final GroupChannel channel;
        public final MessageListParams params;

        public Builder(@NonNull GroupChannel channel, @NonNull MessageListParams params) {
            this.channel = channel;
            this.params = params;
        }

        @NonNull
        public MessageCollection build() {
            Logger.d("build(). channel: %s", this.channel.getUrl());
            // The size defaults are written to the object returned by clone(), not to the params
            // the builder holds.
            MessageListParams messageListParams = this.params.clone();
            int previous = messageListParams.getPreviousResultSize();
            int next = messageListParams.getNextResultSize();
            // Each non-positive size becomes 40 on its own. Example: previous 0 and next 25 give
            // previous 40 and next 25.
            if (previous <= 0) {
                Logger.w("-- warning (previous size is set the default value)");
                messageListParams.setPreviousResultSize(40);
            }
            if (next <= 0) {
                Logger.w("-- warning (next size is set the default value)");
                messageListParams.setNextResultSize(40);
            }
            MessageCollection messageCollection = new MessageCollection(this.channel, messageListParams, this.bundle);
            // The handler is attached after construction, when the event handlers are already
            // registered, so an event delivered in between finds a null handler and is dropped.
            messageCollection.setMessageCollectionHandler(this.handler);
            return messageCollection;
        }

        @NonNull
        public Builder setMessageCollectionHandler(@Nullable MessageCollectionHandler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * If this is never called, the collection starts at Long.MAX_VALUE with hasNext false.
         * Passing 0 makes hasNext true with an inverted synced range, lower MAX and upper 0.
         */
        @NonNull
        public Builder setStartingPoint(long startingPoint) {
            this.bundle.putLong("KEY_MESSAGE_STARTING_POINT", startingPoint);
            return this;
        }
    }
}
