/*
 * Runnable that announces a newly received group-channel message to every registered channel
 * handler, in registry order. Each handler gets onMessageReceived first, then onChannelChanged
 * when the shared flag is set. It then gets onMentionReceived when the message mentions the
 * current user.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MessageReceivedNotifier implements Runnable {
    public final GroupChannel channel;
    public final BaseMessage message;
    public final AtomicBoolean callChannelChanged;
    public final ChannelHandlerRegistry handlerRegistry;

    public MessageReceivedNotifier(ChannelHandlerRegistry channelHandlerRegistry, GroupChannel groupChannel, BaseMessage baseMessage, AtomicBoolean atomicBool) {
        this.handlerRegistry = channelHandlerRegistry;
        this.channel = groupChannel;
        this.message = baseMessage;
        this.callChannelChanged = atomicBool;
    }

    @Override
    public final void run() {
        for (SendBird.ChannelHandler handler : this.handlerRegistry.getChannelHandlers()) {
            handler.onMessageReceived(this.channel, this.message);
            Logger.d("__ callChannelChanged = %s", Boolean.valueOf(this.callChannelChanged.get()));
            // The AtomicBoolean is read on every iteration rather than once, so a change made by
            // another thread while handlers run affects the later handlers.
            if (this.callChannelChanged.get()) {
                handler.onChannelChanged(this.channel);
            }
            if (this.message.hasMentionForCurrentUser()) {
                handler.onMentionReceived(this.channel, this.message);
            }
        }
    }
}
