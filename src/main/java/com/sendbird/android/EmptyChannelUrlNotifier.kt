/*
 * Reports to a poll voter query handler, as a Runnable, that the channel URL is empty.
 */
package com.sendbird.android

import com.sendbird.android.handlers.PollVoterListQueryResultHandler

internal class EmptyChannelUrlNotifier(private val handler: PollVoterListQueryResultHandler) : Runnable {
    override fun run() {
        handler.onResult(null, null, Exceptions.invalidParams("channelUrl should be non-empty"))
    }
}
