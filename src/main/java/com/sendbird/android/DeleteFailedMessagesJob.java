/*
 * Database job that deletes every failed message of one channel through the message DAO and
 * returns whatever the DAO returns.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class DeleteFailedMessagesJob implements DbJobExecutor.DbJob {

    public final BaseChannel channel;

    public DeleteFailedMessagesJob(BaseChannel channel) {
        this.channel = channel;
    }

    @Override
    public final Object execute(Object dao) {
        return ((MessageDao) dao).deleteAllFailedMessages(channel);
    }
}
