/*
 * Shows the Compose campaign product listing inside a RecyclerView row. The companion invoke
 * creates a fresh ComposeView from the parent's context, and init sets when its composition is
 * disposed. Each bind replaces the content with a section that reads the given StateFlow. Item
 * clicks and carousel views go back through the callbacks given at construction.
 */
package com.zalvator.app.ui.shop.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.compose.getAppImpressionState
import com.zalvator.app.ui.shop.compose.CampaignProductListingSection
import com.zalvator.app.ui.shop.viewmodel.CampaignProductListingUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.ProductModel

import kotlinx.coroutines.flow.StateFlow

class CampaignProductListingViewHolder(
    private val lifecycle: Lifecycle,
    val composeView: ComposeView,
    private val onItemClick: (ProductModel, position: Int) -> Unit,
    private val onCarouselViewed: () -> Unit
) : RecyclerView.ViewHolder(composeView) {
    init {
        // With this strategy the composition is disposed when the view tree's lifecycle is
        // destroyed, not when the row detaches while scrolling.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    fun bind(
        campaignProductListingUiState: StateFlow<CampaignProductListingUiState>
    ) {
        composeView.setContent {
            AppTheme {
                CampaignProductListingSection(
                    impressionState = getAppImpressionState(lifecycle),
                    campaignProductListingUiState = campaignProductListingUiState,
                    onItemClick = onItemClick,
                    onCarouselViewed = onCarouselViewed
                )
            }
        }
    }

    companion object {
        /**
         * The operator invoke lets callers build the holder as
         * CampaignProductListingViewHolder(parent, ...) with a parent instead of a ComposeView.
         */
        operator fun invoke(
            parent: ViewGroup,
            lifecycle: Lifecycle,
            onItemClick: (ProductModel, position: Int) -> Unit,
            onCarouselViewed: () -> Unit
        ): CampaignProductListingViewHolder {
            // The view is only created here; it is not added to parent.
            val composeView = ComposeView(parent.context)
            return CampaignProductListingViewHolder(lifecycle, composeView, onItemClick, onCarouselViewed)
        }
    }
}
