/*
 * Runnable that delivers a change-log result to the query's handler: the updated messages, the
 * deleted IDs, the hasMore flag and the token, with a null error.
 */
package com.sendbird.android;

public final class QueryResultNotifier implements Runnable {

  public final MessageChangeLogsTask query;
  public final MessageChangeLogs result;

  public QueryResultNotifier(MessageChangeLogsTask query, MessageChangeLogs result) {
    this.query = query;
    this.result = result;
  }

  @Override
  public void run() {
    query.handler.onResult(result.updatedMessages, result.deletedMessageIds, result.hasMore, result.token, null);
  }
}
