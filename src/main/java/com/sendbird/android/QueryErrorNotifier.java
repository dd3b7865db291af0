/*
 * Runnable that reports a failed change-log query: the handler gets null results, hasMore set to
 * false and the exception.
 */
package com.sendbird.android;

public final class QueryErrorNotifier implements Runnable {
  public final MessageChangeLogsTask query;
  public final SendBirdException exception;

  public QueryErrorNotifier(MessageChangeLogsTask query, SendBirdException e) {
    this.query = query;
    this.exception = e;
  }

  @Override
  public void run() {
    query.handler.onResult(null, null, false, null, exception);
  }
}
