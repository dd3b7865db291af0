/*
 * Receives the user ID and session key the app supplies in answer to an authentication request,
 * and passes them, with optional host URLs, to the socket's local authentication. Both entry
 * points first call clearAuthTimer and go on only if it returns true. The result of authentication
 * reaches the stored handler through a new AuthenticateConnectHandler.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

public final class AuthInfoSetter implements ConnectionManager.AuthInfoRequester {

  public final AuthErrors socket;
  public final ConnectionManager.AuthenticateHandler authenticateHandler;
  public final TimeoutScheduler timeoutScheduler;

  public AuthInfoSetter(ConnectionManager.AuthenticateHandler authenticateHandler, AuthErrors socket,
      TimeoutScheduler timeoutScheduler) {
    this.socket = socket;
    this.authenticateHandler = authenticateHandler;
    this.timeoutScheduler = timeoutScheduler;
  }

  @Override
  public void setAuthInfo(String userId, String sessionKey) {
    // AuthTimeoutHandler is gated by the same call, so supplied credentials and the timeout error
    // are each acted on only when it returns true.
    if (socket.clearAuthTimer(timeoutScheduler)) {
      Logger.d("[SocketManager] localAuthenticate()");
      socket.localAuthenticate(userId, sessionKey, null, null, new AuthenticateConnectHandler(authenticateHandler));
    }
  }

  @Override
  public void setAuthInfoWithHostInfo(String userId, String sessionKey, String hostUrl,
      String hostSubUrl) {
    if (socket.clearAuthTimer(timeoutScheduler)) {
      Logger.d("[SocketManager] localAuthenticate()");
      socket.localAuthenticate(userId, sessionKey, hostUrl, hostSubUrl,
          new AuthenticateConnectHandler(authenticateHandler));
    }
  }
}
