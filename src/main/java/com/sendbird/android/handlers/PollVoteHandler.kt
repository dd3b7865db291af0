package com.sendbird.android.handlers

import com.sendbird.android.Poll
import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to vote on a poll.
 */
internal fun interface PollVoteHandler {
    /**
     * Called when the vote on a poll is finished.
     *
     * @param poll A [Poll] object.
     * @param e A [SendBirdException] object.
     */
    fun onResult(poll: Poll?, e: SendBirdException?)
}
