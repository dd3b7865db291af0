/*
 * Shared runnable that, when run, moves the current connection's session into background handling,
 * but only if the app is in the background state and automatic background detection is turned on.
 */
package com.sendbird.android;

import java.util.HashSet;

public final class BackgroundReconnectTask implements Runnable {

    public static final BackgroundReconnectTask instance = new BackgroundReconnectTask();

    @Override // java.lang.Runnable
    public final void run() {
        if (SendBird.isAppState(SendBird.AppState.BACKGROUND) && SendBird.getAutoBackgroundDetection()) {
            HashSet trackedItems = AuthErrors.trackedItems;
            AuthErrors client = AuthErrors.ClientHolder.instance;
            // Each link from client to connection to session is checked in turn, so a disconnected
            // client or a missing session makes the run a no-op.
            if (client.isConnected()) {
                Connection connection = client.connection;
                if (connection != null) {
                    Connection.Session session = connection.session;
                    if (session != null) {
                        Connection.Session.onBackground(session);
                    }
                }
            }
        }
    }
}
