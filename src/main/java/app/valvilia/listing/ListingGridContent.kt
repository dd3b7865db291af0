/*
 * Fills the sellers' pick product grid based on the paging refresh state. While loading it shows a
 * shimmer card and ten skeleton cells. Once loaded it shows a total-items header and one product
 * cell per loaded listing. On failure it adds no cells and reports the error through two
 * MutableState flags passed in by the caller, which also hands those flags to every product cell.
 */
package app.valvilia.listing

import app.compose.previews.GridSpanProvider
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.zalvator.app.ui.seller.compose.product.listing.ProductSkeletonItem
import com.zalvator.app.ui.seller.compose.product.listing.SellersPickProductItemContent
import com.zalvator.app.ui.seller.compose.product.listing.ShimmerCardItem
import com.zalvator.app.ui.seller.compose.product.listing.TotalItemsHeader
import com.zalvator.app.ui.seller.compose.product.listing.viewmodel.SellersPickProductListingViewModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.routable.AppRoutable
import productlisting.LazyGridSpanSemanticsHandler
import retrofit2.HttpException

class ListingGridContent(
    private val activity: ComponentActivity,
    private val httpErrorState: MutableState<Boolean>,
    private val emptyState: MutableState<Boolean>,
    private val pagingItems: LazyPagingItems<ProductListing>,
    private val viewModel: SellersPickProductListingViewModel,
    private val routable: AppRoutable,
) : (LazyGridScope) -> Unit {
    override fun invoke(
        scope: LazyGridScope,
    ) {
        // Only the refresh state is checked, so append loads and append errors never change which
        // branch runs.
        when (val refreshState = pagingItems.loadState.refresh) {
            is LoadState.Loading -> {
                scope.item(
                    span = { GridSpanProvider(1)(this) as GridItemSpan },
                    content = { ShimmerCardItem(this) },
                )
                scope.items(
                    count = 10,
                    itemContent = { ProductSkeletonItem(this, it) },
                )
            }

            is LoadState.Error -> {
                // An HTTP failure always raises the error flag, even when items are already
                // loaded. Any other error raises the empty flag only when no items are loaded, so
                // a network exception with 12 items loaded sets neither flag and draws no cells.
                if (refreshState.error is HttpException) {
                    httpErrorState.value = true
                } else if (pagingItems.itemCount == 0) {
                    emptyState.value = true
                }
            }

            else -> {
                scope.item(
                    span = { LazyGridSpanSemanticsHandler(1)(this) as GridItemSpan },
                    content = { TotalItemsHeader(pagingItems).run { invoke() } },
                )
                // Each cell is keyed by its listing's item id, so a cell keeps its state when new
                // pages shift its position.
                scope.items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey(ListingKeyExtractor(0)),
                    itemContent = {
                        SellersPickProductItemContent(
                            activity,
                            emptyState,
                            httpErrorState,
                            pagingItems,
                            viewModel,
                            routable,
                        )(this, it)
                    },
                )
            }
        }
    }
}
