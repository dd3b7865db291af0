/*
 * Database job that loads the stored user messages that refer to this poll's ID. It points each
 * message at the given poll object, writes them all back in one upsert and returns the updated
 * list.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;

import java.util.List;

public final class PollMessageLinkTask implements DbJobExecutor.DbJob {
    public final Poll poll;

    public PollMessageLinkTask(Poll poll) {
        this.poll = poll;
    }

    @Override
    public Object execute(Object dao) {
        MessageDao dao1 = (MessageDao) dao;
        final List<UserMessage> messagesWithPoll = dao1.loadMessagesWithPoll(poll.getId());
        for (UserMessage message : messagesWithPoll) {
            message.poll = poll;
        }
        dao1.upsertAll(messagesWithPoll);
        return messagesWithPoll;
    }
}
