/*
 * Database job that inserts or updates one message through the message DAO passed to execute and
 * returns the DAO's upsert result.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class MessageUpsertAction implements MessageDataSource.DbJob {
    public final BaseMessage message;

    public MessageUpsertAction(BaseMessage baseMessage) {
        this.message = baseMessage;
    }

    @Override
    public final Object execute(Object messageDao) {
        return ((MessageDao) messageDao).upsert(this.message);
    }
}
