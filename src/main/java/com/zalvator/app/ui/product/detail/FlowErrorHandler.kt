package com.zalvator.app.ui.product.detail

import kotlinx.coroutines.flow.FlowCollector

// Errors from the flow are ignored.
private suspend fun FlowCollector<*>.flowErrorHandler(e: Throwable) {
}
