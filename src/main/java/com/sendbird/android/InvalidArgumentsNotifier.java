/*
 * Runnable that reports an "Invalid arguments." SendBirdException with code 800110 to a
 * MarkAsReadHandler.
 */
package com.sendbird.android;

public final class InvalidArgumentsNotifier implements Runnable {
    public final SendBird.MarkAsReadHandler handler;

    public InvalidArgumentsNotifier(SendBird.MarkAsReadHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        SendBirdException exception = new SendBirdException("Invalid arguments.", 800110);
        handler.onResult(exception);
    }
}
