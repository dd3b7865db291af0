/*
 * Wraps the stored exception in a SendBirdException and passes it to the callback, which must be a
 * RemoveAllFailedMessagesHandler or the cast throws.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.RemoveAllFailedMessagesHandler;

final class RemoveAllFailedMessagesFailureNotifier implements NonNullRunnable {
    private final Exception exception;
    RemoveAllFailedMessagesFailureNotifier(final Exception exception) {
        this.exception = exception;
    }

    @Override
    public void run(@NonNull final Object callback) {
        ((RemoveAllFailedMessagesHandler) callback).onResult(new SendBirdException(exception));
    }
}
