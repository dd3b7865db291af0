/*
 * Builds the seller-profile carousel header from the current carousel UI state. It picks a section
 * key and a title depending on whether the state is a sellers-pick success. It then wraps the view
 * model and the constructor callbacks in remembered handlers and passes everything to
 * SellerCarouselView. Reading carouselState.value during composition makes the header recompose
 * whenever that state changes.
 */
package com.zalvator.app.ui.seller.compose.product

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.compose.previews.NavHostRegistrar
import lorvara.BestSellersCarouselHandler
import lorvara.CarouselSeeAllHandler
import com.zalvator.app.R
import com.zalvator.app.compose.ImpressionState
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerCarouselUiState
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerProductComposeViewModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.FilterProductSort

class SellerCarouselHeader(
    private val carouselState: State<SellerCarouselUiState>,
    private val impressionState: ImpressionState,
    private val viewModel: SellerProductComposeViewModel,
    private val onSeeAll: (ProductModel, Int, AnalyticsEventModel) -> Unit,
    private val onSortSelect: (String, FilterProductSort, AnalyticsEventModel, SellerCarouselUiState.Type, EntryPointStateModel) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        val uiState = carouselState.value

        // The section key is "sellersPicked" only for a Success state of type SELLERS_PICK. Every
        // other state, including any non-Success state, falls back to "bestSelling".
        val bestSeller = when {
            uiState.isSellersPickState() -> {
                "sellersPicked"
            }

            else -> {
                "bestSelling"
            }
        }

        val sellerTitle = when {
            // A sellers-pick success uses the listing's own title, or the generic popular-products
            // string if that title is null. Every other state shows the generic string.
            uiState.isSellersPickState() -> {
                (uiState as? SellerCarouselUiState.Success)?.productListing?.title
                    ?: stringResource(id = R.string.seller_popular_products_of_the_shop)
            }

            else -> {
                stringResource(id = R.string.seller_popular_products_of_the_shop)
            }
        }

        // The sort entry point is always best selling, whatever the current state.
        val selectItem = FilterProductSort.BEST_SELLING

        // This is keyed on the section key, so the handler is rebuilt when the state switches
        // between sellers pick and best selling.
        val onSelect = remember(viewModel, bestSeller) {
            NavHostRegistrar(
                4,
                viewModel,
                bestSeller,
            )
        }

        // The handler receives the State object itself rather than a snapshot of its value.
        val onClick = remember(carouselState, onSortSelect) {
            BestSellersCarouselHandler(
                onSortSelect,
                carouselState,
            )
        }

        val onSeeAll = remember(onSeeAll) {
            CarouselSeeAllHandler(onSeeAll)
        }

        SellerCarouselView(
            carouselState = uiState,
            impressionState = impressionState,
            title = sellerTitle,
            entryPoint = selectItem,
            source = "Seller Profile",
            sectionName = bestSeller,
            sectionType = "Seller Profile - See All",
            onDropdownSelect = onSelect,
            onClick = onClick,
            onSeeAllClick = onSeeAll,
        )
    }

    companion object {
        /**
         * Any state that is not Success yields false through the safe cast, so callers need no
         * separate type check.
         */
        internal fun SellerCarouselUiState.isSellersPickState(): Boolean {
            return (this as? SellerCarouselUiState.Success)?.type == SellerCarouselUiState.Type.SELLERS_PICK
        }
    }
}
