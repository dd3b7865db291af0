package com.sendbird.android.handlers

import com.sendbird.android.BaseMessage
import com.sendbird.android.SendBirdException

/**
 * An interface that should be implemented to get changelogs (deleted/updated [BaseMessage]s).
 */
public interface MessageChangeLogsHandler {
    /**
     * Deleted messages are given by id only; the token may be null.
     */
    public fun onResult(updated: List<BaseMessage>, deleted: List<Long>, token: String?)

    /**
     * Optional to override; errors are silently ignored when not implemented.
     */
    public fun onError(e: SendBirdException) {
        // Do nothing by default
    }
}
