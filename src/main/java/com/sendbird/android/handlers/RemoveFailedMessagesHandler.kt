package com.sendbird.android.handlers

import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to remove failed/pending messages from local cache.
 */
public fun interface RemoveFailedMessagesHandler {
    /**
     * Called when failed/pending messages are removed from local cache.
     *
     * @param requestIds A list of client generated request ids of the removed messages.
     * @param e A [SendBirdException] instance.
     */
    public fun onResult(requestIds: List<String>?, e: SendBirdException?)
}
