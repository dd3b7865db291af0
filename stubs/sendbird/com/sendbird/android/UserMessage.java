// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): a text message.
package com.sendbird.android;

public class UserMessage extends BaseMessage {
    UserMessage(long messageId, String message, long createdAt, String requestId, User sender, String customType, String data) {
        super(messageId, message, createdAt, requestId, sender, customType, data);
    }
}
