/*
 * Renders one grid cell for the post at a given index. It ties impression tracking to the activity
 * lifecycle and passes click and wishlist handlers into PostListingItem.
 */
package ugc.listing.feed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems

import app.cart.callbacks.WishlistOrUgcDetailTask

import com.zalvator.app.compose.getAppImpressionState
import com.zalvator.app.compose.DefaultImpressionState
import com.zalvator.app.ui.ugc.component.PostListingItem
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity
import com.zalvator.model.model.ugc.UGCPostModel

import vd.PostClickHandler

class FeedItemContent(
    private val pagingItems: LazyPagingItems<UGCPostModel>,
    private val activity: UGCPostListingComposeActivity
) {
    @Composable
    fun LazyStaggeredGridItemScope.Content(index: Int) {
        // Reading a paging item can trigger loading of further pages, and a null entry (a
        // placeholder) renders nothing.
        pagingItems[index]?.let { item ->
            val appImpressionState: DefaultImpressionState = getAppImpressionState(activity.lifecycle)
            // Handlers are remembered by their inputs, so they are rebuilt only when the activity,
            // index or post changes.
            val onItemClick = remember(activity, index, item) {
                PostClickHandler(activity, index, item, 1)
            }
            val onWishlistClick = remember(activity, item) {
                WishlistOrUgcDetailTask(2, activity, item)
            }
            PostListingItem(
                item,
                appImpressionState,
                onItemClick,
                onWishlistClick
            )
        }
    }
}
