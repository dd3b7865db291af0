/*
 * Delivers a LoadPreviousTask outcome to its handler on the UI thread: only the error if one was
 * recorded, otherwise the loaded messages followed by a sent-update event for messages that became
 * sent. Nothing happens when the handler is null.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class LoadPreviousCallbackTask implements Runnable {
    final LoadPreviousTask loadPreviousTask;
    final AtomicReference<SendBirdException> error;
    final AtomicReference<MessageCollection.MessagePair> loaded;

    LoadPreviousCallbackTask(LoadPreviousTask loadPreviousTask, final AtomicReference<SendBirdException> error, final AtomicReference<MessageCollection.MessagePair> loaded) {
        this.loadPreviousTask = loadPreviousTask;
        this.error = error;
        this.loaded = loaded;
    }

    @Override
    public final void run() {
        error.get();
        final BaseChannel.GetMessagesHandler handler = loadPreviousTask.handler;
        if (handler != null) {
            if (error.get() != null) {
                handler.onResult(null, error.get());
            } else {
                // With no error, LoadPreviousTask has always set loaded before finishing, so first
                // is non-null here.
                handler.onResult(loaded.get().first, null);

                List<BaseMessage> sentMessages = loaded.get().second;
                // The sent-update event fires after the handler has its result, and only when at
                // least one message turned into a sent one.
                if (!sentMessages.isEmpty()) {
                    MessageCollection.notifyMessagesUpdated(loadPreviousTask.messageCollection, CollectionEventSource.EVENT_MESSAGE_SENT, sentMessages);
                }
            }
        }
    }
}
