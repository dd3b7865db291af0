// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): what a text message
// carries; not kept, as no channel sends it.
package com.sendbird.android;

public class UserMessageParams {
    public UserMessageParams setMessage(String message) {
        return this;
    }

    public UserMessageParams setCustomType(String customType) {
        return this;
    }

    public UserMessageParams setData(String data) {
        return this;
    }
}
