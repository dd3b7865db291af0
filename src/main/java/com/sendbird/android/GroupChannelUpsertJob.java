/*
 * DB job that writes one channel through GroupChannelDao.upsert and returns that same channel
 * instance; a channel that is not a GroupChannel fails the cast.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

public final class GroupChannelUpsertJob implements DbJobExecutor.DbJob {
    public final BaseChannel channel;

    public GroupChannelUpsertJob(BaseChannel channel) {
        this.channel = channel;
    }

    @Override // com.sendbird.android.DbJobExecutor.DbJob
    public final Object execute(Object dao) {
        GroupChannelDao dao2 = (GroupChannelDao) dao;
        dao2.upsert((GroupChannel) this.channel);
        return this.channel;
    }
}
