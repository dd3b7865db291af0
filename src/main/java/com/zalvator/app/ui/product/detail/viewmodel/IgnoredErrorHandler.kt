/*
 * Discards any failure of a Unit flow without emitting a value.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class IgnoredErrorHandler {

    suspend fun FlowCollector<Unit>.handle(cause: Throwable) {}
}
