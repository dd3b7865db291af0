/*
 * Shows a flash-sale countdown in a RecyclerView row through a ComposeView. The companion invoke
 * builds the view, init sets its disposal strategy once, and bind swaps in
 * FlashSaleCountDownContent, themed by AppTheme, for the given CountDownTimeUiModel.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel
import com.zalvator.designsystem.compose.theme.AppTheme

class PDPFlashSaleCountDownViewHolder(
    val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    /**
     * Keeps the composition alive across detach and recycling, and it is disposed only when the
     * view tree's lifecycle owner is destroyed.
     */
    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * Each call replaces the earlier content with content built from item.
     */
    fun bind(item: CountDownTimeUiModel) {
        composeView.setContent {
            AppTheme {
                FlashSaleCountDownContent(countDownModel = item)
            }
        }
    }

    companion object {

        operator fun invoke(
            parent: ViewGroup,
        ): PDPFlashSaleCountDownViewHolder {
            val composeView = ComposeView(parent.context)
            return PDPFlashSaleCountDownViewHolder(
                composeView = composeView,
            )
        }
    }
}
