/*
 * Draws a row of star icons for a numeric rating, with one icon for each unit of the rating
 * rounded up. Every icon is filled except the last, which switches to a half star when the tenths
 * test finds a remainder.
 */
package com.zalvator.app.ui.review.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import kotlin.math.ceil

@Composable
fun ProductReviewRatingStar(
    modifier: Modifier = Modifier,
    rating: Double,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Rounding up turns a partial star into a whole icon: 4.3 gives 5 icons and 4.0 gives 4,
        // while 0 or a negative rating gives none because repeat runs zero times.
        val ceilRating = ceil(rating).toInt()
        repeat(ceilRating) { index ->
            // The last star is drawn half filled when the rating has a first decimal digit
            val iconResource = if (ceilRating - 1 == index) {
                // Scaling by ten and taking the remainder looks past the whole part: 4.3 gives 43
                // % 10 = 3, so half, and 4.0 gives 0, so full; 4.05 gives 0.5 and also draws a
                // half star.
                if (rating * 10 % 10 > 0.0) {
                    R.drawable.ic_star_half
                } else {
                    R.drawable.ic_star_fill
                }
            } else {
                R.drawable.ic_star_fill
            }
            // Each icon is labelled by its 1-based position, so the labels run from star 1 to star
            // N.
            Icon(
                painter = painterResource(id = iconResource),
                contentDescription = "star ${index + 1}",
                modifier = Modifier.size(AppTheme.dimens.s4 + AppTheme.dimens.s3),
                tint = AppTheme.colors.semanticWarningFgHigh,
            )
        }
    }
}

@Preview
@Composable
fun PreviewProductReviewRatingStar() {
    ProductReviewRatingStar(rating = 4.3)
}
