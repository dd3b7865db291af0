/*
 * Database job that deletes a single local message by wrapping it in a one-element list for the
 * DAO's batch delete, then returns the DAO's result.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.Collections;

public final class DeleteLocalMessageJob implements DbJobExecutor.DbJob {
    public final BaseMessage message;

    public DeleteLocalMessageJob(BaseMessage message) {
        this.message = message;
    }

    @Override // com.sendbird.android.DbJobExecutor.DbJob
    public final Object execute(Object obj) {
        return ((MessageDao) obj).deleteLocalMessages(Collections.singletonList(message));
    }
}
