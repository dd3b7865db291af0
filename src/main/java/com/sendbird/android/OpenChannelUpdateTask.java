/*
 * Runnable that reports an updated message in an open channel to every lifecycle event handler in
 * the registry. Unlike the group-channel task, it has no change flag and calls no channel
 * handlers.
 */
package com.sendbird.android;

public final class OpenChannelUpdateTask implements Runnable {

    public final ChannelHandlerRegistry dispatcher;
    public final OpenChannel channel;
    public final BaseMessage message;

    public OpenChannelUpdateTask(ChannelHandlerRegistry dispatcher, OpenChannel channel, BaseMessage message) {
        this.dispatcher = dispatcher;
        this.channel = channel;
        this.message = message;
    }

    @Override
    public void run() {
        for (MessageLifecycleEventHandler lifecycleEventHandler : dispatcher.lifecycleEventHandlerMap.values()) {
            lifecycleEventHandler.onUpdated(channel, message);
        }
    }
}
