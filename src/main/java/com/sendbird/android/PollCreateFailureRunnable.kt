/*
 * Runnable that reports a poll-creation failure to its handler as a null poll with an
 * invalid-params error.
 */
package com.sendbird.android

import com.sendbird.android.handlers.PollCreateHandler

internal class PollCreateFailureRunnable constructor(
    private val handler: PollCreateHandler,
    private val message: String
) : Runnable {

    override fun run() {
        handler.onResult(null, Exceptions.invalidParams(message))
    }

}
