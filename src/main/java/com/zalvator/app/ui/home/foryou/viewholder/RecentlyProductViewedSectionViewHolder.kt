/*
 * Renders the recently viewed products section, including its title, as Compose content inside a
 * RecyclerView row. bind replaces the content with RecentlyProductViewedSectionLambda under
 * AppTheme. It passes the title model, the state flow and a receiver. The holder exposes two
 * callbacks, one for the title and one for item selection.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import androidx.compose.runtime.currentComposer
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zalvator.app.ui.home.foryou.viewmodel.RecentlyProductViewedUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.StateFlow

class RecentlyProductViewedSectionViewHolder(
        val composeView: ComposeView,
        @JvmField val onTitleClicked: () -> Unit,
        @JvmField val onItemSelected: (ProductModel, Int) -> Unit,

) : RecyclerView.ViewHolder(composeView) {

    init {
        // Prevents detach during recycling from disposing the composition, which ends only when
        // the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    /**
     * Each call runs setContent again and replaces whatever an earlier bind set.
     */
    fun bind(viewTitleModel: ViewTitleModel, items: StateFlow<RecentlyProductViewedUiState>) = composeView.setContent {
        AppTheme {
            RecentlyProductViewedSectionLambda(viewTitleModel, items, this).invoke(currentComposer, 0)
        }
    }

    companion object {
        /**
         * Callback order matters here: the title callback comes before the item callback, matching
         * the constructor.
         */
        operator fun invoke(
                parent: ViewGroup,
                onTitleClicked: () -> Unit,
                onItemSelected: (ProductModel, Int) -> Unit,

                ) = RecentlyProductViewedSectionViewHolder(ComposeView(parent.context), onTitleClicked, onItemSelected)
    }
}
