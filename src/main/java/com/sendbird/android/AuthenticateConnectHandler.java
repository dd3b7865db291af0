/*
 * Turns a connect callback into an authenticate callback. It logs the result, adding the error
 * message when there is one, and passes the user and exception unchanged to the handler if one was
 * given.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

public final class AuthenticateConnectHandler implements SendBird.ConnectHandler {

  public final ConnectionManager.AuthenticateHandler authenticateHandler;

  public AuthenticateConnectHandler(ConnectionManager.AuthenticateHandler authenticateHandler) {
    this.authenticateHandler = authenticateHandler;
  }

  @Override
  public void onConnected(User user, SendBirdException e) {
    Logger.d("[SocketManager] onAuthenticated()" + (e != null ? " => " + e.getMessage() : ""));
    if (authenticateHandler != null) {
      authenticateHandler.onAuthenticated(user, e);
    }
  }
}
