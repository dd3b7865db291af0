/*
 * Sends the affiliate-tag registered event through its use case with the IO dispatcher, swallowing
 * errors and ignoring emitted values.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.catch

class RegisteredEventJob(private val viewModel: ProductDetailViewModelImpl) {

    suspend fun run() {
        viewModel.sendAffiliateTagRegisteredEventUseCase.invoke(Unit, viewModel.coroutineDispatcherProvider.io)
            .catch { }
            .collect(RegisteredEventCollector)
    }
}
