/*
 * Renders the product-review section from three state flows on the view holder, each collected
 * with lifecycle awareness. The overall and list states are reduced to nullable values, and the
 * whole section is skipped unless both are present. When shown, it lays out a title, the rating
 * summary, an optional image carousel and a review carousel on a white column inside a gray box.
 * All clicks are forwarded to callbacks held by the view holder.
 */
package com.zalvator.app.ui.product.detail.viewholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zalvator.app.ui.product.detail.viewmodel.ReviewImagesUiState
import com.zalvator.app.ui.product.detail.viewmodel.ReviewListUiState
import com.zalvator.app.ui.product.detail.viewmodel.ReviewOverallUiState
import com.zalvator.app.ui.review.components.ProductReviewCarousel
import com.zalvator.app.ui.review.components.ProductReviewCarouselImage
import com.zalvator.app.ui.review.components.ProductReviewOverall
import com.zalvator.app.ui.review.components.ProductReviewTitle
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue

internal class ReviewSectionContent(
    private val viewHolder: ReviewSectionViewHolder,
) {
    @Composable
    operator fun invoke() {
        val overallState by viewHolder.reviewOverallUiState.collectAsStateWithLifecycle()
        val imagesState by viewHolder.reviewImagesUiState.collectAsStateWithLifecycle()
        val listState by viewHolder.reviewListUiState.collectAsStateWithLifecycle()

        // Only Success gives a summary, and only when total and rating are both positive; for
        // example, a total of 0 or a rating of 0.0 yields null and hides the section.
        val overall = when (val state = overallState) {
            is ReviewOverallUiState.Success -> state.reviewOverall
                ?.takeIf { it.total.toDefaultValue() > 0 && it.overallRating.toDefaultValue() > 0.0 }

            // Error and Loading count as no data, so nothing shows until a successful load
            // arrives.
            ReviewOverallUiState.Error,
            ReviewOverallUiState.Loading,
            -> null
        }

        // An empty review list is turned into null, so it hides the section just as a failed load
        // does.
        val reviews = when (val state = listState) {
            is ReviewListUiState.Success -> state.reviews
                ?.takeIf { it.isNotEmpty() }

            ReviewListUiState.Error,
            ReviewListUiState.Loading,
            -> null
        }

        // The section is shown only when both a rated overall summary and reviews exist
        if (overall == null || reviews == null) {
            // Returning early emits no layout, so the section takes no space at all.
            return
        }

        // Each padding comes before its background, so the outer padding leaves a plain gap and
        // the inner padding shows an s4-high gray strip above the white content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.s4)
                .background(AppTheme.colors.semanticGrayNeutralBgLightgray),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.dimens.s4)
                    .background(AppTheme.colors.semanticGrayNeutralBgWhite),
            ) {
                // The title and the review carousel share the same see-all callback.
                ProductReviewTitle(onClick = viewHolder.onClickSeeAllReview)
                ProductReviewOverall(reviewOverallModel = overall)
                // Images are read from whatever state the image flow holds; if there are none,
                // both the carousel and its spacer are left out, so no empty gap appears.
                imagesState.images.toDefaultValue().takeIf { it.isNotEmpty() }?.let { images ->
                    Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                    ProductReviewCarouselImage(
                        reviews = images,
                        onImageClick = { viewHolder.onClickReviewImage(it, images) },
                        onReload = viewHolder.onClickSeeMoreReviewImage,
                    )
                }
                Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                ProductReviewCarousel(reviews = reviews, onClick = viewHolder.onClickSeeAllReview)
                Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
            }
        }
    }
}
