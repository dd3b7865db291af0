/*
 * Keeps an in-memory set of group channels matching a query and tells a
 * GroupChannelCollectionHandler when channels are added, updated or deleted. Pages arrive through
 * loadMore, which runs ChannelLoadTask on a single-thread executor. Realtime events and changelog
 * results pass through collectChanges, which classifies each channel against the query and the
 * oldest loaded channel, updates channelSet, and returns a ChannelChangeSet that notifyChanges
 * delivers on the UI thread. channelSet is shared across threads and guarded by synchronizing on
 * itself. The changelog token and defaultTimestamp are handed to the repository through a
 * TokenDataSource. dispose cancels queued work and detaches the handler.
 */
package com.sendbird.android;

import android.content.SharedPreferences;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;

import com.sendbird.android.handlers.ChannelChangeLogsHandler;
import com.sendbird.android.handlers.CollectionEventSource;
import com.sendbird.android.handlers.GroupChannelCollectionHandler;
import com.sendbird.android.handlers.GroupChannelContext;
import com.sendbird.android.handlers.OnChannelLoadResultHandler;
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
import java.util.concurrent.atomic.AtomicReference;

/**
 * A collection that provides a mechanism to get a set of channels that are matched
 * with a condition specified in a query instance.
 *
 * <p>As you use this class, you can get up-to-date data with [on*Updated] or [on*Deleted] methods
 * which are for callbacks.</p>
 *
 * @see GroupChannelCollectionHandler
 * @see GroupChannelListQuery
 */
public final class GroupChannelCollection extends BaseChannelCollection {

    /**
     * Groups the channels that one event source changed, split by kind; deletedChannels is not
     * final so the changelog path can merge extra deletions into it.
     */
    public static final class ChannelChangeSet {

        @NonNull
        public final GroupChannelContext context;

        @NonNull
        public final ArrayList<GroupChannel> addedChannels;

        @NonNull
        public final ArrayList<GroupChannel> updatedChannels;

        @NonNull
        public ArrayList<GroupChannel> deletedChannels;

        /**
         * Maps each deleted channel to its URL in list order, the form onChannelsDeleted takes.
         */
        public static ArrayList<String> collectDeletedUrls(ChannelChangeSet changeSet) {
            ArrayList<String> deletedChannelUrls = new ArrayList<>();
            for (GroupChannel deletedChannel : changeSet.deletedChannels) {
                deletedChannelUrls.add(deletedChannel.getUrl());
            }
            return deletedChannelUrls;
        }

        public ChannelChangeSet(CollectionEventSource source, ArrayList<GroupChannel> addedChannels, ArrayList<GroupChannel> updatedChannels, ArrayList<GroupChannel> deletedChannels) {
            this.context = new GroupChannelContext(source);
            this.addedChannels = addedChannels;
            this.updatedChannels = updatedChannels;
            this.deletedChannels = deletedChannels;
        }

        public ChannelChangeSet(CollectionEventSource source) {
            this.context = new GroupChannelContext(source);
            this.addedChannels = new ArrayList<>();
            this.updatedChannels = new ArrayList<>();
            this.deletedChannels = new ArrayList<>();
        }
    }

    /**
     * A single worker means load tasks never run concurrently with one another.
     */
    public final CancelableExecutorService executor = CancelableExecutorService.Companion.newSingleThreadExecutor();

    /**
     * Starts true so the first loadMore issues a request; each loaded page sets it, and dispose
     * forces it false.
     */
    public final AtomicBoolean hasMoreFlag = new AtomicBoolean(true);

    @NonNull
    public final GroupChannelListQuery query;

    public GroupChannelCollectionHandler handler;

    /**
     * An empty string means no changelog result has arrived yet, which is what ChannelLoadTask
     * checks before calling requestChangeLogs3; each changelog result stores the token it reports.
     */
    @VisibleForTesting
    public final AtomicReference<String> token = new AtomicReference<>("");

    /**
     * Starts at zero; advanceTimestamp moves it through setIfSmallerOrHasInitialValue, and the
     * TokenDataSource reports it as the default timestamp.
     */
    public final AtomicLongEx defaultTimestamp = new AtomicLongEx(0);

    /**
     * Updates do removeAll then addAll because a HashSet's addAll keeps an element already
     * present, so the new instance of a known channel would otherwise be ignored.
     */
    public final HashSet<GroupChannel> channelSet = new HashSet<>();

    /**
     * Set when a load found nothing new while more pages remain; checkChanges clears it and loads
     * again.
     */
    public final AtomicBoolean needMore = new AtomicBoolean();

    /**
     * Reads the query's order on every comparison; after an ascending sort, the channel ordered
     * furthest back is last, which is the one getOldestChannel returns.
     */
    public final Comparator<GroupChannel> sortComparator = new Comparator<GroupChannel>() {
        @Override
        public int compare(GroupChannel channel1, GroupChannel channel2) {
            return GroupChannel.compareTo(channel1, channel2, query.getOrder(), query.getOrder().getChannelSortOrder());
        }
    };

    @NonNull
    public final ChannelRepository repository;

    /**
     * A builder class for {@link GroupChannelCollection}.
     */
    public static class Builder {

        public final GroupChannelListQuery query;

        public GroupChannelCollectionHandler handler;

        /**
         * Constructor.
         *
         * @param query A {@link com.sendbird.android.GroupChannelListQuery} instance.
         */
        public Builder(@NonNull GroupChannelListQuery query) {
            this.query = query;
        }

        /**
         * Constructor.
         */
        public Builder() {
            this(GroupChannel.createMyGroupChannelListQuery());
        }

        /**
         * Sets an {@link com.sendbird.android.handlers.GroupChannelCollectionHandler} instance.
         *
         * @param handler A handler instance.
         * @return The same builder instance.
         */
        @NonNull
        public Builder setGroupChannelCollectionHandler(@Nullable GroupChannelCollectionHandler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * Creates a {@link com.sendbird.android.GroupChannelCollection} instance.
         *
         * @return A {@link com.sendbird.android.GroupChannelCollection} instance.
         */
        @NonNull
        public GroupChannelCollection build() {
            GroupChannelCollection collection = new GroupChannelCollection(query.copy());
            collection.setGroupChannelCollectionHandler(handler);
            return collection;
        }
    }

    public GroupChannelCollection(@NonNull GroupChannelListQuery query) {
        this.query = query;
        this.repository = new ChannelRepository(query);
        initialize();
        setCollectionLifecycle(CollectionLifecycle.INITIALIZED);
    }

    /**
     * Disposes this collection so that it do not handle any callbacks anymore.
     */
    @Override
    public void dispose() {
        // Holding lifecycleLock keeps this teardown from interleaving with other code guarded by
        // the same lock.
        synchronized (lifecycleLock) {
            Logger.i(">> GroupChannelCollection::dispose()");
            super.dispose();

            // Queued loads are canceled before the executor shuts down; clearing hasMoreFlag and
            // handler then makes hasMore return false and notifyChanges return early.
            executor.cancelAll(true);
            executor.shutdown();

            repository.dispose();
            hasMoreFlag.set(false);
            handler = null;
        }
    }

    /**
     * Adds previous {@link com.sendbird.android.GroupChannel GroupChannels} by the amount of a previously defined limit in a query.
     *
     * @param handler A {@link OnChannelLoadResultHandler} instance.
     */
    public void loadMore(@Nullable final OnChannelLoadResultHandler handler) {
        Logger.d(">> GroupChannelCollection::loadMore()");
        // When nothing remains or the collection is disposed, no task is queued, yet the handler
        // still answers on the UI thread: with error 800600 if disposed, otherwise with an empty
        // list.
        if (!hasMore() || !isLive()) {
            SendBird.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) {

                        // Liveness is checked again when the runnable runs, so a dispose between
                        // posting and running yields the error instead of an empty list.
                        if (!isLive()) {
                            handler.onResult(null, new SendBirdException("Collection has been disposed.", 800600));
                            return;
                        }

                        handler.onResult(new ArrayList<GroupChannel>(), null);
                    }
                }
            });
            return;
        }

        executor.submit(new ChannelLoadTask(this, handler));
    }

    /**
     * Registers every loaded channel, sorted by the query order, with MessageSyncManager, then
     * asks the repository for changelogs. Token and timestamp state go in through a
     * TokenDataSource, and results come back through collectChanges.
     */
    @VisibleForTesting
    public void requestChangeLogs3() {
        Logger.d("++ GroupChannelCollection::requestChangeLogs()");

        List<GroupChannel> channels;
        // The copy is taken under the lock so sorting and the hand-off happen without holding
        // channelSet.
        synchronized (channelSet) {
            channels = new ArrayList<>(channelSet);
        }
        if (!channels.isEmpty()) {
            Collections.sort(channels, sortComparator);
            MessageSyncManager.INSTANCE.add(channels);
        }

        TokenDataSource dataSource = new TokenDataSource() {
            @Override
            public long getDefaultTimestamp() {
                long defaultTimestamp = GroupChannelCollection.this.defaultTimestamp.get();
                Logger.d(">> GroupChannelCollection::getDefaultTimestamp() ts=%s", defaultTimestamp);
                return defaultTimestamp;
            }

            @Nullable
            @Override
            public String getToken() {
                return token.get();
            }

            @Override
            public void invalidateToken() {
                token.set(null);
            }
        };

        final ChannelChangeLogsHandler changeLogsHandler = new ChannelChangeLogsHandler() {
            @Override
            public void onResult(@NonNull List<GroupChannel> updatedChannels, @NonNull List<String> deletedChannelUrls, @Nullable String token, boolean hasMore) {
                Logger.d("++ updatedChannels size=%s, deletedChannelUrls size=%s, token=%s", updatedChannels.size(), deletedChannelUrls.size(), token);
                // The token is stored before the changes are applied so any later request reads
                // it.
                GroupChannelCollection.this.token.set(token);
                ChannelChangeSet changeSet = GroupChannelCollection.this.collectChanges(CollectionEventSource.CHANNEL_CHANGELOG, updatedChannels);

                // Delete channels
                List<GroupChannel> channelsToDelete = deleteChannelsByUrl(deletedChannelUrls);
                if (!channelsToDelete.isEmpty()) {
                    // Merging through a HashSet keeps a channel from being listed twice when
                    // collectChanges already marked it deleted and its URL is also in the deleted
                    // list.
                    Set<GroupChannel> deletedChannels = new HashSet<>(changeSet.deletedChannels);
                    deletedChannels.addAll(channelsToDelete);
                    changeSet.deletedChannels = new ArrayList<>(deletedChannels);
                }
                notifyChanges(changeSet);
            }

            @Override
            public void onError(@NonNull SendBirdException e) {
            }
        };

        repository.requestChangeLogs(dataSource, changeLogsHandler);
    }

    /**
     * Returns whether there are previous GroupChannels to load.
     *
     * @return A boolean value, set true if there are previous GroupChannels to load.
     */
    public boolean hasMore() {
        // A disposed collection reports no more pages whatever the flag holds.
        if (!isLive()) {
            return false;
        }
        return hasMoreFlag.get();
    }

    /**
     * Returns a sorted list of {@link com.sendbird.android.GroupChannel GroupChannels}.
     * The list is sorted by order specified in GroupChannelListQuery.
     *
     * @return A sorted list of channels, or an empty list if the collection is not live.
     * @see GroupChannelListQuery.Order
     */
    @NonNull
    public List<GroupChannel> getChannelList() {
        // Each call returns a new sorted list, so callers can change it without touching
        // channelSet.
        if (!isLive()) {
            return Collections.emptyList();
        }
        ArrayList<GroupChannel> channels;
        synchronized (channelSet) {
            channels = new ArrayList<>(channelSet);
        }
        Collections.sort(channels, sortComparator);
        return channels;
    }

    /**
     * Returns a {@link Comparator} which is used to sort channels in a collection.
     * The comparator depends on the {@link GroupChannelListQuery.Order}
     * of the {@link GroupChannelListQuery} instance used to instantiate the collection.
     *
     * @return A comparator instance used to sort {@link java.util.List} of {@link GroupChannel}s.
     * @see Comparator
     * @see GroupChannelListQuery.Order
     */
    public Comparator<GroupChannel> getComparator() {
        // Unlike sortComparator, which reads the query's order on every comparison, this builds a
        // comparator fixed to the order at the time of the call.
        return getGroupChannelComparator(query.getOrder());
    }

    public static Comparator<GroupChannel> getGroupChannelComparator(@NonNull final GroupChannelListQuery.Order order) {
        return new Comparator<GroupChannel>() {
            @Override
            public int compare(GroupChannel channel1, GroupChannel channel2) {
                return GroupChannel.compareTo(channel1, channel2, order, order.getChannelSortOrder());
            }
        };
    }

    /**
     * Classifies each incoming channel with calculateUpdateAction, applies the additions,
     * replacements and removals to channelSet, and returns them as a change set; channels
     * classified NONE are dropped. Empty input returns an empty change set without computing the
     * oldest channel.
     */
    @NonNull
    public ChannelChangeSet collectChanges(@NonNull CollectionEventSource source, @NonNull List<GroupChannel> changeList) {
        Logger.d("source: %s, channels: %s", source, changeList.size());

        ArrayList<GroupChannel> addedChannels = new ArrayList<>();
        ArrayList<GroupChannel> updatedChannels = new ArrayList<>();
        ArrayList<GroupChannel> deletedChannels = new ArrayList<>();

        if (changeList.size() <= 0) {
            return new ChannelChangeSet(source);
        }

        // Computed once before any change, so every channel in the batch is judged against the
        // same base.
        final GroupChannel oldestChannel = getOldestChannel();
        for (GroupChannel updatedChannel : changeList) {
            ChangeAction action = calculateUpdateAction(updatedChannel, oldestChannel);
            switch (action) {
                case ADD:
                    addedChannels.add(updatedChannel);
                    break;

                case DELETE:
                    deletedChannels.add(updatedChannel);
                    break;

                case UPDATE:
                    updatedChannels.add(updatedChannel);
                    break;
            }
        }

        addChannels(addedChannels);

        Logger.d("updating channels: %s", updatedChannels.size());
        // The replacement happens only if at least one updated channel was still present; updated
        // channels missing from the set are not added here.
        if (!updatedChannels.isEmpty()) {
            synchronized (channelSet) {
                if (channelSet.removeAll(updatedChannels)) {
                    channelSet.addAll(updatedChannels);
                }
            }
        }

        deleteChannels(deletedChannels);

        return new ChannelChangeSet(source, addedChannels, updatedChannels, deletedChannels);
    }

    @Nullable
    private GroupChannel getOldestChannel() {
        Logger.d("getOldestChannel()");
        // The set can empty between this check and the copy, so the copy is checked again.
        if (channelSet.isEmpty()) {
            return null;
        }

        List<GroupChannel> channels;
        synchronized (channelSet) {
            channels = new ArrayList<>(channelSet);
        }
        Logger.d("getOldestChannel(). channels: %s", channels.size());
        if (channels.isEmpty()) {
            return null;
        }

        Collections.sort(channels, sortComparator);
        // The last element after an ascending sort by sortComparator is the channel ordered
        // furthest back, which bounds the loaded range.
        GroupChannel oldestChannel = channels.get(channels.size() - 1);
        Logger.d("oldest channel: %s", oldestChannel.getUrl());
        return oldestChannel;
    }

    /**
     * Rules: with an empty set or no base, ADD if the query matches, else NONE. A non-matching
     * channel is DELETE if held, else NONE. A matching channel inside the loaded range, or any
     * matching channel once all pages are loaded, is UPDATE if held, else ADD. Beyond the range
     * while pages remain, it is DELETE if held, else NONE. Example: hasMore true, a matching held
     * channel that compares greater than the base becomes DELETE.
     */
    private ChangeAction calculateUpdateAction(@NonNull GroupChannel channel, @Nullable GroupChannel baseChannel) {
        Logger.d("++ calculateUpdateAction(). channel: %s, baseChannel: %s", channel.getUrl(),
                baseChannel == null ? null : baseChannel.getUrl());
        boolean belongsTo = query.belongsTo(channel);
        if (channelSet.isEmpty() || baseChannel == null) {
            return belongsTo ? ChangeAction.ADD : ChangeAction.NONE;
        }

        boolean contains = channelSet.contains(channel);
        Logger.d("++ contains = %s, belongsTo = %s", contains, belongsTo);
        if (!belongsTo) {
            return contains ? ChangeAction.DELETE : ChangeAction.NONE;
        }

        Logger.d("baseChannel=%s,\nhasMore=%s,\ncompareTo=%s,\norder=%s", baseChannel, hasMore(),
                GroupChannel.compareTo(channel, baseChannel, query.getOrder(), query.getOrder().getChannelSortOrder()),
                query.getOrder());
        // while more channels can be loaded, channels sorted after the oldest loaded one stay out of the collection
        if (!hasMore() || GroupChannel.compareTo(channel, baseChannel, query.getOrder(), query.getOrder().getChannelSortOrder()) <= 0) {
            return contains ? ChangeAction.UPDATE : ChangeAction.ADD;
        }
        return contains ? ChangeAction.DELETE : ChangeAction.NONE;
    }

    /**
     * A non-empty page uses its first channel: under LATEST_LAST_MESSAGE order, that channel's
     * last message createdAt when it has one, otherwise the channel's createdAt. An empty page
     * falls back to the stored changelog base timestamp, skipped when it is zero.
     */
    public static void advanceTimestamp(GroupChannelCollection collection, List<GroupChannel> result) {
        if (result.isEmpty()) {
            long changelogBaseTs = getChangelogBaseTs();
            Logger.d("changelogBaseTs=%s", changelogBaseTs);
            if (changelogBaseTs != 0) {
                collection.defaultTimestamp.setIfSmallerOrHasInitialValue(changelogBaseTs);
            }

            return;
        }

        GroupChannel lastChannel = result.get(0);
        if (collection.query.getOrder() == GroupChannelListQuery.Order.LATEST_LAST_MESSAGE) {
            BaseMessage lastMessage = lastChannel.getLastMessage();
            if (lastMessage != null) {
                Logger.d("===== last message=%s, createdAt=%s", lastMessage.getMessage(), lastMessage.getCreatedAt());
                collection.defaultTimestamp.setIfSmallerOrHasInitialValue(lastMessage.getCreatedAt());
                return;
            }
        }

        collection.defaultTimestamp.setIfSmallerOrHasInitialValue(lastChannel.getCreatedAt());
    }

    /**
     * Returns 0 when the preferences are not set up or the key is absent; advanceTimestamp ignores
     * 0.
     */
    private static long getChangelogBaseTs() {
        SharedPreferences preferences = SyncPreferences.preferences;
        if (preferences == null) {
            return 0L;
        }
        return preferences.getLong("KEY_CHANGELOG_BASE_TS", 0L);
    }

    /**
     * Replaces held instances with the given ones and registers them with MessageSyncManager; an
     * empty list does nothing.
     */
    public void addChannels(@NonNull List<GroupChannel> channels) {
        Logger.d("adding channels: %s", channels.size());
        if (channels.isEmpty()) {
            return;
        }

        synchronized (channelSet) {
            channelSet.removeAll(channels);
            channelSet.addAll(channels);
        }

        MessageSyncManager.INSTANCE.add(channels);
    }

    /**
     * Unregisters each channel from MessageSyncManager by URL, then removes it. Returns true only
     * if the set changed, which onChannelDeleted relies on before notifying.
     */
    public boolean deleteChannels(@NonNull List<GroupChannel> channels) {
        Logger.d("deleting channels: %s", channels.size());
        if (channels.isEmpty()) {
            return false;
        }

        // remove the channels from the message sync manager
        for (GroupChannel channel : channels) {
            MessageSyncManager.INSTANCE.delete(channel.getUrl());
        }

        synchronized (channelSet) {
            return channelSet.removeAll(channels);
        }
    }

    /**
     * Removes and returns the held channels whose URL is listed. All URLs go to
     * MessageSyncManager, including those with no loaded channel. The check scans the URL list for
     * each held channel.
     */
    @NonNull
    private List<GroupChannel> deleteChannelsByUrl(@NonNull List<String> channelUrls) {
        Logger.d("deleting channels: %s", channelUrls.size());
        if (channelUrls.isEmpty()) {
            return Collections.emptyList();
        }

        MessageSyncManager.INSTANCE.delete(channelUrls);
        synchronized (channelSet) {
            List<GroupChannel> deletedChannels = new ArrayList<>();
            for (GroupChannel channel : channelSet) {
                if (channelUrls.contains(channel.getUrl())) {
                    deletedChannels.add(channel);
                }
            }
            if (!deletedChannels.isEmpty()) {
                channelSet.removeAll(deletedChannels);
                return deletedChannels;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Liveness and the handler are checked before posting and again on the UI thread, since either
     * may change in between. Callbacks go in the order added, updated, deleted, and each fires
     * only for a non-empty list.
     */
    @AnyThread
    public void notifyChanges(@NonNull final ChannelChangeSet changeSet) {
        if (!isLive() || handler == null) {
            return;
        }

        SendBird.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                GroupChannelCollectionHandler handler = GroupChannelCollection.this.handler;
                if (handler == null) {
                    return;
                }

                ArrayList<GroupChannel> addedChannels = changeSet.addedChannels;
                ArrayList<GroupChannel> updatedChannels = changeSet.updatedChannels;
                ArrayList<GroupChannel> deletedChannels = changeSet.deletedChannels;
                GroupChannelContext context = changeSet.context;

                if (addedChannels.size() > 0) {
                    Logger.i("notify added: [%s] %s", context.getCollectionEventSource(), addedChannels.size());
                    handler.onChannelsAdded(context, addedChannels);
                }

                if (updatedChannels.size() > 0) {
                    Logger.i("notify updated: [%s] %s", context.getCollectionEventSource(), updatedChannels.size());
                    handler.onChannelsUpdated(context, updatedChannels);
                }

                if (deletedChannels.size() > 0) {
                    Logger.i("notify deleted: [%s] %s", context.getCollectionEventSource(), ChannelChangeSet.collectDeletedUrls(changeSet).size());
                    List<String> deletedUrls = ChannelChangeSet.collectDeletedUrls(changeSet);
                    // Checked again because the added and updated callbacks ran just before and
                    // may have disposed the collection or changed its handler.
                    if (!isLive()) {
                        return;
                    }

                    GroupChannelCollectionHandler handler1 = GroupChannelCollection.this.handler;
                    if (handler1 == null) {
                        return;
                    }

                    handler1.onChannelsDeleted(context, deletedUrls);
                }

                if (addedChannels.isEmpty() && updatedChannels.isEmpty() && deletedChannels.isEmpty()) {
                    return;
                }
            }
        });
    }

    /**
     * Sets an {@link GroupChannelCollectionHandler} instance to the existing groupChannelCollection.
     *
     * @param handler A {@link GroupChannelCollectionHandler} instance.
     */
    public void setGroupChannelCollectionHandler(@Nullable GroupChannelCollectionHandler handler) {
        // A disposed collection keeps a null handler, so setting one is refused with a warning.
        if (isDisposed()) {
            Logger.w("GroupChannelCollectionHandler is not set because collection has been disposed");
            return;
        }

        this.handler = handler;
    }

    @Override
    public void onReconnected() {
        checkChanges();
    }

    /**
     * getAndSet clears needMore, so one reconnect triggers at most one catch-up load, through
     * ReconnectLoadHandler. Changelogs are requested on every call.
     */
    @VisibleForTesting
    void checkChanges() {
        Logger.d("++ GroupChannelCollection::checkChanges(). needMore: %s", needMore.get());
        if (needMore.getAndSet(false)) {
            loadMore(new ReconnectLoadHandler(this));
        }

        requestChangeLogs3();
    }

    @Override
    @UiThread
    public void onChannelDeleted(@NonNull CollectionEventSource source, @NonNull String channelUrl) {
        // Finds the held channel by URL with a scan under the lock; an unknown URL does nothing.
        GroupChannel foundChannel = null;
        synchronized (channelSet) {
            for (GroupChannel channel : channelSet) {
                if (channel.getUrl().equals(channelUrl)) {
                    foundChannel = channel;
                    break;
                }
            }
        }

        if (foundChannel != null) {
            onChannelDeleted(source, foundChannel);
        }
    }

    @Override
    @UiThread
    public void onChannelDeleted(@NonNull CollectionEventSource source, @NonNull GroupChannel channel) {
        Logger.i(">> GroupChannelCollection::onChannelDeleted() source : %s", source);

        // Notifies only when the channel was actually held. The handler is called directly, not
        // posted, unlike notifyChanges.
        if (deleteChannels(Collections.singletonList(channel))) {
            GroupChannelContext context = new GroupChannelContext(source);
            List<String> deletedUrls = Collections.singletonList(channel.getUrl());
            if (!isLive()) {
                return;
            }

            GroupChannelCollectionHandler handler = this.handler;
            if (handler == null) {
                return;
            }

            handler.onChannelsDeleted(context, deletedUrls);
        }
    }

    @Override
    @UiThread
    public void onChannelsUpdated(@NonNull CollectionEventSource source, @NonNull List<GroupChannel> channels) {
        Logger.i(">> GroupChannelCollection::onChannelsUpdated() source : %s", source);
        // Goes through collectChanges, so channels outside the query or the loaded range may turn
        // into deletions or be dropped.
        notifyChanges(collectChanges(source, channels));
    }

    @Override
    public void onChannelUpdated(@NonNull CollectionEventSource source, @NonNull GroupChannel channel) {
        Logger.i(">> GroupChannelCollection::onChannelUpdated() source : %s", source);
        // Same path as the list version, with a one-element list.
        notifyChanges(collectChanges(source, Collections.singletonList(channel)));
    }

}
