/*
 * Hosts the related-products-with-category Compose section inside a RecyclerView row by wrapping a
 * ComposeView in a ViewHolder. The companion invoke builds the ComposeView from the parent's
 * context, and init fixes when its composition is disposed. bind then installs the themed content
 * and forwards the title, a StateFlow of UI state and the click and favourite callbacks unchanged.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.home.foryou.viewmodel.RelatedProductWithCategoryUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.StateFlow

class RelatedProductWithCategorySectionViewHolder(
    val composeView: ComposeView,
    val onTitleClicked: () -> Unit,
    val onItemSelected: (ProductModel, absoluteAdapterPosition: Int) -> Unit,
    val onProductAddToFavoriteClick: ((sku: String) -> Unit)? = null,
    val onProductRemoveFavoriteClick: ((sku: String) -> Unit)? = null,
    val wishedSkus: MutableSet<String> = HashSet()
) : RecyclerView.ViewHolder(composeView) {

    /**
     * DisposeOnViewTreeLifecycleDestroyed keeps the composition alive while the row is detached
     * and reattached during recycling. It disposes the composition only when the view tree's
     * lifecycle owner is destroyed.
     */
    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    fun bind(
        viewTitleModel: ViewTitleModel,
        items: StateFlow<RelatedProductWithCategoryUiState>
    ) {
        // Every bind replaces the whole content. The StateFlow object itself is passed rather than
        // its current value, and wishedSkus is the same set instance the holder was built with.
        composeView.setContent {
            AppTheme {
                RelatedProductWithCategorySection(
                    title = viewTitleModel,
                    data = items,
                    onTitleClicked = onTitleClicked,
                    onItemSelected = onItemSelected,
                    onProductAddToFavoriteClick = onProductAddToFavoriteClick,
                    onProductRemoveFavoriteClick = onProductRemoveFavoriteClick,
                    wishedSkus = wishedSkus
                )
            }
        }
    }

    companion object {
        /**
         * Callers write RelatedProductWithCategorySectionViewHolder(parent, ...) with a parent
         * instead of a ComposeView, and parent supplies only the context. Each call that omits
         * wishedSkus gets its own new HashSet.
         */
        operator fun invoke(
            parent: ViewGroup,
            onTitleClicked: () -> Unit,
            onItemSelected: (ProductModel, absoluteAdapterPosition: Int) -> Unit,
            onProductAddToFavoriteClick: ((sku: String) -> Unit)? = null,
            onProductRemoveFavoriteClick: ((sku: String) -> Unit)? = null,
            wishedSkus: MutableSet<String> = HashSet(),
        ): RelatedProductWithCategorySectionViewHolder {
            val composeView = ComposeView(parent.context)
            return RelatedProductWithCategorySectionViewHolder(
                composeView = composeView,
                onTitleClicked = onTitleClicked,
                onItemSelected = onItemSelected,
                onProductAddToFavoriteClick = onProductAddToFavoriteClick,
                onProductRemoveFavoriteClick = onProductRemoveFavoriteClick,
                wishedSkus = wishedSkus,
            )
        }
    }
}
