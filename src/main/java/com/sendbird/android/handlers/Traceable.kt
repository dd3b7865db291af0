package com.sendbird.android.handlers

/**
 * Interface to give a handler a traceable name.
 * This is internal interface for the SDK.
 */
internal interface Traceable {
    /**
     * A name of a handler for identifying the usage of handler.
     */
    val traceName: String

    /**
     * Indicates whether the handler comes from an event.
     */
    val isFromEvent: Boolean
}
