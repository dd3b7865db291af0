/*
 * Listens to channel events for a single MessageCollection and turns them into collection updates.
 * Reaction and thread-info events are applied directly to the matching held message and reported
 * on the calling UI thread. Poll updates and votes go to tasks on the collection's main executor,
 * which later post their results back to the UI thread. Received messages are ignored here.
 */
package com.sendbird.android;

import androidx.annotation.UiThread;

import com.sendbird.android.handlers.CollectionEventSource;

import java.util.Collections;

public final class ChannelEventHandler extends SendBird.ChannelHandler {
    public final MessageCollection collection;

    public ChannelEventHandler(MessageCollection collection) {
        this.collection = collection;
    }

    @Override
    public void onMessageReceived(BaseChannel channel, BaseMessage message) {}

    @UiThread
    @Override
    public void onReactionUpdated(BaseChannel channel, ReactionEvent event) {
        // Events from another channel, or events arriving while the collection is not live, are
        // dropped.
        if (!collection.isCurrentChannel(channel.getUrl()) || !collection.isLive()) return;

        BaseMessage target = collection.messageList.get(event.getMessageId());

        // An update is reported only when the message is held and applying the event changed it;
        // the channel is cast to GroupChannel.
        if (target != null && target.applyReactionEvent(event)) {
            collection.onMessagesUpdated(
                    CollectionEventSource.EVENT_REACTION_UPDATED,
                    (GroupChannel) channel,
                    Collections.singletonList(target)
            );
        }
    }

    @UiThread
    @Override
    public void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent event) {
        if (!collection.isCurrentChannel(channel.getUrl()) || !collection.isLive()) return;
        BaseMessage target = collection.messageList.get(event.getTargetMessageId());
        if (target != null && target.applyThreadInfoUpdateEvent(event)) {
            collection.onMessagesUpdated(
                    CollectionEventSource.EVENT_THREAD_INFO_UPDATED,
                    (GroupChannel) channel,
                    Collections.singletonList(target)
            );
        }
    }

    @UiThread
    @Override
    public void onPollUpdated(PollUpdateEvent event) {
        // Poll callbacks carry no channel, so the check uses the collection's own channel URL.
        if (!collection.isCurrentChannel(collection.channel.getUrl()) || !collection.isLive()) return;

        PollUpdateTask task = new PollUpdateTask(this, event);
        collection.mainExecutor.submit(task);
    }

    @UiThread
    @Override
    public void onPollVoted(PollVoteEvent event) {
        if (!collection.isCurrentChannel(collection.channel.getUrl()) || !collection.isLive()) return;

        // Votes are skipped when the payload filter excludes poll details.
        if (!collection.params.getMessagePayloadFilter().shouldIncludePollDetails()) return;

        PollVoteTask task = new PollVoteTask(this, event);
        collection.mainExecutor.submit(task);
    }
}
