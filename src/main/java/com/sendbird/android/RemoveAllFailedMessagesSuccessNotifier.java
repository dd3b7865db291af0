/*
 * Signals success by calling the RemoveAllFailedMessagesHandler with a null error.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.RemoveAllFailedMessagesHandler;

final class RemoveAllFailedMessagesSuccessNotifier implements NonNullRunnable {
    @Override
    public void run(@NonNull final Object callback) {
        ((RemoveAllFailedMessagesHandler) callback).onResult(null);
    }
}
