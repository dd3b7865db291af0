/*
 * Delivers a poll-creation failure: the handler gets no poll and an invalid-params error carrying
 * the given message.
 */
package com.sendbird.android

import com.sendbird.android.handlers.PollCreateHandler

internal class PollCreateFailureRunnableAlt constructor(
    private val handler: PollCreateHandler,
    private val message: String
) : Runnable {

    override fun run() {
        handler.onResult(null, Exceptions.invalidParams(message))
    }

}
