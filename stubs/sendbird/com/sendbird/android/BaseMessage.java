// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): a message. No chat server
// is reached, so no message is ever made; this is the type the app reads.
package com.sendbird.android;

public abstract class BaseMessage {
    public abstract long getMessageId();

    public abstract String getMessage();

    public abstract long getCreatedAt();

    public abstract String getRequestId();

    public abstract User getSender();

    public abstract String getCustomType();

    public abstract String getData();
}
