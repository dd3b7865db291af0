package com.sendbird.android.handlers

import com.sendbird.android.PollOption
import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to get poll option.
 */
internal fun interface PollOptionGetHandler {
    /**
     * Called when poll option is retrieved.
     *
     * @param pollOption A [PollOption] object.
     * @param e A [SendBirdException] object.
     */
    fun onResult(pollOption: PollOption?, e: SendBirdException?)
}
