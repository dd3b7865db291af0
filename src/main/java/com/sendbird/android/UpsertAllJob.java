/*
 * DB job that saves a batch of group channels through GroupChannelDao.upsertAll and returns that
 * call's result unchanged.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

import java.util.ArrayList;

public final class UpsertAllJob implements DbJobExecutor.DbJob {
    public final ArrayList channels;

    public UpsertAllJob(ArrayList channels) {
        this.channels = channels;
    }

    @Override // com.sendbird.android.DbJobExecutor.DbJob
    public final Object execute(Object dao) {
        GroupChannelDao dao2 = (GroupChannelDao) dao;
        return dao2.upsertAll(this.channels);
    }
}
