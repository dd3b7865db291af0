package review

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.valvilia.listing.ListingKeyExtractor
import com.zalvator.app.ui.product.campaign.ComposableSingletonsProductListingCampaignActivityKt as ComposableSingletons
import com.zalvator.app.ui.product.campaign.ItemCountHeader
import com.zalvator.app.ui.product.campaign.ProductListingCampaignActivity
import com.zalvator.app.ui.product.campaign.ProductListingItemsContent
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.model.model.product.ProductModel
import retrofit2.HttpException

/**
 * Lambda handling review suggestion with loading UI state and posting review
 */
fun ReviewSuggestionLambda(
    viewModel: ProductReviewComposeViewModel,
    shouldDecorated: MutableState<String?>,// Mutable state for suggestion comment
    postListener: (PostReviewRequest) -> Unit,  // Callback to handle post request
    postReviewRequest: PostReviewRequest,       // Request data object for review
    textSuggestionSituation: MutableState<Long?>
): (String) -> Unit {

    // Each call shows the loading state, then records the suggestion, and finally posts a copy of
    // the base request whose comment is the suggestion. The base request itself is never modified.
    return { suggestion ->
        viewModel.input.loadingSuggestionValidationUiState()
        // A value of 1000L is written every time a suggestion is chosen.
        textSuggestionSituation.value = 1000L
        shouldDecorated.value = suggestion
        val finalRequest =
            postReviewRequest.copy(opinionComment = suggestion)
        postListener(finalRequest)

    }
}

/**
 * Grid content of the campaign product listing, chosen by the paging refresh state
 */
fun ProductListingGridContent(
    showHttpError: MutableState<Boolean>,
    showEmptyState: MutableState<Boolean>,
    pagingItems: LazyPagingItems<Pair<Int, ProductModel>>,
    activity: ProductListingCampaignActivity,
    campaignId: String
): LazyGridScope.() -> Unit {

    // Only the refresh state picks the branch. Append and prepend states do not affect it.
    return {
        val refresh = pagingItems.loadState.refresh
        if (refresh is LoadState.Loading) {
            // Placeholder header and items while the first page loads
            item(span = { GridItemSpan(maxLineSpan) }, content = ComposableSingletons.skeletonCardItemLambda)
            // Ten placeholder items fill the grid until the first page arrives.
            items(10, itemContent = ComposableSingletons.productSkeletonItemLambda)
        } else if (refresh is LoadState.Error) {
            // An HTTP failure takes priority over the empty state. Other errors set the empty
            // state only when no items are loaded, so cached items stay visible.
            if (refresh.error is HttpException) {
                // These flags are set while the grid content is being built, and no branch ever
                // clears them back to false.
                showHttpError.value = true
            } else if (pagingItems.itemCount == 0) {
                showEmptyState.value = true
            }
        } else {
            // The header and item keys use 2 as a span or column value. The loading header uses 3.
            item(span = { GridItemSpan(maxLineSpan) }) { ItemCountHeader(pagingItems) }
            items(
                pagingItems.itemCount,
                key = pagingItems.itemKey(ListingKeyExtractor(2)),
            ) { index ->
                ProductListingItemsContent(
                    showEmptyState,
                    showHttpError,
                    pagingItems,
                    activity,
                    campaignId
                ).invoke(this, index)
            }
        }
    }
}
