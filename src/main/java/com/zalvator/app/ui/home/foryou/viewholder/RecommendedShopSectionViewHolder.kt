/*
 * Hosts a Compose recommended-shop section inside a RecyclerView row, using a ComposeView as the
 * holder's item view. The invoke operator lets callers write
 * RecommendedShopSectionViewHolder(parent, onItemSelected), which builds the view from the
 * parent's context. bind then sets the composable content, passing it the UI state flow and the
 * selection callback.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.home.foryou.viewmodel.RecommendedShopUiState
import com.zalvator.data.data.remote.seller.recommended.RecommendedSellerResponse
import com.zalvator.designsystem.compose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

class RecommendedShopSectionViewHolder(
    val composeView: ComposeView,
    val onItemSelected: (RecommendedSellerResponse, position: Int) -> Unit
) : RecyclerView.ViewHolder(composeView) {

    companion object {
        operator fun invoke(
            parent: ViewGroup,
            onItemSelected: (RecommendedSellerResponse, Int) -> Unit
        ): RecommendedShopSectionViewHolder =
            RecommendedShopSectionViewHolder(
                composeView = ComposeView(parent.context),
                onItemSelected = onItemSelected
            )
    }

    /**
     * Keeps the composition alive until the view tree's lifecycle is destroyed, so it is not
     * disposed when the row detaches during recycling.
     */
    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * Each call replaces the previous content with a new composition for the given flow.
     */
    fun bind(items: StateFlow<RecommendedShopUiState>) {
        composeView.setContent {
            AppTheme {
                RecommendedShopSection(items, onItemSelected)
            }
        }
    }
}
