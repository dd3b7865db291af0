/*
 * Delivers the API phase of collection initialization to the init handler on the UI thread. It
 * reads the error and result slots that InitializeTask filled before posting this runnable. On
 * error only the handler is told. On success the handler gets the loaded list, and any messages
 * that became sent are then announced to the collection as updates.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.CollectionEventSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ApiResultDispatch implements Runnable {
    public final InitializeTask task;
    public final AtomicReference<Exception> apiError;
    public final AtomicReference<MessageCollection.CollectionLoadResult> loadResult;

    public ApiResultDispatch(InitializeTask task, AtomicReference<Exception> apiError, AtomicReference<MessageCollection.CollectionLoadResult> loadResult) {
        this.task = task;
        this.apiError = apiError;
        this.loadResult = loadResult;
    }

    @Override
    public void run() {
        if (apiError.get() != null) {
            if (task.handler != null) {
                // The cast holds because InitializeTask stores only SendBirdException in this
                // slot.
                task.handler.onApiResult(null, (SendBirdException) apiError.get());
            }
        } else {
            if (task.handler != null) {
                task.handler.onApiResult(loadResult.get().first, null);
            }
            final List<BaseMessage> updatedMessages = loadResult.get().second;
            if (!updatedMessages.isEmpty()) {
                MessageCollection.notifyMessagesUpdated(task.collection, CollectionEventSource.EVENT_MESSAGE_SENT, updatedMessages);
            }
        }
    }
}
