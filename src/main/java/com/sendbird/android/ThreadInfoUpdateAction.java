/*
 * Database job that looks up the message targeted by a thread-info update, applies the update and,
 * when that succeeds, saves and returns the message.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class ThreadInfoUpdateAction implements MessageDataSource.DbJob {
    public final ThreadInfoUpdateEvent event;

    public ThreadInfoUpdateAction(ThreadInfoUpdateEvent threadInfoUpdateEvent) {
        this.event = threadInfoUpdateEvent;
    }

    @Override
    public final Object execute(Object dao) {
        MessageDao messageDao = (MessageDao) dao;
        BaseMessage byRequestId = messageDao.get(this.event.getTargetMessageId());
        // Null is returned, with no write, when the message is not stored or
        // applyThreadInfoUpdateEvent returns false.
        if (byRequestId == null || !byRequestId.applyThreadInfoUpdateEvent(this.event)) {
            return null;
        }
        messageDao.upsert(byRequestId);
        return byRequestId;
    }
}
