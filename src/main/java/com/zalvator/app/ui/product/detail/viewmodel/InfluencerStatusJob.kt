/*
 * Calls the influencer-status use case with the IO dispatcher, swallows its errors and hands each
 * Unit to a ShareLinkCollector.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.catch

class InfluencerStatusJob(private val viewModel: ProductDetailViewModelImpl) {

    suspend fun run() {
        viewModel.influencerStatusUseCase.invoke(Unit, viewModel.coroutineDispatcherProvider.io)
            .catch { }
            .collect(ShareLinkCollector<Unit>(viewModel))
    }
}
