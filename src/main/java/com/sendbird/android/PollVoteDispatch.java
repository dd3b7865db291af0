/*
 * Runs on the UI thread after PollVoteTask and reports the messages it changed to the collection
 * as EVENT_POLL_VOTED for the collection's own channel; the list may be empty.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;

import java.util.ArrayList;

public final class PollVoteDispatch implements Runnable {
    public final PollVoteTask task;
    public final ArrayList<BaseMessage> messages;

    public PollVoteDispatch(PollVoteTask task, ArrayList<BaseMessage> messages) {
        this.task = task;
        this.messages = messages;
    }

    @Override
    public void run() {
        MessageCollection collection = task.handler.collection;
        collection.onMessagesUpdated(CollectionEventSource.EVENT_POLL_VOTED, collection.channel, messages);
    }
}
