/*
 * Runnable that tells each registered channel handler about a received message, and also about a
 * mention when the message mentions the current user.
 */
package com.sendbird.android;

public final class MessageReceivedNotifier2 implements Runnable {
    public final ChannelHandlerRegistry dispatcher;
    public final BaseChannel channel;
    public final BaseMessage message;

    public MessageReceivedNotifier2(
        ChannelHandlerRegistry dispatcher,
        BaseChannel channel, BaseMessage message) {
        this.dispatcher = dispatcher;
        this.channel = channel;
        this.message = message;
    }

    @Override
    public void run() {
        for (SendBird.ChannelHandler handler : dispatcher.getChannelHandlers()) {
            BaseChannel channel = this.channel;
            // onMessageReceived fires only if the channel's URL is in OpenChannel's map of entered
            // channels. The mention callback is checked separately, so a handler can get the
            // mention without the message.
            boolean inTheChannel = OpenChannel.enteredChannels.get(channel.getUrl()) != null;
            if (inTheChannel) handler.onMessageReceived(channel, message);
            if (this.message.mentionsCurrentUser()) handler.onMentionReceived(channel, message);
        }
    }
}
