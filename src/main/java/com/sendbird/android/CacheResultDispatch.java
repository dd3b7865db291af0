/*
 * Reports the cache phase of initialization to the init handler on the UI thread, either wrapping
 * the stored failure in a SendBirdException or passing a copy of the collection's current message
 * list.
 */
package com.sendbird.android;

import java.util.concurrent.atomic.AtomicReference;

public final class CacheResultDispatch implements Runnable {
    public final InitializeTask task;
    public final AtomicReference<Exception> cacheError;

    public CacheResultDispatch(InitializeTask task, AtomicReference<Exception> cacheError) {
        this.task = task;
        this.cacheError = cacheError;
    }

    @Override
    public void run() {
        if (task.handler != null) {
            if (cacheError.get() != null) {
                task.handler.onCacheResult(null, new SendBirdException(cacheError.get()));
            } else {
                task.handler.onCacheResult(task.collection.messageList.copyToList(), null);
            }
        }
    }
}
