package com.sendbird.android.handlers

import com.sendbird.android.SendBirdException
import com.sendbird.android.User

/**
 * An interface that should be implemented to get poll option voter list.
 */
internal fun interface PollVoterListQueryResultHandler {
    /**
     * Called when user list is retrieved.
     *
     * @param voteCount A vote count.
     * @param voters A voter list.
     * @param e A [SendBirdException] object.
     */
    fun onResult(voteCount: Long?, voters: List<User>?, e: SendBirdException?)
}
