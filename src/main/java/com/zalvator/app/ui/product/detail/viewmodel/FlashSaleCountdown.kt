/*
 * Builds a timer flow from the remaining milliseconds on the view model's internal context and
 * feeds each value to CountdownCollector. Upstream errors reach CountdownErrorHandler, whose body
 * is empty, so the countdown stops without a state change.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.app.util.extensions.countdownTimerFlow
import com.zalvator.model.model.campaign.CampaignsCarouselModel
import kotlinx.coroutines.flow.catch

internal class FlashSaleCountdown(
    private val remainingMillis: Long,
    private val viewModel: ProductDetailViewModelImpl,
    private val campaign: CampaignsCarouselModel
) {
    suspend fun run() {
        countdownTimerFlow(
            remainingMillis,
            1000L,
            viewModel.internalCoroutineContext
        ).catch { CountdownErrorHandler().run(it) }
            .collect(CountdownCollector(campaign, viewModel))
    }
}
