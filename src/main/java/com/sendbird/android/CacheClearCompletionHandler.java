/*
 * Runs once cached data has been cleared after a failed database init, whatever the clear result
 * e: it marks the database ready, then posts InitFailedNotifier to the UI thread to report the
 * init exception.
 */
package com.sendbird.android;

import androidx.annotation.Nullable;

import com.sendbird.android.handlers.CompletionHandler;

public final class CacheClearCompletionHandler implements CompletionHandler {
    public final DatabaseInitTask task;
    public final Exception exception;

    public CacheClearCompletionHandler(DatabaseInitTask t, Exception exc) {
        this.task = t;
        this.exception = exc;
    }

    @Override // com.sendbird.android.handlers.CompletionHandler
    public final void onResult(@Nullable SendBirdException e) {
        SendBird.databaseReady = true;
        SendBird.runOnUIThread(new InitFailedNotifier(this));
    }
}
