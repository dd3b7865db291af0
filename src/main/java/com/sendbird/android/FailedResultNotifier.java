/*
 * Reports a failure to the wrapped task's handler as a false flag, both time values zero, and the
 * exception.
 */
package com.sendbird.android;

public final class FailedResultNotifier implements Runnable {
    public final SendBirdException exception;
    public final SendBird$TimeRangeResultTask wrapper;

    public FailedResultNotifier(SendBird$TimeRangeResultTask wrapper, SendBirdException e) {
        this.wrapper = wrapper;
        this.exception = e;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.wrapper.handler.onResult(false, 0L, 0L, this.exception);
    }
}
