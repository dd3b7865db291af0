package com.sendbird.android.handlers

import com.sendbird.android.Poll
import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to get poll list.
 */
internal fun interface PollListQueryResultHandler {
    /**
     * Called when poll list is retrieved.
     *
     * @param polls A poll list.
     * @param e A [SendBirdException] object.
     */
    fun onResult(polls: List<Poll>?, e: SendBirdException?)
}
