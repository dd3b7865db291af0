/*
 * Reports a repeated initialization to a MessageCollectionInitHandler passed as the untyped
 * parameter. Both the cache callback and the API callback receive a null list and an error with
 * code 800100.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.MessageCollectionInitHandler;

public final class AlreadyInitializedNotifier implements NonNullRunnable {
    @Override
    public void run(@NonNull Object param) {
        MessageCollectionInitHandler handler = ((MessageCollectionInitHandler) param);
        handler.onCacheResult(null, new SendBirdException("MessageCollection is already initialized.", 800100));
        handler.onApiResult(null, new SendBirdException("MessageCollection is already initialized.", 800100));
    }
}
