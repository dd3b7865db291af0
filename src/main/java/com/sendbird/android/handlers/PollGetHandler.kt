package com.sendbird.android.handlers

import com.sendbird.android.Poll
import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to get poll.
 */
internal fun interface PollGetHandler {
    /**
     * Called when poll is retrieved.
     *
     * @param poll A [Poll] object.
     * @param e A [SendBirdException] object.
     */
    fun onResult(poll: Poll?, e: SendBirdException?)
}
