/*
 * DB job that removes the cached group channels for a list of URLs through
 * GroupChannelDao.deleteAll and returns that call's result unchanged.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

import java.util.ArrayList;

public final class DeleteAllJob implements DbJobExecutor.DbJob {
    public final ArrayList urls;

    public DeleteAllJob(ArrayList urls) {
        this.urls = urls;
    }

    @Override // com.sendbird.android.DbJobExecutor.DbJob
    public final Object execute(Object dao) {
        GroupChannelDao dao2 = (GroupChannelDao) dao;
        return dao2.deleteAll(this.urls);
    }
}
