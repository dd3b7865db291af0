/*
 * Used by InitializeTask when initialization is repeated: the handler given as the untyped
 * parameter receives a null list and an error with code 800100 in both its cache and API
 * callbacks.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.MessageCollectionInitHandler;

public final class NestedAlreadyInitializedNotifier implements NonNullRunnable {
    @Override
    public void run(@NonNull Object param) {
        MessageCollectionInitHandler handler = ((MessageCollectionInitHandler) param);
        handler.onCacheResult(null, new SendBirdException("MessageCollection is already initialized.", 800100));
        handler.onApiResult(null, new SendBirdException("MessageCollection is already initialized.", 800100));
    }
}
