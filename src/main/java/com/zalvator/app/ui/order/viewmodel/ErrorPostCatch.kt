/*
 * Used from a catch operator, it passes the caught throwable to the view model's error LiveData
 * and emits nothing, so the flow then ends.
 */
package com.zalvator.app.ui.order.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/** Catch handler that posts the error. */
class ErrorPostCatch(private val imp: MyOrderViewModelImp) {
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") collector: FlowCollector<*>,
        error: Throwable
    ) { imp.error.postValue(error) }
}
