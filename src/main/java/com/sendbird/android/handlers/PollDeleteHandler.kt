package com.sendbird.android.handlers

import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to delete poll.
 */
internal fun interface PollDeleteHandler {
    /**
     * Called when poll is deleted.
     *
     * @param e A [SendBirdException] object.
     */
    fun onResult(e: SendBirdException?)
}
