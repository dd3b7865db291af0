/*
 * DB job that deletes one cached group channel by URL through GroupChannelDao and returns the int
 * from delete, boxed as an Integer.
 */
package com.sendbird.android;

import com.sendbird.android.db.GroupChannelDao;

public final class ChannelDeleteJob implements DbJobExecutor.DbJob {
    public final String channelUrl;

    public ChannelDeleteJob(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    @Override // com.sendbird.android.DbJobExecutor.DbJob
    public final Object execute(Object dao) {
        GroupChannelDao dao2 = (GroupChannelDao) dao;
        return Integer.valueOf(dao2.delete(this.channelUrl));
    }
}
