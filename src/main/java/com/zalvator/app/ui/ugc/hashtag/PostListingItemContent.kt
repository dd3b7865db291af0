/*
 * Renders one post cell of the paged feed grid by looking the post up by its position and passing
 * it to PostListingItem, along with impression state bound to the activity lifecycle and
 * remembered handlers.
 */
package com.zalvator.app.ui.ugc.hashtag

import actions.PostActionHandler
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.zalvator.app.compose.getAppImpressionState
import com.zalvator.app.ui.ugc.component.PostListingItem
import com.zalvator.model.model.ugc.UGCPostModel
import selsator.PostClickHandler

class PostListingItemContent(
    private val items: LazyPagingItems<UGCPostModel>,
    private val activity: SelsaTorDetailComposeActivity,
) {
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope, index: Int) {
        // Indexing LazyPagingItems tells Paging which position is being read, and that can trigger
        // the next page load; a null entry draws nothing.
        items[index]?.let { content ->
            PostListingItem(
                post = content,
                impressionState = getAppImpressionState(activity.lifecycle),
                onItemViewed = remember(activity, index, content) { PostClickHandler(activity, index, content) },
                onPostClicked = remember(activity, content) { PostActionHandler(1, activity, content) },
            )
        }
    }
}
