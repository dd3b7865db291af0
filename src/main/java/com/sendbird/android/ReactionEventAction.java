/*
 * Database job that loads the message a reaction event targets, applies the event, writes the
 * message back and returns it.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

public final class ReactionEventAction implements MessageDataSource.DbJob {
    public final ReactionEvent event;

    public ReactionEventAction(ReactionEvent reactionEvent) {
        this.event = reactionEvent;
    }

    @Override
    public final Object execute(Object dao) {
        MessageDao messageDao = (MessageDao) dao;
        BaseMessage byRequestId = messageDao.get(this.event.getMessageId());
        // A missing message, or an event for which applyReactionEvent returns false, returns null
        // and writes nothing.
        if (byRequestId == null || !byRequestId.applyReactionEvent(this.event)) {
            return null;
        }
        messageDao.upsert(byRequestId);
        return byRequestId;
    }
}
