/*
 * Runnable that announces an updated group-channel message to each registered channel handler.
 * Each handler gets onMessageUpdated first, then onChannelChanged and onMentionReceived, each only
 * if its shared flag is set. Unlike MessageReceivedNotifier, the mention callback here depends on
 * a caller-supplied flag rather than on the message itself.
 */
package com.sendbird.android;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MessageUpdatedNotifier implements Runnable {
    public final GroupChannel channel;
    public final AtomicBoolean callChannelChanged;
    public final BaseMessage message;
    public final ChannelHandlerRegistry handlerRegistry;
    public final AtomicBoolean callMentionReceived;

    public MessageUpdatedNotifier(ChannelHandlerRegistry channelHandlerRegistry, GroupChannel groupChannel, BaseMessage baseMessage, AtomicBoolean atomicBool, AtomicBoolean atomicBool2) {
        this.handlerRegistry = channelHandlerRegistry;
        this.channel = groupChannel;
        this.message = baseMessage;
        this.callChannelChanged = atomicBool;
        this.callMentionReceived = atomicBool2;
    }

    @Override
    public final void run() {
        for (SendBird.ChannelHandler handler : this.handlerRegistry.getChannelHandlers()) {
            handler.onMessageUpdated(this.channel, this.message);
            // Both flags are read per handler, so their values at the moment each handler runs
            // decide which callbacks it gets.
            if (this.callChannelChanged.get()) {
                handler.onChannelChanged(this.channel);
            }
            if (this.callMentionReceived.get()) {
                handler.onMentionReceived(this.channel, this.message);
            }
        }
    }
}
