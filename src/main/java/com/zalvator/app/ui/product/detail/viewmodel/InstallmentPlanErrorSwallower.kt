/*
 * Catch block for String flows that drops the error and emits nothing.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class InstallmentPlanErrorSwallower : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, cause: Throwable) = Unit
}
