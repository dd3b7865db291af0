/*
 * Composes one post cell of a paged staggered grid. It reads the post at the given index and, once
 * that post is loaded, shows it with impression tracking tied to the activity lifecycle. The view
 * and click callbacks are remembered objects. Both shared flags are set to false after each loaded
 * cell composes.
 */
package com.zalvator.app.ui.ugc.creator

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import app.cart.callbacks.WishlistOrUgcDetailTask
import com.zalvator.app.compose.getAppImpressionState
import com.zalvator.app.ui.ugc.component.PostListingItem
import com.zalvator.model.model.ugc.UGCPostModel
import vd.PostClickHandler

class UGCPostListingItemContent(private val isPostMenuOpen: MutableState<Boolean>, private val isImageDialogOpen: MutableState<Boolean>, private val pagingItems: LazyPagingItems<UGCPostModel>, private val activity: UGCCreatorPostListingComposeActivity) {
    @Composable
    public operator fun LazyStaggeredGridItemScope.invoke(
        index: Int
    ) {
        val ugcPostModel = pagingItems[index]

        // Paging yields null for a slot that has not loaded yet, so such a slot draws nothing.
        if (ugcPostModel != null) {
            PostListingItem(
                post = ugcPostModel,
                impressionState = getAppImpressionState(activity.lifecycle),
                onItemViewed = remember(index, activity, ugcPostModel) {
                    // This object is rebuilt only when the index, activity or post changes;
                    // otherwise recomposition reuses it.
                    PostClickHandler(activity, index, ugcPostModel, 0)
                },
                onPostClicked = remember(activity, ugcPostModel) {
                    WishlistOrUgcDetailTask(1, activity, ugcPostModel)
                }
            )
            isPostMenuOpen.value = false
            isImageDialogOpen.value = false
        }
    }
}
