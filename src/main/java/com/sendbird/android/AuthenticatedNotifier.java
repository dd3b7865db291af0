/*
 * Runnable that reports a successful authentication: it logs, then gives the handler SendBird's
 * current user with a null error, and skips the call when the handler is null.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

public final class AuthenticatedNotifier implements Runnable {

  public final ConnectionManager.AuthenticateHandler authenticateHandler;

  public AuthenticatedNotifier(ConnectionManager.AuthenticateHandler authenticateHandler) {
    this.authenticateHandler = authenticateHandler;
  }

  @Override
  public void run() {
    Logger.d("[ConnectionManager] onAuthenticated()");
    if (this.authenticateHandler != null) {
      this.authenticateHandler.onAuthenticated(SendBird.getCurrentUser(), null);
    }
  }
}
