/*
 * Runs one MessageSync on a worker thread with a given permit count, telling every registered
 * lifecycle callback on the UI thread before and after. The finally block disposes the sync, drops
 * its channel url from syncWorkerMap and releases the permits to semaApiCall. This cleanup happens
 * whether the run succeeds or throws.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger
import com.sendbird.android.log.Tag

internal class MessageSyncWorker(
    private val messageSync: MessageSync,
    private val permit: Int
) : Runnable {
    override fun run() {
        Logger.dt(Tag.MESSAGE_SYNC, "starting worker $messageSync")
        SendBird.runOnUIThread {
            MessageSyncManager.messageSyncLifecycleCallback.forEach { (_, callback) ->
                callback.started(messageSync.channel)
            }
        }

        // Stays null on success; any caught exception is handed to finished instead of being
        // rethrown.
        var exception: Exception? = null
        try {
            Logger.dt(Tag.MESSAGE_SYNC, "start for $messageSync")
            messageSync.run(permit)
            Logger.dt(Tag.MESSAGE_SYNC, "run done for $messageSync")
        } catch (e: Exception) {
            exception = e
            Logger.dt(Tag.MESSAGE_SYNC, "interrupted $messageSync")
        } finally {
            messageSync.dispose()
            MessageSyncManager.syncWorkerMap.remove(messageSync.channel.url)
            // Releases the same permit count that was passed to MessageSync.run.
            MessageSyncManager.semaApiCall.release(permit)
        }

        SendBird.runOnUIThread {
            MessageSyncManager.messageSyncLifecycleCallback.forEach { (_, callback) ->
                callback.finished(messageSync.channel, exception)
            }
        }
    }
}
