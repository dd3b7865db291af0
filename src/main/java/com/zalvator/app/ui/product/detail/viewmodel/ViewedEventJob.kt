/*
 * Sends the affiliate-tag viewed event through its use case with the IO dispatcher, swallowing
 * errors and ignoring emitted values.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.catch

class ViewedEventJob(private val viewModel: ProductDetailViewModelImpl) {

    suspend fun run() {
        viewModel.sendAffiliateTagViewedEventUseCase.invoke(Unit, viewModel.coroutineDispatcherProvider.io)
            .catch { }
            .collect(ViewedEventCollector)
    }
}
