/*
 * Shows product reviews as a horizontally scrolling row of bordered cards, each sized from the
 * screen width. ProductReviewCarousel works out the card width, pads only the outer edges of the
 * first and last cards, and hands each review to ProductReviewCarouselItem. That item draws
 * ProductReview in compact mode inside a Card. A tap on any card calls the same onClick with no
 * review argument, so the caller cannot tell which card was tapped.
 */
package com.zalvator.app.ui.review.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.app.util.extensions.conditional
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.common.AssetModel
import com.zalvator.model.model.product.review.GetProductReviewModel

@Composable
fun ProductReviewCarousel(
    modifier: Modifier = Modifier,
    reviews: List<GetProductReviewModel>,
    onClick: () -> Unit
) {

    // screenWidthDp is already in dp, so the width is 82% of the screen; on a 400dp screen each
    // card is 328dp wide, leaving part of the next card in view.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val itemRatio = 0.82f
    val itemWidth = (screenWidth * itemRatio).dp

    // IntrinsicSize.Max makes the row as tall as its tallest card, which gives fillMaxHeight on
    // the cards a height to stretch to.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(color = AppTheme.colors.semanticGrayNeutralBgWhite)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
        verticalAlignment = Alignment.Top
    ) {
        // Only the first card gets start padding and only the last gets end padding, while
        // spacedBy adds the gaps between cards; a single review gets both paddings.
        reviews.forEachIndexed { index, item ->

            val startPadding = if (index == 0) AppTheme.dimens.s4 else 0.dp
            val endPadding = if (index == reviews.size - 1) AppTheme.dimens.s4 else 0.dp

            // This flag only decides the height below; every card still gets the clickable
            // modifier whether or not it has text.
            val isClickable = (item.suggestionComment.isNotEmpty() || item.comment.isNotEmpty())

            Box(
                modifier = Modifier.padding(
                    start = startPadding,
                    top = 0.dp,
                    end = endPadding,
                    bottom = 0.dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                ProductReviewCarouselItem(
                    modifier = Modifier
                        .width(itemWidth)
                        .conditional(isClickable) {
                            // Cards with a comment or suggestion stretch to the row height, while
                            // cards with neither keep their own height and stay aligned to the
                            // top.
                            fillMaxHeight()
                        }
                        .clickable { onClick() },
                    review = item
                )
            }
        }
    }
}

@Composable
fun ProductReviewCarouselItem(
    modifier: Modifier = Modifier,
    review: GetProductReviewModel,
) {
    // The border is half of the s1 dimension wide.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(AppTheme.dimens.rounded3),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgWhite),
        border = BorderStroke(
            width = AppTheme.dimens.s1 / 2,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        )
    ) {
        // The empty trailing lambda leaves the inner content with no action, so taps are handled
        // by the modifier's clickable instead.
        ProductReview(
            data = review,
            isCompact = true,
        ) {}
    }
}

@Preview
@Composable
fun PreviewProductReviewCarousel() {
    ProductReviewCarousel(
        modifier = Modifier.wrapContentSize(),
        reviews = listOf(
            GetProductReviewModel(
                objectId = "objectId",
                skuNumber = "skuNumber",
                displayName = "displayName",
                overallRating = 4.5,
                comment = "comment",
                suggestionComment = "suggestionComment",
                assets = listOf(
                    AssetModel(
                        thumbnailUrl = "thumbnailUrl",
                        assetUrl = "assetUrl"
                    )
                ),
                createdAt = "2024-03-11T04:27:31Z",
            )
        ),
    ) {}
}
