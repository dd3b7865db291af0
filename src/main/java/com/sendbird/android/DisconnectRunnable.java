/*
 * Runnable wrapper so the given state handler's internal disconnect can be scheduled on any
 * executor or thread and run later.
 */
package com.sendbird.android;

public final class DisconnectRunnable implements Runnable {
    public final ApplicationStateHandler stateHandler;

    public DisconnectRunnable(ApplicationStateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ApplicationStateHandler._access$disconnectInternal(stateHandler);
    }
}
