/*
 * Delivers a failed friend change logs result to the task's handler with no updated or deleted
 * lists, hasMore false, no token, and the exception.
 */
package com.sendbird.android;

public final class ErrorResultRunnable implements Runnable {
    public final SendBirdException exception;
    public final SendBird$FriendChangeLogsTask option;

    public ErrorResultRunnable(SendBird$FriendChangeLogsTask option, SendBirdException e) {
        this.option = option;
        this.exception = e;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.option.handler.onResult(null, null, false, null, this.exception);
    }
}
