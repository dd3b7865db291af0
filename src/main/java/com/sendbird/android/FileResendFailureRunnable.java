/*
 * Runnable that fails a file-message resend by calling the latch handler's onSent with a null
 * message and an "Invalid arguments." exception carrying code 800110.
 */
package com.sendbird.android;

public final class FileResendFailureRunnable implements Runnable {
    public final ResendFileMessageLatchHandler handler;

    public FileResendFailureRunnable(ResendFileMessageLatchHandler resendFileMessageLatchHandler) {
        this.handler = resendFileMessageLatchHandler;
    }

    @Override
    public final void run() {
        this.handler.onSent(null, new SendBirdException("Invalid arguments.", 800110));
    }
}
