/*
 * Fills a staggered grid of UGC posts according to the paging refresh state. While the first load
 * runs it shows skeleton cells. On failure it adds no cells and raises the error or empty flag
 * instead. Once loaded it renders one cell per paged post.
 */
package vd

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity
import com.zalvator.app.ui.ugc.creator.UGCPostListingItemContent
import com.zalvator.app.ui.ugc.creator.SkeletonItemLambda
import com.zalvator.model.model.ugc.UGCPostModel
import retrofit2.HttpException

class UgcPostGridContent(
    val errorState: MutableState<Boolean>,
    val emptyState: MutableState<Boolean>,
    val pagingItems: LazyPagingItems<UGCPostModel>,
    val activity: UGCCreatorPostListingComposeActivity,
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) {
        when (val refresh = pagingItems.loadState.refresh) {
            is LoadState.Loading -> {
                // Placeholder items while the first page loads
                scope.items(20) {
                    // Each of the 20 cells draws the same skeleton content. They are unrelated to
                    // the real item count.
                    with(SkeletonItemLambda) { invoke() }
                }
            }

            is LoadState.Error -> {
                val throwable = (pagingItems.loadState.refresh as LoadState.Error).error
                // HTTP failures set the error flag whatever was already loaded. Other failures set
                // the empty flag only when no items exist. In both branches the grid gets no items
                // this pass.
                if (throwable is HttpException) {
                    errorState.value = true
                } else if (pagingItems.itemCount == 0) {
                    emptyState.value = true
                }
            }

            else -> {
                // Keys come from each post's hashCode. Lazy layouts require unique keys, so two
                // posts with equal hash codes would collide.
                scope.items(
                    pagingItems.itemCount,
                    pagingItems.itemKey { it.hashCode() }
                ) { index ->
                    with(UGCPostListingItemContent(emptyState, errorState, pagingItems, activity)) {
                        invoke(index)
                    }
                }
            }
        }
    }
}
