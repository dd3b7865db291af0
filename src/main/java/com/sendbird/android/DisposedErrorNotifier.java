/*
 * Tells a MessageCollectionInitHandler, passed as the untyped parameter, that the collection was
 * disposed: both the cache and API callbacks get a null list and an error with code 800600.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.MessageCollectionInitHandler;

public final class DisposedErrorNotifier implements NonNullRunnable {
    @Override
    public void run(@NonNull Object param) {
        MessageCollectionInitHandler handler = ((MessageCollectionInitHandler) param);
        handler.onCacheResult(null, new SendBirdException("Collection has been disposed.", 800600));
        handler.onApiResult(null, new SendBirdException("Collection has been disposed.", 800600));
    }
}
