/*
 * Renders the seller profile's recommended-products carousel as a lazy grid item by feeding the
 * current carousel state and fixed recommended-carousel labels into SellerCarouselView. It is
 * constructed with its state, impression tracker, view model and screen callbacks, then invoked
 * during composition. Its callbacks are wrapped so that the carousel's shorter signatures reach
 * the screen's wider ones.
 */
package com.zalvator.app.ui.seller.compose.product

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.zalvator.app.R
import com.zalvator.app.compose.ImpressionState
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerCarouselUiState
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerProductComposeViewModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.FilterProductSort

/**
 * Holds no state of its own; every constructor argument is passed on to the carousel or captured
 * by a remembered callback.
 */
internal class RecommendedCarouselItem(
    private val carouselState: State<SellerCarouselUiState>,
    private val impressionState: ImpressionState,
    private val viewModel: SellerProductComposeViewModel,
    private val onProductClick: (ProductModel, Int, AnalyticsEventModel) -> Unit,
    private val onSeeAll: (String, FilterProductSort, AnalyticsEventModel, SellerCarouselUiState.Type, EntryPointStateModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // Reading the State value during composition makes this item recompose whenever the
        // carousel state changes.
        val uiState = carouselState.value
        // Each callback is remembered on its own source, so one instance is reused across
        // recompositions until that view model or callback changes; the see-all adapter also pins
        // both the sort and the carousel type to RECOMMENDED.
        SellerCarouselView(
            uiState = uiState,
            impressionState = impressionState,
            title = stringResource(R.string.seller_recommended_products_for_you),
            carouselType = FilterProductSort.RECOMMENDED,
            actionSrc = "Seller Profile",
            carouselName = "recommendedProducts",
            tabName = "Seller Profile - See All",
            showMoreAction = remember(viewModel) { viewModel::showMoreCarousel },
            // Adapts the carousel's see-all callback to the screen-level callback
            onSeeAllClick = remember(onSeeAll) {
                { title: String, event: AnalyticsEventModel, entryPoint: EntryPointStateModel ->
                    onSeeAll(title, FilterProductSort.RECOMMENDED, event, SellerCarouselUiState.Type.RECOMMENDED, entryPoint)
                }
            },
            onProductClick = remember(onProductClick) {
                { product: ProductModel, position: Int, event: AnalyticsEventModel ->
                    onProductClick(product, position, event)
                }
            }
        )
    }
}
