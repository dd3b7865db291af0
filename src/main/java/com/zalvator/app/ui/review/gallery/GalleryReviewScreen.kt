/*
 * Shows a two-column grid of reviews from a paged flow under an app bar with a back action.
 * Tapping a card sends the loaded reviews and that card's position to the caller.
 */
package com.zalvator.app.ui.review.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems

import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.review.ReviewUiModel

import kotlinx.coroutines.flow.Flow

@Composable
fun GalleryReviewScreen(
    data: Flow<PagingData<ReviewUiModel>>,
    onBack: () -> Unit,
    toGalleryDetail: (itemsPreview: List<ReviewUiModel>, currentPosition: Int) -> Unit,
) {
    // Turns the paging flow into lazy items for this composition. itemCount grows as pages arrive,
    // and reading an item by index lets Paging load nearby pages.
    val list = data.collectAsLazyPagingItems()
    AppBarScreen(
        title = stringResource(id = R.string.product_review_gallery_from_customer),
        onBackClick = onBack,
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
            contentPadding = PaddingValues(all = AppTheme.dimens.s3),
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppTheme.colors.semanticGrayNeutralBgWhite),
            content = {
                items(count = list.itemCount) { index ->
                    val review = list[index] ?: return@items
                    // A null entry is one that has not loaded yet, and it draws nothing. On tap,
                    // the callback gets the reviews loaded at that moment plus this grid index, so
                    // the third card passes index 2.
                    ReviewCard(
                        review = review,
                        onClick = { toGalleryDetail(list.itemSnapshotList.items, index) },
                    )
                }
            }
        )
    }
}
