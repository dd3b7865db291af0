package com.sendbird.android.handlers

import com.sendbird.android.Poll
import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to create a poll.
 */
internal fun interface PollCreateHandler {
    /**
     * Callback method to be called when poll is created.
     *
     * @param poll A [Poll] object.
     * @param e A [SendBirdException] object.
     */
    fun onResult(poll: Poll?, e: SendBirdException?)
}
