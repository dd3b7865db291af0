/*
 * Runnable that reports a successful connection by passing the SDK's current user and a null
 * exception to the stored connect handler.
 */
package com.sendbird.android;

public final class ConnectSuccessNotifier implements Runnable {
    public final SendBird.ConnectHandler handler;

    public ConnectSuccessNotifier(SendBird.ConnectHandler connectHandler) {
        this.handler = connectHandler;
    }

    @Override
    public final void run() {
        this.handler.onConnected(SendBird.getCurrentUser(), (SendBirdException) null);
    }
}
