/*
 * Passes the stored message list to a RemoveFailedMessagesHandler with a null error; the list
 * reference is handed over as given at construction.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.RemoveFailedMessagesHandler;

import java.util.ArrayList;

final class RemoveFailedMessagesSuccessNotifier implements NonNullRunnable {
    private final ArrayList messages;
    RemoveFailedMessagesSuccessNotifier(final ArrayList messages) {
        this.messages = messages;
    }

    @Override
    public void run(@NonNull final Object callback) {
        ((RemoveFailedMessagesHandler) callback).onResult(messages, null);
    }
}
