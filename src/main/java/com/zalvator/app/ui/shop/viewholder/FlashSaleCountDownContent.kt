package com.zalvator.app.ui.shop.viewholder

import androidx.compose.runtime.Composable
import com.zalvator.app.ui.shop.compose.FlashSaleCountDownTimerSection
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel

/**
 * The shop's flash-sale belt: the countdown section, whose tap runs the holder's see-all handler.
 */
@Composable
internal fun FlashSaleCountDownContent(viewHolder: FlashSaleCountDownViewHolder, countDownTime: CountDownTimeUiModel) {
    FlashSaleCountDownTimerSection(countDownTimeUiModel = countDownTime, onClick = viewHolder.onSeeAllClicked)
}
