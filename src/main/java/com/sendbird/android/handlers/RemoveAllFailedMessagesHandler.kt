package com.sendbird.android.handlers

import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to remove all failed/pending messages from the local cache.
 */
public fun interface RemoveAllFailedMessagesHandler {
    /**
     * Called when all failed/pending messages are removed from local cache.
     *
     * @param e A [SendBirdException] instance.
     */
    public fun onResult(e: SendBirdException?)
}
