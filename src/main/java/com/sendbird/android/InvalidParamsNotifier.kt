/*
 * Runnable that hands a poll voter query handler an invalid-params error carrying the given
 * message, with no results.
 */
package com.sendbird.android

import com.sendbird.android.handlers.PollVoterListQueryResultHandler

internal class InvalidParamsNotifier(
    private val handler: PollVoterListQueryResultHandler,
    private val message: String,
) : Runnable {
    override fun run() {
        handler.onResult(null, null, Exceptions.invalidParams(message))
    }
}
