/*
 * Reports to a RemoveAllFailedMessagesHandler why the call was refused, based on the lifecycle
 * given at construction: disposed yields code 800600 and not yet initialized yields 800100. Any
 * other lifecycle value produces no callback.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.RemoveAllFailedMessagesHandler;

final class RemoveAllFailedMessagesErrorNotifier implements NonNullRunnable {
    private final CollectionLifecycle lifecycle;
    RemoveAllFailedMessagesErrorNotifier(final CollectionLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void run(@NonNull final Object callback) {
        // The callback must be a RemoveAllFailedMessagesHandler, or the cast throws
        // ClassCastException.
        RemoveAllFailedMessagesHandler handler = (RemoveAllFailedMessagesHandler) callback;
        switch (lifecycle) {
            case DISPOSED:
                handler.onResult(new SendBirdException("Collection has been disposed.", 800600));
                break;
            case CREATED:
                handler.onResult(new SendBirdException("Collection has not been initialized.", 800100));
                break;
        }
    }
}
