package com.zalvator.app.ui.product.detail.viewmodel

/**
 * Swallows countdown failures so the last shown carousel state stays as it was.
 */
internal class CountdownErrorHandler {
    // Errors from the countdown timer are ignored.
    suspend fun run(error: Throwable) {
    }
}
