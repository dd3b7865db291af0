package com.sendbird.android.handlers

import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to delete poll option.
 */
internal fun interface PollOptionDeleteHandler {
    /**
     * Called when poll option is deleted.
     *
     * @param e A [SendBirdException] object.
     */
    fun onResult(e: SendBirdException?)
}
