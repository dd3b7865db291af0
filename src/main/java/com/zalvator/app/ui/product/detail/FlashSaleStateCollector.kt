/*
 * Renders flash-sale countdown states. Each of the three handled states rebinds the Compose
 * flash-sale view with its countdown model. EndTime also shows a snackbar at the top announcing
 * that the campaign ended, and other states are ignored.
 */
package com.zalvator.app.ui.product.detail

import android.view.Gravity
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewmodel.FlashSaleCarouselUiState
import com.zalvator.designsystem.utils.extensions.showCustomSnackBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class FlashSaleStateCollector<T>(
    private val activity: ProductDetailActivity,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a FlashSaleCarouselUiState makes this cast throw ClassCastException.
        when (val state = value as FlashSaleCarouselUiState) {
            is FlashSaleCarouselUiState.UpdateTimeRemaining -> {
                activity.bindComposeFlashSale(state.countDownTimeUiModel)
            }

            is FlashSaleCarouselUiState.EndTime -> {
                // The countdown is rebound before the snackbar so the ended state shows even while
                // the message is on screen.
                activity.bindComposeFlashSale(state.countDownTimeUiModel)
                // String.format without a locale uses the default locale to fill state.message
                // into the campaign_has_now_ended template. The snackbar is pinned to the top with
                // a duration argument of 3000.
                activity.showCustomSnackBar(
                    iconRes = 0,
                    message = String.format(
                        activity.getString(R.string.campaign_has_now_ended),
                        state.message
                    ),
                    foregroundRes = R.color.semantic_gray_neutral_fg_white,
                    backgroundRes = R.color.semantic_secondary_bg_high,
                    gravity = Gravity.TOP,
                    duration = 3000
                )
            }

            is FlashSaleCarouselUiState.Empty -> {
                activity.bindComposeFlashSale(state.countDownTimeUiModel)
            }

            else -> {}
        }
    }
}
