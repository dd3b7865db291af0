/*
 * Runnable that reports a mute-info failure to the owner's handler, with muted set to false, a
 * null channel URL, -1 for all three timestamps, and the stored exception.
 */
package com.sendbird.android;

public final class MuteInfoErrorNotifier implements Runnable {
    public final MuteInfoHandlerHolder owner;
    public final SendBirdException exception;

    public MuteInfoErrorNotifier(MuteInfoHandlerHolder owner, SendBirdException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public final void run() {
        owner.handler.onResult(false, null, -1L, -1L, -1L, exception);
    }
}
