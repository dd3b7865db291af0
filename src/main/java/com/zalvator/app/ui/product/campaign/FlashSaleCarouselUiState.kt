package com.zalvator.app.ui.product.campaign

import com.zalvator.app.ui.shop.model.CountDownTimeUiModel

/**
 * UI state of the flash sale carousel countdown.
 */
sealed class FlashSaleCarouselUiState {

  /**
   * Carries the updated remaining time of the countdown.
   */
  data class UpdateTimeRemaining(
    val countDownTimeUiModel: CountDownTimeUiModel,
  ) : FlashSaleCarouselUiState()

  /**
   * Carries a message together with the countdown's end time.
   */
  data class EndTime(
    val message: String,
    val countDownTimeUiModel: CountDownTimeUiModel,
  ) : FlashSaleCarouselUiState()

  /**
   * Empty state.
   */
  data object Empty : FlashSaleCarouselUiState()

  /**
   * Error state.
   */
  data object Error : FlashSaleCarouselUiState()
}
