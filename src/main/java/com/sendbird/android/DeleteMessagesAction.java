/*
 * Database job that deletes the given list of messages through the message DAO passed to execute,
 * casting that argument to MessageDao, and returns what deleteAll returns.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.ArrayList;

public final class DeleteMessagesAction implements MessageDataSource.DbJob {
    public final ArrayList messages;

    public DeleteMessagesAction(ArrayList arrayList) {
        this.messages = arrayList;
    }

    @Override
    public final Object execute(Object messageDao) {
        return ((MessageDao) messageDao).deleteAll(this.messages);
    }
}
