/*
 * Runnable that passes one poll update event to each channel handler registered in the given
 * registry at run time, in the order the registry returns them.
 */
package com.sendbird.android;

public final class PollUpdatedNotifier implements Runnable {

    public final PollUpdateEvent event;
    public final ChannelHandlerRegistry dispatcher;

    public PollUpdatedNotifier(ChannelHandlerRegistry dispatcher, PollUpdateEvent event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (SendBird.ChannelHandler channelHandler : dispatcher.getChannelHandlers()) {
            channelHandler.onPollUpdated(event);
        }
    }
}
