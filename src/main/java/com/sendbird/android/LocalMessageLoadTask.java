/*
 * Database job that fills the dispatcher's in-memory maps of pending and failed messages, keyed by
 * channel URL, from the message DAO. Pending messages are loaded first, after the DAO deletes the
 * invalid ones, and failed messages follow. Each message is appended to its channel's list, and a
 * list is created when the channel is first seen. Lists already in the maps are extended, not
 * replaced, and each keeps the DAO's order. The job returns null.
 */
package com.sendbird.android;

import com.sendbird.android.db.MessageDao;
import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.List;

public final class LocalMessageLoadTask implements DbJobExecutor.DbJob {

    public final UpsertResultDispatcher cache;

    public LocalMessageLoadTask(UpsertResultDispatcher cache) {
        this.cache = cache;
    }

    @Override
    public Object execute(Object dao) {
        MessageDao messageDao = (MessageDao) dao;

        // First, delete invalid pending messages from db and load all the others
        List<BaseMessage> pendingMessages = messageDao.deleteInvalidAndLoadAllPendingMessages();
        for (BaseMessage message : pendingMessages) {
            List<BaseMessage> messages = (List<BaseMessage>) cache.pendingMessageMap.get(message.getChannelUrl());
            // Example: pending messages m1, m2 and m3 for channels a, b and a give a -> [m1, m3]
            // and b -> [m2].
            if (messages == null) {
                List<BaseMessage> newMessages = new ArrayList<>();
                newMessages.add(message);
                cache.pendingMessageMap.put(message.getChannelUrl(), newMessages);
                continue;
            }
            messages.add(message);
        }

        List<BaseMessage> failedMessages = messageDao.loadAllFailedMessages();
        for (BaseMessage message : failedMessages) {
            List<BaseMessage> messages = (List<BaseMessage>) cache.failedMessageMap.get(message.getChannelUrl());
            if (messages == null) {
                List<BaseMessage> newMessages = new ArrayList<>();
                newMessages.add(message);
                cache.failedMessageMap.put(message.getChannelUrl(), newMessages);
                continue;
            }
            messages.add(message);
        }

        Logger.d("load all local messages finished()");
        return null;
    }
}
