/*
 * Runnable that announces an updated message in a group channel. Every lifecycle event handler in
 * the registry gets onUpdated, and the registry's channel handlers get onChannelChanged only when
 * the shared flag is set.
 */
package com.sendbird.android;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelUpdateTask implements Runnable {

    public final ChannelHandlerRegistry dispatcher;
    public final BaseMessage message;
    public final GroupChannel channel;
    public final AtomicBoolean changed;

    public ChannelUpdateTask(ChannelHandlerRegistry dispatcher, GroupChannel channel, BaseMessage message, AtomicBoolean changed) {
        this.dispatcher = dispatcher;
        this.channel = channel;
        this.message = message;
        this.changed = changed;
    }

    @Override
    public void run() {
        for (MessageLifecycleEventHandler lifecycleEventHandler : dispatcher.lifecycleEventHandlerMap.values()) {
            lifecycleEventHandler.onUpdated(channel, message);
        }

        for (SendBird.ChannelHandler handler : dispatcher.getChannelHandlers()) {
            // The flag is read inside the loop at run time, so a change made to the shared
            // AtomicBoolean after construction still counts. When it is false, no channel handler
            // is called.
            if (changed.get()) {
                handler.onChannelChanged(channel);
            }
        }
    }
}
