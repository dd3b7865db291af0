/*
 * Runs when the authentication timer expires and, on the UI thread, reports a failure to the
 * authenticate handler because no credentials were supplied in time.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

public final class AuthTimeoutHandler implements TimeoutScheduler.TimeoutEventhandler {

  public final AuthErrors socket;
  public final TimeoutScheduler timeoutScheduler;
  public final ConnectionManager.AuthenticateHandler authenticateHandler;


  public AuthTimeoutHandler(ConnectionManager.AuthenticateHandler dispatch, AuthErrors socket,
      TimeoutScheduler timeoutScheduler) {
    this.socket = socket;
    this.timeoutScheduler = timeoutScheduler;
    this.authenticateHandler = dispatch;
  }

  @Override
  public void onTimeout(Object reqId) {
    Logger.i("++ onTimeout()");
    SendBird.runOnUIThread(new Runnable() {
      @Override
      public void run() {
        // This is the same clearAuthTimer gate that AuthInfoSetter uses. The error, with a null
        // user, is sent only when the gate returns true and a handler is present.
        if (socket.clearAuthTimer(timeoutScheduler) && authenticateHandler != null) {
          authenticateHandler.onAuthenticated(null, new SendBirdException(
              "setAuthInfo() or setAuthInfoWithHostInfo() in AuthInfoRequester must be called before authentication timeout.")
          );
        }
      }
    });
  }
}
