/*
 * Declares a named trace that can be started, cancelled, and fed tracked items and their
 * successes.
 */
package com.zalvator.app.util

interface CustomTraceState {
    fun init(traceName: String)
    fun startIfNeeded()
    fun cancel()
    fun addTrackingItem()
    fun setTrackingItemSuccess()
}
