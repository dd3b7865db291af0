/*
 * Runnable that tells a session handler either that the session closed or that it hit an error.
 * The closed flag picks the callback, and the exception is passed only on the error path.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.SessionHandler;

public final class SessionEventNotifier implements Runnable {

  public final boolean closed;
  public final SessionHandler sessionHandler;
  public final SendBirdException exception;

  public SessionEventNotifier(boolean closed, SessionHandler sessionHandler, SendBirdException e) {
    this.closed = closed;
    this.sessionHandler = sessionHandler;
    this.exception = e;
  }

  @Override
  public void run() {
    if (closed) sessionHandler.onSessionClosed();
    else sessionHandler.onSessionError(exception);
  }
}
