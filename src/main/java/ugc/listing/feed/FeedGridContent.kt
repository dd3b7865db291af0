/*
 * Fills a lazy staggered grid with a full-width row of recommended hashtags, then content chosen
 * by the paging refresh state. While the refresh is loading it shows 20 shimmer placeholders. On
 * error it calls onError and adds no items. Otherwise it adds one FeedItemContent cell per post
 * slot.
 */
package ugc.listing.feed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.zalvator.app.ui.ugc.listing.ShimmerSkeletonItemLambda
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity
import com.zalvator.app.ui.ugc.listing.viewmodel.RecommendedHashtagUiState
import com.zalvator.model.model.ugc.UGCPostModel

class FeedGridContent(
    private val pagingItems: LazyPagingItems<UGCPostModel>,
    private val onError: () -> Unit,
    private val recommendedState: State<RecommendedHashtagUiState>,
    private val activity: UGCPostListingComposeActivity
) : Function1<LazyStaggeredGridScope, Unit> {
    override fun invoke(lazyStaggeredGridScope: LazyStaggeredGridScope) {
        // The hashtag row is added in every refresh state, so it stays above placeholders, errors
        // and posts alike.
        lazyStaggeredGridScope.item(
            span = StaggeredGridItemSpan.FullLine
        ) {
            with(RecommendedHashtagsRow(recommendedState, activity)) { Content() }
        }
        when (pagingItems.loadState.refresh) {
            is LoadState.Loading -> {
                lazyStaggeredGridScope.items(
                    20,
                    itemContent = ShimmerSkeletonItemLambda
                )
            }

            is LoadState.Error -> {
                // onError runs while the grid content is being built, so it may run again each
                // time this content is rebuilt while the refresh is still in error.
                onError()
            }

            else -> {
                lazyStaggeredGridScope.items(
                    pagingItems.itemCount,
                    key = pagingItems.itemKey { it.hashCode() },
                    itemContent = { index ->
                        with(FeedItemContent(pagingItems, activity)) { Content(index) }
                    }
                )
            }
        }
    }
}
