/*
 * Filters message change logs for a message collection before passing them on. Each updated
 * message is checked against the loader's MessageListParams. A message that matches is trimmed by
 * the payload filter and kept as an update. A message that no longer matches is reported by its ID
 * as deleted, so the collection drops it. Errors are forwarded unchanged.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.handlers.MessageChangeLogsHandler;
import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.List;

public final class MessageChangeLogsFilterHandler implements MessageChangeLogsHandler {
    public final MessageLoader repository;
    public final MessageCollectionChangeLogsHandler handler;

    public MessageChangeLogsFilterHandler(MessageLoader repository, MessageCollectionChangeLogsHandler handler) {
        this.repository = repository;
        this.handler = handler;
    }

    @Override
    public final void onResult(@NonNull List<? extends BaseMessage> updatedMessages,
                         @NonNull List<Long> deletedMessageIds, @Nullable String token) {
        Logger.d("++ updatedMessages size=%s, deletedMessageIds size=%s, token=%s",
                updatedMessages.size(), deletedMessageIds.size(), token);
        List<BaseMessage> updatedMessageList = new ArrayList<>();
        // Messages that no longer match the collection's params are reported as deleted.
        for (BaseMessage message : updatedMessages) {
            if (repository.params.belongsTo(message)) {
                // Trims the message in place to the properties the collection's payload filter
                // asks for.
                message.applyFilter(repository.params.getMessagePayloadFilter());
                updatedMessageList.add(message);
            } else {
                // This appends to the deletedMessageIds list that was passed in, so the caller's
                // list is modified and reused as the outgoing argument.
                deletedMessageIds.add(message.getMessageId());
            }
        }

        handler.onResult(updatedMessageList, deletedMessageIds, token);
    }

    @Override
    public final void onError(@NonNull SendBirdException e) {
        handler.onError(e);
    }
}
