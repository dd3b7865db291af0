package com.sendbird.android.handlers

import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to receive the result of the initialization.
 */
public interface InitResultHandler {
    /**
     * Use this callback to be notified when the migration is started.
     */
    public fun onMigrationStarted()

    /**
     * Use this callback to be notified of a successful initialization.
     */
    public fun onInitSucceed()

    /**
     * Use this callback to be notified when the initialization fails.
     */
    public fun onInitFailed(e: SendBirdException)
}
