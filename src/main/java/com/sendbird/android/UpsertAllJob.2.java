/*
 * Database job that upserts a whole list of messages in one DAO call and returns the DAO's result.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.ArrayList;

public final class UpsertAllJob implements DbJobExecutor.DbJob {

    public final ArrayList<BaseMessage> messages;

    public UpsertAllJob(ArrayList<BaseMessage> messages) {
        this.messages = messages;
    }

    @Override
    public final Object execute(Object dao) {
        return ((MessageDao) dao).upsertAll(messages);
    }
}
