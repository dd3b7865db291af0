/*
 * Database job that, when executed with a message DAO, deletes every stored message for one
 * channel URL and returns the DAO's result.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class DeleteAllMessagesAction implements MessageDataSource.DbJob {
    public final String channelUrl;

    public DeleteAllMessagesAction(String str) {
        this.channelUrl = str;
    }

    @Override
    public final Object execute(Object messageDao) {
        return ((MessageDao) messageDao).deleteAll(this.channelUrl);
    }
}
