/*
 * Fills a staggered grid based on the paging items' refresh load state. A full-width result-count
 * header always comes first. While a refresh is loading, a full-width skeleton header and twenty
 * skeleton cells follow. A failed refresh calls onRetry and adds nothing more. Any other state
 * adds one cell per loaded post.
 */
package selsator

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.zalvator.app.ui.ugc.hashtag.SelsaTorDetailComposeActivity
import com.zalvator.app.ui.ugc.hashtag.viewmodel.SelsaTorDetailUiState
import com.zalvator.model.model.ugc.UGCPostModel
import com.valentinilk.shimmer.Shimmer

/**
 * Builds the LazyStaggeredGrid item block for the feed grid:
 * result-count header, shimmer placeholders, error retry, and post items.
 */
internal class FeedGridItemsContent(
    private val pagingItems: LazyPagingItems<UGCPostModel>,
    private val onRetry: () -> Unit,
    private val hashtagState: State<SelsaTorDetailUiState.ResultCountUiState>,
    private val shimmer: Shimmer,
    private val hashtagActivity: SelsaTorDetailComposeActivity,
) : (LazyStaggeredGridScope) -> Unit {

    override fun invoke(scope: LazyStaggeredGridScope) {
        // Result count header — always visible
        scope.item(span = StaggeredGridItemSpan.FullLine) {
            com.zalvator.app.ui.ugc.hashtag.ResultCountHeaderItem(hashtagState)(this)
        }

        // Only the refresh state is checked here, so append or prepend loading and errors do not
        // change what is emitted.
        when (pagingItems.loadState.refresh) {
            is LoadState.Loading -> {
                // Initial loading state
                scope.item(span = StaggeredGridItemSpan.FullLine) {
                    com.zalvator.app.ui.ugc.hashtag.SkeletonHeaderItem(shimmer)(this)
                }
                scope.items(20) {
                    com.zalvator.app.ui.ugc.hashtag.RandomWidthSkeletonItem(shimmer)(this, it)
                }
            }
            is LoadState.Error -> {
                // Called each time this block runs while the refresh error lasts. No error cell is
                // added to the grid.
                onRetry()
            }
            else -> {
                // Keys come from the post id, falling back to the post's hashCode when the id is
                // null.
                scope.items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey { it.id ?: it.hashCode() }
                ) { index ->
                    com.zalvator.app.ui.ugc.hashtag.PostListingItemContent(pagingItems, hashtagActivity)(this, index)
                }
            }
        }
    }

}
