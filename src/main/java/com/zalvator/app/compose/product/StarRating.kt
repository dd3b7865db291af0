/*
 * Draws a read-only row of star icons for a rating, optionally followed by the rating number as
 * text. The RatingBar fills outlined and filled star drawables to the fractional rating, and the
 * label formats the same value with toCurrencyWithoutCommaFormat.
 */
package com.zalvator.app.compose.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toCurrencyWithoutCommaFormat
import com.smarttoolfactory.ratingbar.RatingBar
import com.smarttoolfactory.ratingbar.model.GestureStrategy

/**
 * The label shows the rating value itself, so showCount = false leaves only the stars.
 */
@Composable
fun StarRating(
    rating: Double,
    modifier: Modifier = Modifier,
    showCount: Boolean = true
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The Double rating is narrowed to Float for RatingBar, and star size and spacing come
        // from the theme's s4 and s1 dimens.
        RatingBar(
            rating = rating.toFloat(),
            painterEmpty = painterResource(R.drawable.ic_star_outlined_img),
            painterFilled = painterResource(R.drawable.ic_star_filled_img),
            itemSize = AppTheme.dimens.s4,
            gestureStrategy = GestureStrategy.None,
            space = AppTheme.dimens.s1,
            // Display only: rating changes are ignored
            onRatingChange = {}
        )

        if (showCount) {
            // The 2dp top padding offsets the label slightly below the row's vertical centre line.
            Text(
                text = rating.toCurrencyWithoutCommaFormat(),
                modifier = Modifier.padding(start = 4.dp, top = 2.dp),
                color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.support1,
            )
        }
    }
}
