package com.sendbird.android

import com.sendbird.android.handlers.PollVoterListQueryResultHandler

/**
 * Runnable that reports to the handler that another query is already in progress.
 */
internal class QueryInProgressNotifier(private val handler: PollVoterListQueryResultHandler) : Runnable {
    override fun run() {
        handler.onResult(null, null, Exceptions.queryInProgress())
    }
}
