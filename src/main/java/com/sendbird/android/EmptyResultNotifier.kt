/*
 * Runnable that reports a finished poll voter query as zero votes and no voters.
 */
package com.sendbird.android

import com.sendbird.android.handlers.PollVoterListQueryResultHandler

internal class EmptyResultNotifier(private val handler: PollVoterListQueryResultHandler) : Runnable {
    override fun run() {
        handler.onResult(0L, emptyList(), null)
    }
}
