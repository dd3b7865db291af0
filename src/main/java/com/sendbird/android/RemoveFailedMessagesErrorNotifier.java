/*
 * Reports why a failed-message removal was refused, passing a null message list with the error:
 * disposed yields code 800600 and not yet initialized yields 800100. Any other lifecycle value
 * produces no callback.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.RemoveFailedMessagesHandler;

final class RemoveFailedMessagesErrorNotifier implements NonNullRunnable {
    private final CollectionLifecycle lifecycle;
    RemoveFailedMessagesErrorNotifier(final CollectionLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void run(@NonNull final Object callback) {
        // The callback must be a RemoveFailedMessagesHandler, or the cast throws
        // ClassCastException.
        RemoveFailedMessagesHandler handler = (RemoveFailedMessagesHandler) callback;
        switch (lifecycle) {
            case DISPOSED:
                handler.onResult(null, new SendBirdException("Collection has been disposed.", 800600));
                break;
            case CREATED:
                handler.onResult(null, new SendBirdException("Collection has not been initialized.", 800100));
                break;
        }
    }
}
