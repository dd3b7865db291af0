/*
 * Worker-thread task run after a connect attempt. When local caching is on and usable, it queues
 * loads of cached channels and messages and the auto-resend list, doing this only while the shared
 * loaded flag is unset. If the connect attempt had no error, it also starts channel and message
 * sync and tells the auto resender the connection is up. Afterwards, on the UI thread, it reports
 * the stored user and error to the client's connect result.
 */
package com.sendbird.android;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.sendbird.android.log.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartLocalCachingTask extends JobResultTask<Void> {
    public final AuthErrors client;
    public final SendBirdException exception;
    public final User user;

    public StartLocalCachingTask(SendBirdException exception, AuthErrors client, User user) {
        this.client = client;
        this.exception = exception;
        this.user = user;
    }

    @Override // java.util.concurrent.Callable
    @WorkerThread
    public final Void call() throws Exception {
        SendBird sendBird = SendBird.instance;
        SendBirdException exception = this.exception;
        Logger.d("startLocalCachingJobs. exception: %s", Log.getStackTraceString(exception));
        if (SendBird.isUsingLocalCaching() && !SendBird.isLocalCacheUnavailable()) {
            AtomicBoolean hasLoadedLocalCache = SendBird.hasLoadedLocalCache;
            // The flag is set after all three loads are queued, so later connects skip the loading
            // and go straight to the sync step.
            if (!hasLoadedLocalCache.get()) {
                Logger.d("loading from db");
                Logger.d(">> ChannelDataSource::loadAll()");
                ChannelDataSource.ChannelDataSourceHolder.instance.addDBJob(new AdsInMemoryDatasourceFactory(ChannelDataSource.ChannelDataSourceHolder.instance), null);
                Logger.d(">> MessageDataSource::loadAllLocalMessages()");
                UpsertResultDispatcher.InstanceHolder.instance.addDBJob(new LocalMessageLoadTask(UpsertResultDispatcher.InstanceHolder.instance), null);
                MessageAutoResender.INSTANCE.loadAutoResendRegisteredMessages();
                hasLoadedLocalCache.set(true);
            }
            // A failed connect still loads the cached data, but syncing and resending start only
            // when the connect had no error.
            if (exception == null) {
                ChannelSyncManager.INSTANCE.syncChannels$sendbird_release();
                MessageSyncManager.INSTANCE.start();
                MessageAutoResender.INSTANCE.onConnected();
            }
        }
        return null;
    }

    @Override // com.sendbird.android.JobResultTask
    @UiThread
    public final void onResultForUiThread(@Nullable Void result, @Nullable SendBirdException sendBirdException) {
        // The connect callback gets the error captured at construction; the second argument of
        // this method is not used.
        client.notifyConnectResult(this.user, this.exception);
    }
}
