/*
 * Completes a sent-message event that MessageEventHandler deferred until loadNext finished. If the
 * sent message landed in the collection's list, the upper synced bound rises to its creation time
 * and a sent update is reported. Otherwise the message it replaced is reported deleted. The load's
 * messages and error arguments are never read; list membership alone decides.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;

import java.util.Collections;
import java.util.List;

final class UpsertedMessageLoadHandler implements BaseChannel.GetMessagesHandler {
    final BaseMessage upsertedMessage;
    final List<BaseMessage> sentMessages;
    final BaseMessage deletedMessage;
    private final MessageEventHandler eventHandler;

    UpsertedMessageLoadHandler(final MessageEventHandler eventHandler, final BaseMessage upsertedMessage, List<BaseMessage> sentMessages, BaseMessage deletedMessage) {
        this.eventHandler = eventHandler;
        this.upsertedMessage = upsertedMessage;
        this.sentMessages = sentMessages;
        this.deletedMessage = deletedMessage;
    }

    @Override
    public void onResult(List<BaseMessage> messages, SendBirdException e) {
        if (eventHandler.messageCollection.messageList.contains(upsertedMessage)) {

            // setIfBigger only raises the bound: a message created at 2000 with a bound of 1800
            // moves it to 2000, while one at 1500 leaves it unchanged.
            eventHandler.messageCollection.upperSyncedTs.setIfBigger(upsertedMessage.getCreatedAt());

            MessageCollection.notifyMessagesUpdated(eventHandler.messageCollection, CollectionEventSource.EVENT_MESSAGE_SENT, sentMessages);

        } else {

            // The upserted message was not loaded into the list, so the replaced message is removed.
            eventHandler.messageCollection.notifyMessagesDeleted(CollectionEventSource.EVENT_MESSAGE_SENT, Collections.singletonList(deletedMessage));
        }
    }
}
