/*
 * Hands an event lambda to an implementation that decides when it runs.
 */
package com.zalvator.app.compose.common

interface MultipleEventsCutterManager {
    fun processEvent(event: () -> Unit)
}
