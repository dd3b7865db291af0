package com.sendbird.android.handlers

import com.sendbird.android.Poll
import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to add poll option.
 */
internal fun interface PollAddOptionHandler {
    /**
     * Called when poll option is added.
     *
     * @param poll A poll.
     * @param e A [SendBirdException] object.
     */
    fun onResult(poll: Poll?, e: SendBirdException?)
}
