package com.sendbird.android.handlers

import com.sendbird.android.Poll
import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to close poll.
 */
internal fun interface PollCloseHandler {
    /**
     * Called when poll is closed.
     *
     * @param poll The closed poll.
     * @param e A [SendBirdException] object.
     */
    fun onResult(poll: Poll?, e: SendBirdException?)
}
