/*
 * Shows one gallery grid cell from a paged review list. The cell's click is routed to the shared
 * callback through a remembered wrapper built from the callback, the list and the index.
 */
package com.zalvator.app.ui.review.gallery

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import app.di.definitions.PagingItemsLambda
import com.zalvator.model.model.product.review.ReviewUiModel

class GalleryReviewGridItem(
    private val items: LazyPagingItems<ReviewUiModel>,
    private val onItemClick: (List<ReviewUiModel>, Int) -> Unit,
) {
    @Composable
    fun LazyGridItemScope.Item(index: Int) {
        // Indexing LazyPagingItems tells paging this position was reached, and returns null while
        // its page is unloaded; such cells draw nothing.
        val reviewItem = items[index]
        reviewItem?.let { review ->
            ReviewCard(
                review = review,
                onClick = remember(index, onItemClick, items) { PagingItemsLambda(onItemClick, items, index) }::invoke,
            )
        }
    }
}
