/*
 * Draws one review as a clickable card for the review gallery. The card stacks an optional square
 * photo above a fixed-height text block, which holds a short comment and a star rating with its
 * number. All data comes from the ReviewUiModel, and the only interaction is passed back through
 * onClick. PreviewGallery renders the card with sample data for the IDE preview.
 */
package com.zalvator.app.ui.review.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.displayText
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.ReviewUiModel
import com.smarttoolfactory.ratingbar.RatingBar
import com.smarttoolfactory.ratingbar.model.GestureStrategy

/**
 * Preview sample with a no-op click handler, used to check the card's layout in the IDE.
 */
@Preview
@Composable
fun PreviewGallery() {
    ReviewCard(
        review = ReviewUiModel(
            objectId = "1563013",
            skuNumber = "Series 1 พนักพิงสูงสีดำ",
            displayName = "J*****e",
            overallRating = 5.0,
            createdAt = "2024-03-11T04:27:31Z",
            comment = "",
        ),
        onClick = {},
    )
}

@Composable
fun ReviewCard(
    review: ReviewUiModel,
    onClick: () -> Unit,
) {
    // Fills the grid cell's width, and the bottom padding of s3 spaces out stacked cards; corners
    // use radius s2.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = AppTheme.dimens.s3
            ),
        shape = RoundedCornerShape(AppTheme.dimens.s2),
        elevation = CardDefaults.cardElevation(
            defaultElevation = AppTheme.dimens.rounded2
        )
    ) {
        // The background is set before clickable, so the whole body is a single tap target, photo
        // included.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the first asset is shown, as a square crop. When assets is null or empty, no
            // image is drawn and the card holds only the text block. A null contentDescription
            // marks the photo as decorative for accessibility.
            review.assets?.firstOrNull()?.let { asset ->
                AsyncImage(
                    model = asset.assetUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    contentScale = ContentScale.Crop
                )
            }

            // The fixed height s13 gives every card's text block the same height whether its
            // comment is long, short or missing. This keeps the rating row from shifting the
            // card's overall size.
            Column(
                Modifier.height(AppTheme.dimens.s13),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The comment Text is left out when displayText() is empty, so the rating row
                // moves up to the top of the block. Longer comments are cut to two lines with an
                // ellipsis.
                if (review.comment.displayText().isNotEmpty()) {
                    Text(
                        text = review.comment.displayText(),
                        modifier = Modifier.padding(
                            start = AppTheme.dimens.s3,
                            end = AppTheme.dimens.s3,
                            top = AppTheme.dimens.s3),
                        style = AppTheme.typography.body3,
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.s3),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The stars get the rating through toDefaultValue() as a Float, so they draw
                    // from the defaulted value. A filled drawable marks the stars up to the rating
                    // and an outlined one marks the rest.
                    RatingBar(
                        modifier = Modifier
                            .height(18.dp)
                            .align(Alignment.CenterVertically),
                        rating = review.overallRating.toDefaultValue().toFloat(),
                        painterEmpty = painterResource(id = R.drawable.ic_star_outlined_img),
                        painterFilled = painterResource(id = R.drawable.ic_star_filled_img),
                        itemSize = AppTheme.dimens.s3,
                        gestureStrategy = GestureStrategy.None,
                        space = AppTheme.dimens.s1,
                        // Display only; rating changes are ignored.
                        onRatingChange = {},
                    )

                    // The number interpolates overallRating directly, not the defaulted value, so
                    // a rating of 5.0 displays as "5.0".
                    Text(
                        text = "${review.overallRating}",
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.CenterVertically)
                            .padding(start = AppTheme.dimens.s2),
                        style = AppTheme.typography.caption5,
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    )
                }
            }
        }
    }
}
