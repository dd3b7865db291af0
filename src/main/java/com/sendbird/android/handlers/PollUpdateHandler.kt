package com.sendbird.android.handlers

import com.sendbird.android.Poll
import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to update poll.
 */
internal fun interface PollUpdateHandler {
    /**
     * Called when poll is updated.
     *
     * @param poll A newly updated poll.
     * @param e A [SendBirdException] object.
     */
    fun onResult(poll: Poll?, e: SendBirdException?)
}
