/*
 * Wraps the stored exception in a SendBirdException and passes it to a RemoveFailedMessagesHandler
 * with a null message list.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.RemoveFailedMessagesHandler;

final class RemoveFailedMessagesFailureNotifier implements NonNullRunnable {
    private final Exception exception;
    RemoveFailedMessagesFailureNotifier(final Exception exception) {
        this.exception = exception;
    }

    @Override
    public void run(@NonNull final Object callback) {
        ((RemoveFailedMessagesHandler) callback).onResult(null, new SendBirdException(exception));
    }
}
