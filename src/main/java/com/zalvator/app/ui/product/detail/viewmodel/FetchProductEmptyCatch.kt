/*
 * Catch block for Unit flows that drops the throwable, ending the flow without emitting.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class FetchProductEmptyCatch : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable) = Unit
}
