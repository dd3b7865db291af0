// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): a message of a channel
// of the in-memory chat server (ChatServer).
package com.sendbird.android;

public abstract class BaseMessage {
    /** Where a message stands on its way to the server. */
    public enum SendingStatus { PENDING, SUCCEEDED }

    private final long messageId;
    private final String message;
    private final long createdAt;
    private final String requestId;
    private final User sender;
    private final String customType;
    private final String data;

    BaseMessage(long messageId, String message, long createdAt, String requestId, User sender, String customType, String data) {
        this.messageId = messageId;
        this.message = message;
        this.createdAt = createdAt;
        this.requestId = requestId;
        this.sender = sender;
        this.customType = customType;
        this.data = data;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getMessage() {
        return message;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getRequestId() {
        return requestId;
    }

    /** A send's pending copy has no server id yet; a message with one is on the server. */
    public SendingStatus getSendingStatus() {
        return messageId == 0L ? SendingStatus.PENDING : SendingStatus.SUCCEEDED;
    }

    public User getSender() {
        return sender;
    }

    public String getCustomType() {
        return customType;
    }

    public String getData() {
        return data;
    }
}
