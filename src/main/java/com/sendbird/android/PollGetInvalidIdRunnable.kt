/*
 * Fails a poll lookup immediately, passing the handler no poll and an invalid-params error that
 * names the rejected pollId.
 */
package com.sendbird.android

import com.sendbird.android.handlers.PollGetHandler

internal class PollGetInvalidIdRunnable constructor(
    private val params: PollRetrievalParams,
    private val handler: PollGetHandler
) : Runnable {

    override fun run() {
        handler.onResult(null, Exceptions.invalidParams("Invalid pollId=${params.pollId}"))
    }

}
