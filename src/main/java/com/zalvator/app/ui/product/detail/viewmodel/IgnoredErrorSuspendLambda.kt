/*
 * Receives an error and returns at once, emitting nothing and rethrowing nothing.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.ignoredErrorSuspendLambda(error: Throwable) {
    // Errors are ignored.
}
