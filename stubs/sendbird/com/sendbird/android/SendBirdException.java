// Stand-in for the Sendbird Chat SDK v3 (com.sendbird.android, not served): the SDK's error.
package com.sendbird.android;

public class SendBirdException extends Exception {
    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    /** Wraps a caught error; it carries no error code of its own. */
    public SendBirdException(Throwable throwable) {
        super(throwable);
        this.code = 0;
    }

    public int getCode() {
        return code;
    }
}
