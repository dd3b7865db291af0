package com.sendbird.android.handlers

import com.sendbird.android.Poll
import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to update poll option.
 */
internal fun interface PollOptionUpdateHandler {
    /**
     * Called when poll option is updated.
     *
     * @param poll A [Poll].
     * @param e A [SendBirdException] object.
     */
    fun onResult(poll: Poll?, e: SendBirdException?)
}
