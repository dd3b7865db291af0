/*
 * Database job that casts the DAO to MessageDao, calls clear on it, then returns true.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class ClearMessagesTask implements DbJobExecutor.DbJob {
    @Override
    public Object execute(Object dao) {
        MessageDao dao1 = (MessageDao) dao;
        dao1.clear();
        return true;
    }
}
