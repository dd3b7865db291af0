/*
 * Renders a product's overall review summary: a card showing the overall rating as a one-decimal
 * number, beside a column with a star row, the overall text label, a dot separator and the total
 * review count. The one model parameter is read directly during composition, and nothing is stored
 * or remembered between recompositions. The overall rating feeds both the numeric card and
 * ProductReviewRatingStar, so the two show the same value. Spacing, colours and typography come
 * from AppTheme, and a preview composable supplies a sample model.
 */
package com.zalvator.app.ui.review.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.GetProductReviewOverallModel
import java.util.Locale

/**
 * Preview with sample values on a white background; overallRating 4.5 should show as "4.5" in the
 * card, and total 10 fills the review-count string.
 */
@Preview
@Composable
fun PreviewProductReviewOverall() {
    ProductReviewOverall(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        reviewOverallModel = GetProductReviewOverallModel(
            total = 10,
            totalWithVariant = 10,
            overallRating = 4.5,
            overallText = "GOOD",
            productRating = 4.4,
            sellerRating = 4.4,
            deliveryRating = 4.6
        )
    )
}

/**
 * Lays out a horizontal row: the rating card on the left, and a column filling the remaining width
 * on the right.
 */
@Composable
fun ProductReviewOverall(
    modifier: Modifier = Modifier,
    reviewOverallModel: GetProductReviewOverallModel
) {
    Box(
        modifier = modifier
    ) {
        // The caller's modifier is applied only on the outer Box and this Row starts from Modifier,
        // so any background, padding or size it carries takes effect once, on the Box.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    horizontal = AppTheme.dimens.s4
                ),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Three corners use rounded5 and the bottom-end corner is square, so the card is not
            // fully rounded.
            Card(
                shape = RoundedCornerShape(
                    topStart = AppTheme.dimens.rounded5,
                    topEnd = AppTheme.dimens.rounded5,
                    bottomEnd = 0.dp,
                    bottomStart = AppTheme.dimens.rounded5
                ),
                colors =
                    CardDefaults.cardColors(
                        containerColor = AppTheme.colors.semanticSecondaryBgHigh,
                        contentColor = AppTheme.colors.semanticGrayNeutralFgWhite
                    )
            ) {
                // The number is formatted with "%.1f" in the device's default locale, so it keeps
                // one decimal place and takes that locale's decimal separator; 4.5 gives "4.5", or
                // "4,5" in a locale that uses a comma.
                Text(
                    modifier = Modifier.padding(
                        start = AppTheme.dimens.s5,
                        top = AppTheme.dimens.s4,
                        end = AppTheme.dimens.s5,
                        bottom = AppTheme.dimens.s3,
                    ),
                    text = String.format(
                        Locale.getDefault(),
                        "%.1f",
                        reviewOverallModel.overallRating.toDefaultValue()
                    ),
                    style = AppTheme.typography.heading2.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
            // This Column likewise starts from Modifier rather than reusing the caller's
            // modifier, so the caller's styling does not repeat on the text column.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                horizontalAlignment = Alignment.Start
            ) {
                // Gets the same overallRating value as the numeric card.
                ProductReviewRatingStar(rating = reviewOverallModel.overallRating.toDefaultValue())

                // The label, dot and count sit on one line, centred vertically and spaced by s2.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = reviewOverallModel.overallText.toDefaultValue(),
                        color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                        style = AppTheme.typography.caption4,
                    )
                    // A filled circle of size s2, in the same colour as the surrounding text, used
                    // as a visual separator.
                    Box(
                        modifier =
                            Modifier
                                .size(AppTheme.dimens.s2)
                                .clip(CircleShape)
                                .background(
                                    AppTheme.colors.semanticGrayNeutralFgMidOnGray
                                ),
                    )
                    // The total is turned into a String before it is passed to the resource, so
                    // the resource's placeholder receives text such as "10" rather than a number.
                    Text(
                        text = stringResource(
                            R.string.review_total_review_title,
                            reviewOverallModel.total.toDefaultValue().toString()
                        ),
                        color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                        style = AppTheme.typography.caption4,
                    )
                }
            }
        }
    }
}
