/*
 * Fails a poll lookup immediately: the handler gets no poll and an invalid-params error saying the
 * channel URL is empty.
 */
package com.sendbird.android

import com.sendbird.android.handlers.PollGetHandler

internal class PollGetEmptyChannelRunnable constructor(private val handler: PollGetHandler) :
    Runnable {

    override fun run() {
        handler.onResult(null, Exceptions.invalidParams("channelUrl should be non-empty"))
    }

}
