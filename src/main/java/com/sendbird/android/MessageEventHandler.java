/*
 * Turns message cancel and upsert events into change events on the collection it holds. Upserts
 * pass three filters in order (channel, NOTHING type, then the collection's params) before their
 * type picks the outcome. A pending reply goes to a PendingReplyTask on the executor, and other
 * pending messages are reported as added. Failure and resend changes are reported as updates. Sent
 * messages either join the list at once or, when newer pages remain, trigger loadNext with an
 * UpsertedMessageLoadHandler that settles the event afterwards.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.sendbird.android.handlers.CollectionEventSource;
import com.sendbird.android.log.Logger;

import java.util.Collections;
import java.util.List;

final class MessageEventHandler implements UpsertResultDispatcher.MessageEventListener {
    final MessageCollection messageCollection;

    MessageEventHandler(final MessageCollection messageCollection) {
        this.messageCollection = messageCollection;
    }

    @Override
    public final void onMessageCanceled(@NonNull final BaseMessage message) {
        final String channelUrl = message.getChannelUrl();
        // Cancels are filtered only by channel; the params filter is not applied to them.
        if (!messageCollection.isCurrentChannel(channelUrl)) {
            return;
        }
        MessageCollection.notifyMessagesUpdated(messageCollection, CollectionEventSource.LOCAL_MESSAGE_CANCELED, Collections.singletonList(message));
    }

    @UiThread
    @Override
    public final void onMessageUpserted(@NonNull MessageUpsertResult upsertResult) {
        Logger.d("upsert result: %s", upsertResult.toString());

        BaseMessage message = upsertResult.getUpsertedMessage();
        BaseMessage deletedMessage = upsertResult.getDeletedMessage();
        final String channelUrl = message.getChannelUrl();

        // If the message doesn't belong to the channel of the collection, it should be filtered.
        if (!messageCollection.isCurrentChannel(channelUrl)) {
            Logger.d("doesn't belong to current channel. current: %s, upserted channel: %s", messageCollection.channel.getUrl(), channelUrl);
            return;
        }

        // NOTHING results are dropped before the params check.
        if (upsertResult.getType() == MessageUpsertResult.UpsertType.NOTHING) {
            Logger.d("result type NOTHING");
            return;
        }

        // If the message doesn't belong to the filter of the collection, it should be filtered.
        if (!messageCollection.params.belongsTo(message)) {
            Logger.d("message doesn't belong to param");
            return;
        }

        List<BaseMessage> messageList = Collections.singletonList(message);

        switch (upsertResult.getType()) {
            case PENDING_CREATED:
                // A positive parent id marks a reply, which is handed to PendingReplyTask on the
                // collection's executor instead of being reported here.
                if (message.getParentMessageId() > 0) {
                    Logger.d("messageId: %s, parentMessageId: %s", message.getMessageId(), message.getParentMessageId());
                    messageCollection.executor.submit(new PendingReplyTask(messageCollection, message));
                } else {
                    MessageCollection.notifyMessagesAdded(messageCollection, CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, messageList);
                }
                break;

            case PENDING_TO_FAILED:
                // The failure update is reported only when the result carries a replaced message.
                if (deletedMessage != null) {
                    MessageCollection.notifyMessagesUpdated(messageCollection, CollectionEventSource.LOCAL_MESSAGE_FAILED, messageList);
                }
                break;

            case FAILED_TO_PENDING:
                MessageCollection.notifyMessagesUpdated(messageCollection, CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED, messageList);
                break;

            case PENDING_TO_SUCCEEDED:
            case FAILED_TO_SUCCEEDED:
                // hasNext false means the list already reaches the newest page, so the sent
                // message can be inserted directly.
                if (!messageCollection.hasNext) {
                    // If the collection is latest, a succeeded message should be added in the collection.
                    List<BaseMessage> insertedMessages = messageCollection.messageList.insertAllIfNotExist(messageList);
                    // insertAllIfNotExist returns only new entries, so a message already present
                    // produces no event.
                    if (insertedMessages.size() >= 1) {
                        // The upper synced bound follows the inserted message only while a sync is
                        // running.
                        if (messageCollection.syncing.get()) {
                            messageCollection.upperSyncedTs.setIfBigger(insertedMessages.get(0).getCreatedAt());
                        }
                        MessageCollection.notifyMessagesUpdated(messageCollection, CollectionEventSource.EVENT_MESSAGE_SENT, insertedMessages);
                    }

                } else {
                    // If the collection is not latest, the message should not be added in the collection.
                    // But try to catch up to the latest including the message.
                    if (deletedMessage != null) {
                        // Without a replaced message nothing happens; otherwise the load finishes
                        // first and the handler then decides between an update and a deletion.
                        messageCollection.loadNext(new UpsertedMessageLoadHandler(this, message, messageList, deletedMessage));
                    }
                }
                break;
        }

        switch (upsertResult.getType()) {
            case PENDING_CREATED:
            case PENDING_TO_SUCCEEDED:
                break;
            case PENDING_TO_FAILED:
            case FAILED_TO_PENDING:
                break;
            case FAILED_TO_SUCCEEDED:
                break;
        }
    }
}
