/*
 * Collects a countdown toward endTimeMillis and writes each value into the view model's flash-sale
 * carousel state. While time is left, that state holds the remaining days, hours, minutes and
 * seconds plus the campaign images. Once time runs out, it becomes an end message with the timer
 * hidden, and the product list is emptied. invoke suspends until the flow finishes, so callers run
 * it in a coroutine.
 */
package com.zalvator.app.ui.product.campaign

import androidx.paging.PagingData
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel
import com.zalvator.app.util.extensions.countdownTimerFlow
import com.zalvator.extension.calculateTimeMillisToDays
import com.zalvator.extension.calculateTimeMillisToHours
import com.zalvator.extension.calculateTimeMillisToMinutes
import com.zalvator.extension.calculateTimeMillisToSeconds
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.campaign.CampaignsCarouselModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

class CampaignCountdownLambda(
    private val viewModel: ProductListingCampaignViewModelImpl,
    private val campaignModel: CampaignsCarouselModel,
    private val endTimeMillis: Long,
) {
    suspend operator fun invoke() {
        // The flow runs on the view model's internal coroutine context with a 1000L interval
        // argument. catch swallows any upstream error, so collection then just ends without a
        // further state change.
        countdownTimerFlow(endTimeMillis, 1000L, viewModel.internalCoroutineContext)
            .catch { /* Silent catch */ }
            .collect { timeLeftMillis ->
                val days = timeLeftMillis.calculateTimeMillisToDays()
                val hours = timeLeftMillis.calculateTimeMillisToHours()
                val minutes = timeLeftMillis.calculateTimeMillisToMinutes()
                val seconds = timeLeftMillis.calculateTimeMillisToSeconds()

                // Only a strictly positive value keeps the timer: 1 ms left shows it, while 0
                // falls through to the end state.
                if (timeLeftMillis > 0) {
                    val ui = CountDownTimeUiModel(
                        days = days,
                        hours = hours,
                        minutes = minutes,
                        seconds = seconds,
                        logoUrl = campaignModel.logoUrl.toDefaultValue(),
                        backgroundUrl = campaignModel.backgroundUrl.toDefaultValue()
                    )
                    viewModel._flashSaleCarouselUiState.update {
                        FlashSaleCarouselUiState.UpdateTimeRemaining(ui)
                    }
                    // Skips the end-state branch for this value, and collection goes on with the
                    // next one.
                    return@collect
                }

                viewModel._flashSaleCarouselUiState.update {
                    FlashSaleCarouselUiState.EndTime(
                        message = campaignModel.campaignTitle.toDefaultValue(),
                        countDownTimeUiModel = CountDownTimeUiModel(isShowTimer = false)
                    )
                }
                // Runs after the EndTime update, once for each non-positive value received.
                viewModel._productListPagingData.emit(PagingData.empty())
            }
    }
}
