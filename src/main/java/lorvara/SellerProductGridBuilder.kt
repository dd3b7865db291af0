/*
 * Builds the seller product grid: a header and a recommended carousel come first, then the paging
 * refresh state decides the rest. Loading shows a title skeleton, a full-line skeleton box and ten
 * placeholder cells. NotLoading shows a total-products header and one cell per loaded product, and
 * Error adds nothing more. The callbacks passed in go to the item composables and are not called
 * here.
 */
package lorvara

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.callbacks.compose.GridItemSpanLambda
import app.callbacks.compose.NetworkModuleBuilder
import app.compose.ComposeLambdaBundle
import app.ui.semantics.SemanticsNoOpCallback
import com.zalvator.app.compose.ImpressionState
import com.zalvator.app.ui.seller.compose.product.ComposableSingletons
import com.zalvator.app.ui.seller.compose.product.ProductListingItem
import com.zalvator.app.ui.seller.compose.product.RecommendedCarouselItem
import com.zalvator.app.ui.seller.compose.product.SellerCarouselHeader
import com.zalvator.app.ui.seller.compose.product.SkeletonBoxItem
import com.zalvator.app.ui.seller.compose.product.TitleSkeletonItem
import com.zalvator.app.ui.seller.compose.product.TotalProductsHeader
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerCarouselUiState
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerProductComposeViewModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.FilterProductSort

// Compose callback adapter.
class SellerProductGridBuilder(
    private val pagingItems: LazyPagingItems<ProductModel>,
    private val impressionState: ImpressionState,
    private val viewModel: SellerProductComposeViewModel,
    private val uiState: State<SellerCarouselUiState>,
    private val onCarouselClick: (String, FilterProductSort, AnalyticsEventModel?, SellerCarouselUiState.Type?, EntryPointStateModel?) -> Unit,
    private val onItemClick: (ProductModel, Int, AnalyticsEventModel?) -> Unit,
    private val productsState: State<List<ProductModel>>,
    private val spanCount: Int,
    private val sectionIndex: Int
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Items appear in the grid in the order they are added, so this header always sits first.
        scope.item(
            span = NetworkModuleBuilder(1),
            content = composableLambdaInstance(851020888, true, SellerCarouselHeader(uiState, impressionState, viewModel, onItemClick, onCarouselClick))
        )
        // FullLineGridSpan makes the carousel take maxLineSpan cells, for example both columns of
        // a two-column grid.
        scope.item(
            span = FullLineGridSpan(),
            content = composableLambdaInstance(137282639, true, RecommendedCarouselItem(productsState, impressionState, viewModel, onItemClick, onCarouselClick))
        )
        // refresh is read once into a local, so every branch tests the same value. LazyPagingItems
        // keeps loadState in Compose state, so a change to it re-runs this builder.
        when (val refresh = pagingItems.loadState.refresh) {
            is LoadState.Loading -> {
                scope.item(
                    span = GridItemSpanLambda(1),
                    content = composableLambdaInstance(2049099001, true, TitleSkeletonItem(spanCount, sectionIndex))
                )
                scope.item(
                    span = FullLineGridSpan(),
                    content = composableLambdaInstance(-178306896, true, SkeletonBoxItem(spanCount)),
                )

                // Ten placeholders are added regardless of spanCount or of how many products will
                // arrive.
                scope.items(
                    count = 10,
                    itemContent = ComposableSingletons.SellerProductScreenKt.lambda_734933472
                )
            }

            is LoadState.Error -> Unit
            is LoadState.NotLoading -> {
                // The header and product cells appear only once refresh is NotLoading, so they
                // never show beside the skeletons.
                scope.item(
                    span = SemanticsNoOpCallback(1),
                    content = composableLambdaInstance(-882467303, true, TotalProductsHeader(sectionIndex, impressionState, viewModel, pagingItems))
                )
                // An itemCount of 0 leaves just the header; 25 loaded products add cells 0..24.
                // Each cell is keyed through itemKey, so a cell keeps its state when items shift.
                scope.items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey(ComposeLambdaBundle(1)),
                    itemContent = composableLambdaInstance(-146910528, true, ProductListingItem(pagingItems, onItemClick))
                )
            }
        }
    }
}
