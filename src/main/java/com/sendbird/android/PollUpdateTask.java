/*
 * Applies a poll update event off the UI thread to every collection message that carries the poll,
 * then posts PollUpdateDispatch with the changed messages.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public final class PollUpdateTask implements Runnable {
    public final ChannelEventHandler handler;
    public final PollUpdateEvent event;

    public PollUpdateTask(ChannelEventHandler handler, PollUpdateEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void run() {
        MessageCollection collection = handler.collection;
        // filter messages by pollId
        List<BaseMessage> filtered = collection.messageList.filter(new PollIdFilter(event.getPoll().getId()));

        Poll poll = PollDataSource.INSTANCE.get(event.getPoll().getId());

        ArrayList<BaseMessage> updated = new ArrayList<>();
        // A poll found in PollDataSource replaces each match's poll, and every match is reported;
        // otherwise the event is applied per message and only those it changed are reported.
        if (poll != null) {
            for (BaseMessage message: filtered) {
                // The cast assumes every message carrying a poll id is a UserMessage.
                UserMessage userMessage = (UserMessage) message;
                userMessage.poll = poll;
            }
            updated.addAll(filtered);
        } else { // Can't find the cached Poll object.
            for (BaseMessage message: filtered) {
                UserMessage userMessage = (UserMessage) message;
                if (userMessage.applyPollUpdateEvent(event)) {
                    updated.add(message);
                }
            }
        }

        SendBird.runOnUIThread(new PollUpdateDispatch(this, updated));
    }
}
