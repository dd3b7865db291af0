// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): a text message.
package com.sendbird.android;

public abstract class UserMessage extends BaseMessage {
}
