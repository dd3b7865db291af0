/*
 * Places a review image carousel in a full-width white column with space above and below it.
 * Carousel taps become ProductReviewsClick events for the caller. An image tap sends the assets of
 * all reviews combined into one list, together with the tapped index. The reload action sends
 * OnMoreImagesClick.
 */
package com.zalvator.app.ui.review.components

import com.zalvator.model.model.product.review.mapToUiModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalvator.app.ui.review.ProductReviewsClick
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.review.GetProductReviewModel

@Composable
fun ProductReviewsImages(
    reviews: List<GetProductReviewModel>,
    itemClick: (ProductReviewsClick) -> Unit
) {
    val theme = AppTheme
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(theme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(theme.dimens.s4))
        // Remembered with itemClick and reviews as keys, so the carousel keeps the same lambda
        // until either changes. The combined list is built on each tap, not on recomposition. Each
        // review is mapped to its UI model and its assets are appended, with a null asset list
        // counting as empty. For example, reviews with 2 and 3 assets give one list of five.
        val onItemClick = remember(itemClick, reviews) {
            { index: Int -> itemClick(ProductReviewsClick.OnImageClick(reviews.flatMap { it.mapToUiModel().mapAssetsToReviews().orEmpty() }, index)) }
        }
        // Keyed only on itemClick, since the event carries no review data.
        val onMoreClick = remember(itemClick) {
            { itemClick(ProductReviewsClick.OnMoreImagesClick) }
        }
        ProductReviewCarouselImage(
            reviews = reviews,
            onImageClick = onItemClick,
            onReload = onMoreClick
        )
        Spacer(modifier = Modifier.height(theme.dimens.s5))
    }
}
