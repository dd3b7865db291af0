/*
 * Draws the flash-sale countdown belt at a fixed 44dp height across the full width, handing the
 * whole countdown model to FlashSaleBeltItem to render.
 */
package com.zalvator.app.ui.product.detail.viewholder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvator.app.ui.product.maintenance.FlashSaleBeltItem
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel

@Composable
internal fun FlashSaleCountDownContent(
    countDownModel: CountDownTimeUiModel,
) {
    FlashSaleBeltItem(
        modifier = Modifier
            .height(44.dp)
            .fillMaxWidth(),
        item = countDownModel
    )
}
