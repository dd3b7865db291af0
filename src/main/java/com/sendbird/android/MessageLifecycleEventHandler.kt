package com.sendbird.android

/**
 * Both hooks fire only on success, never for failed or pending messages.
 */
internal interface MessageLifecycleEventHandler {
    /**
     * A hook that is called only when message successfully sent
     */
    fun onSent(channel: BaseChannel, message: BaseMessage)

    /**
     * A hook that is called only when message successfully updated.
     */
    fun onUpdated(channel: BaseChannel, message: BaseMessage)
}
