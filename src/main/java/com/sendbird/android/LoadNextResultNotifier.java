/*
 * Delivers the outcome of a LoadNextTask to its GetMessagesHandler, reading the error and result
 * slots the task filled. On success the handler receives the loaded list, and any messages listed
 * as newly sent are then announced to the collection as EVENT_MESSAGE_SENT updates.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadNextResultNotifier implements Runnable {
    public final LoadNextTask task;
    public final AtomicReference<Exception> error;
    public final AtomicReference<MessageCollection.CollectionLoadResult> loadResult;

    public LoadNextResultNotifier(LoadNextTask task, AtomicReference<Exception> error, AtomicReference<MessageCollection.CollectionLoadResult> loadResult) {
        this.task = task;
        this.error = error;
        this.loadResult = loadResult;
    }

    @Override
    public void run() {
        BaseChannel.GetMessagesHandler handler = this.task.handler;
        // Without a handler nothing happens, including the sent-message update.
        if (handler != null) {
            if (error.get() != null) {
                // The stored error must be a SendBirdException for this cast to succeed.
                handler.onResult(null, (SendBirdException) error.get());
            } else {
                handler.onResult(loadResult.get().first, null);

                final List<BaseMessage> updatedMessages = loadResult.get().second;
                if (!updatedMessages.isEmpty()) {
                    MessageCollection.notifyMessagesUpdated(task.collection, CollectionEventSource.EVENT_MESSAGE_SENT, updatedMessages);
                }
            }
        }
    }
}
