package com.sendbird.android;

/**
 * Reports a user message resend rejected for invalid arguments, code 800110.
 */
public final class UserResendFailureRunnable implements Runnable {
    public final ResendUserMessageLatchHandler handler;

    public UserResendFailureRunnable(ResendUserMessageLatchHandler resendUserMessageLatchHandler) {
        this.handler = resendUserMessageLatchHandler;
    }

    @Override
    public final void run() {
        // The handler must not be null; no check is made.
        this.handler.onSent(null, new SendBirdException("Invalid arguments.", 800110));
    }
}
