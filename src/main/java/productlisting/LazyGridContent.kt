/*
 * Fills a lazy grid from a paged product list according to the refresh load state: placeholder
 * cells while loading, state flags on failure, and a header followed by product cells once loaded.
 * The error and empty flags are MutableState owned by the caller, and this class only ever sets
 * them to true.
 */
package productlisting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.zalvator.app.ui.product.lifestyle.ProductListingLifestyleItemContent
import com.zalvator.app.ui.product.lifestyle.ProductListingLifestyleViewModel
import com.zalvator.app.ui.product.lifestyle.TotalItemsHeader
import com.zalvator.app.ui.product.lifestyle.shimmerCardItemLambda
import com.zalvator.app.ui.product.lifestyle.skeletonItemLambda
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.routable.AppRoutable
import retrofit2.HttpException

class LazyGridContent(
    private val activity: ComponentActivity,
    private val errorState: MutableState<Boolean>,
    private val emptyState: MutableState<Boolean>,
    private val pagingItems: LazyPagingItems<ProductListing>,
    private val viewModel: ProductListingLifestyleViewModel,
    private val appRoutable: AppRoutable
) : Function1<LazyGridScope, Unit> {
    
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        // Only the refresh state is checked, so loading or errors while appending later pages
        // still fall into the loaded branch.
        val refreshState = pagingItems.loadState.refresh
        
        when {
            refreshState is LoadState.Loading -> {
                // The span objects are plain Function1 instances cast to the receiver function
                // type, which works because such a type is a Function1 at runtime with the
                // receiver as its argument.
                scope.item(
                    span = LazyGridSpanPointerHandler(0) as LazyGridItemSpanScope.() -> GridItemSpan,
                    content = shimmerCardItemLambda
                )
                // Ten skeleton cells fill the grid under the shimmer card until the first page
                // arrives.
                scope.items(
                    count = 10,
                    itemContent = skeletonItemLambda
                )
            }
            refreshState is LoadState.Error -> {
                // No grid items are emitted in this branch. An HTTP failure sets errorState, and
                // any other failure sets emptyState only when nothing was loaded: itemCount 0 sets
                // emptyState, while itemCount 20 leaves both flags unchanged.
                val isHttpError = refreshState.error is HttpException
                if (isHttpError) {
                    errorState.value = true
                } else if (pagingItems.itemCount == 0) {
                    emptyState.value = true
                }
            }
            else -> {
                // The header spans the full line, as the shimmer card does.
                scope.item(
                    span = LazyGridMultiHandler(0) as LazyGridItemSpanScope.() -> GridItemSpan,
                    content = { TotalItemsHeader(pagingItems) }
                )
                // Keys come from each listing's item id, so cells keep their identity across page
                // loads; lazy grids reject duplicate keys, so the ids must be unique.
                scope.items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey(ProductListingIdMapper(0) as (ProductListing) -> Any),
                    itemContent = {
                        ProductListingLifestyleItemContent(
                            items = pagingItems,
                            appRoutable = appRoutable,
                            activity = activity,
                            viewModel = viewModel,
                            showFilter = emptyState,
                            showSort = errorState,
                            index = it
                        )
                    }
                )
            }
        }
    }
}
