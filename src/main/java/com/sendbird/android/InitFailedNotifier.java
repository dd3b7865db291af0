/*
 * Runs on the UI thread to report a failed database init. If the task's init handler is not null,
 * it receives onInitFailed with the original exception wrapped in a SendBirdException with code
 * 800700.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.InitResultHandler;

public final class InitFailedNotifier implements Runnable {
    public final CacheClearCompletionHandler completionHandler;

    public InitFailedNotifier(CacheClearCompletionHandler t) {
        this.completionHandler = t;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InitResultHandler initResultHandler = this.completionHandler.task.initHandler;
        if (initResultHandler != null) {
            CacheClearCompletionHandler cacheClearCompletionHandler = this.completionHandler;
            SendBirdException exc = new SendBirdException(cacheClearCompletionHandler.exception, 800700);
            initResultHandler.onInitFailed(exc);
        }
    }
}
