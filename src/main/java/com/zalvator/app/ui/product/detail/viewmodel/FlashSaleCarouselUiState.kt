/*
 * Sealed states for a flash-sale carousel; every state except Loading carries a countdown model,
 * so the timer can be shown from each.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.app.ui.shop.model.CountDownTimeUiModel

sealed class FlashSaleCarouselUiState {
    data object Loading : FlashSaleCarouselUiState()

    data class Empty(
        val countDownTimeUiModel: CountDownTimeUiModel,
    ) : FlashSaleCarouselUiState()

    data class UpdateTimeRemaining(
        val countDownTimeUiModel: CountDownTimeUiModel,
    ) : FlashSaleCarouselUiState()

    /**
     * Adds a message alongside the countdown.
     */
    data class EndTime(
        val message: String,
        val countDownTimeUiModel: CountDownTimeUiModel,
    ) : FlashSaleCarouselUiState()
}
