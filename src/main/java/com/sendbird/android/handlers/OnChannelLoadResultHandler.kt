package com.sendbird.android.handlers

import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBirdException

/**
 * Interface for fetching channel query's next result.
 */
internal fun interface OnChannelLoadResultHandler {
    /**
     * A callback for next page of channels fetched from the cache.
     *
     * @param channelList A list of [GroupChannel] instances fetched from the cache.
     * @param e A [SendBirdException] instance.
     */
    fun onResult(channelList: List<GroupChannel>?, e: SendBirdException?)
}
