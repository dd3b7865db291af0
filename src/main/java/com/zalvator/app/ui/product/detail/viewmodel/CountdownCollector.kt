/*
 * Turns each remaining-time value from the countdown flow that FlashSaleCountdown collects into a
 * flash-sale carousel state on the view model. Each tick replaces flashSaleCarouselUiStateFlow,
 * and the campaign supplies the logo, background and title.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.app.ui.shop.model.CountDownTimeUiModel
import com.zalvator.extension.calculateTimeMillisToDays
import com.zalvator.extension.calculateTimeMillisToHours
import com.zalvator.extension.calculateTimeMillisToMinutes
import com.zalvator.extension.calculateTimeMillisToSeconds
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.campaign.CampaignsCarouselModel
import kotlinx.coroutines.flow.FlowCollector

internal class CountdownCollector(
    private val campaign: CampaignsCarouselModel,
    private val viewModel: ProductDetailViewModelImpl
) : FlowCollector<Long> {
    /**
     * Value is the remaining time in milliseconds. All four parts are split from it before the
     * sign check, even when the sale has ended.
     */
    override suspend fun emit(value: Long) {
        val days = value.calculateTimeMillisToDays()
        val hours = value.calculateTimeMillisToHours()
        val minutes = value.calculateTimeMillisToMinutes()
        val seconds = value.calculateTimeMillisToSeconds()

        // Any positive remainder, even 1 ms, shows the timer with the split parts.
        if (value > 0L) {
            viewModel.flashSaleCarouselUiStateFlow.value =
                FlashSaleCarouselUiState.UpdateTimeRemaining(
                    countDownTimeUiModel = CountDownTimeUiModel(
                        days = days,
                        hours = hours,
                        minutes = minutes,
                        seconds = seconds,
                        logoUrl = campaign.logoUrl.toDefaultValue(),
                        backgroundUrl = campaign.backgroundUrl.toDefaultValue(),
                        isShowFlashSaleComponent = true.toDefaultValue(),
                        isShowTimer = true
                    )
                )
        } else {
            // Zero or a negative value ends the sale view: the campaign title becomes the message
            // and the timer is hidden.
            viewModel.flashSaleCarouselUiStateFlow.value =
                FlashSaleCarouselUiState.EndTime(
                    message = campaign.campaignTitle.toDefaultValue(),
                    countDownTimeUiModel = CountDownTimeUiModel(isShowTimer = false)
                )
        }
    }
}
