// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): a channel. The plain
// stand-in reaches no chat server, so no channel is ever made; this is the type the app reads.
package com.sendbird.android;

public abstract class BaseChannel {
    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    public interface SendFileMessageHandler {
        void onSent(FileMessage message, SendBirdException e);
    }

    public interface SendFileMessageWithProgressHandler extends SendFileMessageHandler {
        void onProgress(int bytesSent, int totalBytesSent, int totalBytesToSend);
    }

    public abstract String getUrl();

    public abstract String getName();

    public abstract long getCreatedAt();

    public abstract PreviousMessageListQuery createPreviousMessageListQuery();

    public abstract UserMessage sendUserMessage(UserMessageParams params, SendUserMessageHandler handler);

    public abstract FileMessage sendFileMessage(FileMessageParams params, SendFileMessageHandler handler);
}
