/*
 * Database job that inserts or updates a whole list of messages in one upsertAll call on the
 * message DAO and returns the DAO's result.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.ArrayList;

public final class MessageBatchUpsertAction implements MessageDataSource.DbJob {
    public final ArrayList messages;

    public MessageBatchUpsertAction(ArrayList arrayList) {
        this.messages = arrayList;
    }

    @Override
    public final Object execute(Object messageDao) {
        return ((MessageDao) messageDao).upsertAll(this.messages);
    }
}
