/*
 * Shows a review's images as a horizontally scrolling row of up to five thumbnails, cropped and
 * rounded, with a square placeholder while each one loads or if it fails. Tapping a thumbnail
 * passes an image-click event to the caller, carrying the review's mapped asset list and the
 * tapped position.
 */
package com.zalvator.app.ui.review.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.ui.review.ProductReviewsClick
import com.zalvator.app.util.extensions.roundedCornerShape
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.review.GetProductReviewModel
import com.zalvator.model.model.product.review.mapToUiModel

/**
 * The click index is the position in assetUrls, but the list it is sent with comes from data, so
 * both are expected in the same order. The mapping runs on each tap, not during composition.
 */
@Composable
fun ProductReviewImages(
    data: GetProductReviewModel,
    assetUrls: List<String>,
    itemCLick: (ProductReviewsClick) -> Unit,
) {
    // The padding comes before horizontalScroll, so the scrolling content stays inside the padded
    // width. rememberScrollState keeps the scroll position when the row recomposes.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.s4)
            .horizontalScroll(rememberScrollState())
    ) {
        // Only the first five images are shown inline
        assetUrls.take(5).forEachIndexed { index, url ->
            AsyncImage(
                model = url,
                contentDescription = "Review Image",
                modifier = Modifier
                    .size(AppTheme.dimens.s11)
                    .roundedCornerShape(AppTheme.dimens.rounded4)
                    .clickable(
                        onClick = {
                            itemCLick(
                                ProductReviewsClick.OnImageClick(
                                    data.mapToUiModel().mapAssetsToReviews().orEmpty(),
                                    index
                                )
                            )
                        }
                    ),
                placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                error = painterResource(id = R.drawable.placeholder_logo_square),
                contentScale = ContentScale.Crop,
            )
            // A spacer follows every image, including the last, so five images leave a trailing s2
            // gap.
            Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
        }
    }
}
