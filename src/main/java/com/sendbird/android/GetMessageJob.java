/*
 * Database job that looks up one message by its id through the message DAO and returns the DAO's
 * result.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class GetMessageJob implements DbJobExecutor.DbJob {

    public final long messageId;

    public GetMessageJob(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public final Object execute(Object dao) {
        return ((MessageDao) dao).get(messageId);
    }
}
