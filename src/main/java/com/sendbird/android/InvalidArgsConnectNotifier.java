/*
 * Runnable that reports a rejected connect call to the handler, if one was given, as a null user
 * with an "Invalid arguments." SendBirdException carrying code 800110.
 */
package com.sendbird.android;

public final class InvalidArgsConnectNotifier implements Runnable {
    public final SendBird.ConnectHandler handler;

    public InvalidArgsConnectNotifier(SendBird.ConnectHandler connectHandler) {
        this.handler = connectHandler;
    }

    @Override
    public final void run() {
        SendBird.ConnectHandler connectHandler = this.handler;
        if (connectHandler != null) {
            connectHandler.onConnected((User) null, new SendBirdException("Invalid arguments.", 800110));
        }
    }
}
