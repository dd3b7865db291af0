/*
 * Runnable that passes one poll vote event to every channel handler the registry returns, calling
 * onPollVoted once per handler with the same event object.
 */
package com.sendbird.android;

public final class PollVoteDispatchTask implements Runnable {

    public final ChannelHandlerRegistry dispatcher;
    public final PollVoteEvent pollVoteEvent;

    public PollVoteDispatchTask(ChannelHandlerRegistry dispatcher, PollVoteEvent pollVoteEvent) {
        this.dispatcher = dispatcher;
        this.pollVoteEvent = pollVoteEvent;
    }

    @Override
    public void run() {
        for (SendBird.ChannelHandler handler : dispatcher.getChannelHandlers()) {
            handler.onPollVoted(pollVoteEvent);
        }
    }
}
