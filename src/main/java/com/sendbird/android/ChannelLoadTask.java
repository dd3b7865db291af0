/*
 * Loads the next page of channels for a GroupChannelCollection on its executor and merges the page
 * into the collection's channel set. It reports only channels the set did not already hold,
 * through a ChannelLoadResultTask posted to the UI thread from the finally block, so the handler
 * answers on success, early return and failure alike. When no changelog token has been recorded
 * yet, it then starts a changelog request.
 */
package com.sendbird.android;

import android.util.Pair;

import com.sendbird.android.handlers.OnChannelLoadResultHandler;
import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelLoadTask implements Runnable {

    public final GroupChannelCollection collection;

    public final OnChannelLoadResultHandler handler;

    public ChannelLoadTask(GroupChannelCollection collection, OnChannelLoadResultHandler handler) {
        this.collection = collection;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Only channels absent from channelSet before this load go here; the handler receives this
        // list, not the raw page, and it builds up across loop iterations.
        List<GroupChannel> filteredChannels = new ArrayList<>();
        List<GroupChannel> result = Collections.emptyList();
        SendBirdException exception = null;

        try {
            collection.throwIfNotLive();

            if (!collection.hasMoreFlag.get()) {
                result = Collections.emptyList();
                return;
            }

            Logger.d(">> GroupChannelCollection::loadMore() hasMore=%s", collection.hasMoreFlag.get());
            for (; ; ) {
                // The count of channels already held is passed in, and it grows after addChannels,
                // so a repeated iteration passes a larger number.
                Pair<Boolean, List<GroupChannel>> pair = collection.repository.loadNextChannels(collection.channelSet.size());
                AtomicBoolean hasMore = collection.hasMoreFlag;
                hasMore.set(pair.first);

                for (GroupChannel channel : result = pair.second) {
                    if (!collection.channelSet.contains(channel)) {
                        filteredChannels.add(channel);
                    }
                }

                GroupChannelCollection.advanceTimestamp(collection, result);
                if (!result.isEmpty()) {
                    collection.addChannels(result);
                }

                Logger.d("++ load next result hasMore=%s, result size=%s, filteredSize=%s, limit=%s",
                        hasMore,
                        result.size(),
                        filteredChannels.size(),
                        collection.query.getLimit());
                // Records a page that brought nothing new while more remain, so checkChanges loads
                // again after a reconnect.
                collection.needMore.set(hasMore.get() && filteredChannels.isEmpty());

                // With retryEmptyLoad on, a page of only known channels is followed at once by
                // another; the first page with a new channel ends the loop.
                if (hasMore.get() && filteredChannels.isEmpty() && SendBird.getInstance().options.retryEmptyLoad) {
                    continue;
                }

                break;
            }

            // if token is not null or empty, it means that change log request is running or was processed.
            if (collection.token.get().isEmpty()) {
                collection.requestChangeLogs3();
            }
        } catch (Exception e) {
            exception = new SendBirdException(e);
        } finally {
            SendBird.runOnUIThread(new ChannelLoadResultTask(this, exception, filteredChannels));
        }
    }
}
