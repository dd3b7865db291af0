package com.zalvator.app.common

import androidx.annotation.MainThread

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 *
 */

class Event<out T : Any?>(private val content: T) {
    /**
     * Each scope can consume the event once, so separate consumers each get the content one time.
     */
    private val consumedScopes: MutableSet<String> = HashSet()

    /**
     * Consumes this event's wrapped data with the specified scope. This can be used to support
     * multiple concurrent consumers of non-idempotent events (such as navigation events, or view
     * events wrapped in a publish-subscribe system). If event has already been consumed for the
     * specified scope null will be returned.
     */
    @MainThread
    fun consume(scope: String = ""): T? {
        if (isConsumed(scope)) {
            return null
        } else {
            // The empty string is the default scope, shared by callers that pass none.
            consumedScopes.add(scope)
            return content
        }
    }
    fun isConsumed(scope: String = ""): Boolean {
        return consumedScopes.contains(scope)
    }

    /**
     * Returns the content even after it has been consumed, and never marks it consumed.
     */
    fun peek(): T = content
}
