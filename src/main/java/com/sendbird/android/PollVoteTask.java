/*
 * Applies a poll vote event on a worker thread to the collection messages carrying that poll, then
 * posts PollVoteDispatch with the changed ones to the UI thread.
 */
package com.sendbird.android;

import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.List;

public final class PollVoteTask implements Runnable {
    public final ChannelEventHandler handler;
    public final PollVoteEvent event;

    public PollVoteTask(ChannelEventHandler handler, PollVoteEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @WorkerThread
    @Override
    public void run() {
        MessageCollection collection = handler.collection;
        // filter messages by pollId
        List<BaseMessage> filtered = collection.messageList.filter(new PollIdFilter(event.getPollId()));

        Poll poll = PollDataSource.INSTANCE.get(event.getPollId());

        ArrayList<BaseMessage> updated = new ArrayList<>();
        // The cached poll is used only when it holds details. A cached poll without details falls
        // back to applying the vote to each message, and only the messages it changed are
        // reported.
        if (poll != null && poll.getDetails() != null) { // poll is cached with details
            for (BaseMessage message: filtered) {
                UserMessage userMessage = (UserMessage) message;
                // Every match is given the same cached Poll instance.
                userMessage.poll = poll;
            }
            updated.addAll(filtered);
        } else {
            for (BaseMessage message: filtered) {
                UserMessage userMessage = (UserMessage) message;
                if (userMessage.applyPollVoteEvent(event)) {
                    updated.add(message);
                }
            }
        }

        SendBird.runOnUIThread(new PollVoteDispatch(this, updated));
    }
}
