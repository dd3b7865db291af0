// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): the SDK's error.
package com.sendbird.android;

public class SendBirdException extends Exception {
    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
