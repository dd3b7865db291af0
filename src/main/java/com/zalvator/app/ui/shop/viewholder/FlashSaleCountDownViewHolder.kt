/*
 * Shows the Compose flash-sale countdown inside a RecyclerView row. The composition is disposed
 * when the view tree's lifecycle is destroyed. Each bind sets content that passes the holder
 * itself and the countdown model to FlashSaleCountDownContent. The companion invoke builds holders
 * without onSeeAllClicked, so on that path it stays null.
 */
package com.zalvator.app.ui.shop.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.ui.shop.model.CountDownTimeUiModel
import com.zalvator.designsystem.compose.theme.AppTheme

class FlashSaleCountDownViewHolder(
    val composeView: ComposeView,
    internal val onSeeAllClicked: (() -> Unit)? = null
) : RecyclerView.ViewHolder(composeView) {

    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    fun bind(item: CountDownTimeUiModel) {
        composeView.setContent {
            AppTheme {
                // Passes the whole holder rather than single callbacks, so the content reaches its
                // internal members.
                FlashSaleCountDownContent(viewHolder = this, countDownTime = item)
            }
        }
    }

    companion object {
        operator fun invoke(
            parent: ViewGroup,
        ): FlashSaleCountDownViewHolder {
            val composeView = ComposeView(parent.context)
            return FlashSaleCountDownViewHolder(composeView)
        }
    }
}
