/*
 * Shows a product's three sub-ratings as labeled rows: product quality, seller service and
 * delivery service. ProductReviewsAdditional stacks three ReviewAdditional rows with fixed spacing
 * between them. It passes each row a localized title and one rating from
 * GetProductReviewOverallModel. Each row turns its rating into a fill fraction, draws that as a
 * bar with RoundedLinearProgressIndicator, and prints the number next to it. No state is kept:
 * every value comes from parameters or the theme.
 */
package com.zalvator.app.ui.review.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zalvator.app.R
import com.zalvator.app.util.extensions.roundedCornerShape
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.review.GetProductReviewOverallModel

@Composable
fun ProductReviewsAdditional(
    productReviewOverallModel: GetProductReviewOverallModel
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReviewAdditional(
            stringResource(R.string.review_product_quality),
            productReviewOverallModel.productRating
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
        ReviewAdditional(
            stringResource(R.string.review_seller_service_title),
            productReviewOverallModel.sellerRating
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
        ReviewAdditional(
            stringResource(R.string.review_delivery_service_title),
            productReviewOverallModel.deliveryRating
        )
    }
}

@Composable
fun ReviewAdditional(
    title: String,
    rating: Double
) {
    val theme = AppTheme
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = theme.dimens.s4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title takes 0.4 and the bar 0.6 of the width left after the two spacers and the
        // unweighted value text. Because the split is fixed, bars start at the same position in
        // every row, whatever the title length.
        Text(
            text = title,
            modifier = Modifier.weight(0.4f),
            color = theme.colors.semanticGrayNeutralFgHigh,
            style = theme.typography.caption4
        )
        Spacer(modifier = Modifier.width(theme.dimens.s5 + theme.dimens.s2))
        // The rating is divided by 5. A rating of 4.2 fills 0.84 of the bar's width, and 5.0 fills
        // it completely.
        RoundedLinearProgressIndicator(
            fraction = rating.toFloat() / 5.0f,
            modifier = Modifier.height(theme.dimens.s4).weight(0.6f)
        )
        Spacer(modifier = Modifier.width(theme.dimens.s5 + theme.dimens.s2))
        // Formats with one decimal using the device's default locale. A rating of 4.25 prints as
        // (4.3), and the decimal separator may be a comma in some locales.
        Text(
            text = "(%.1f)".format(rating),
            color = theme.colors.semanticGrayNeutralFgMidOnGray,
            style = theme.typography.caption4
        )
    }
}

/**
 * Draws a track whose inner box fills the given fraction of the width from the start edge, at full
 * height. Both boxes use the same roundedCornerShape radius so the fill's ends match the track.
 * The caller's modifier sets the track's size.
 */
@Composable
fun RoundedLinearProgressIndicator(fraction: Float, modifier: Modifier) {
    val theme = AppTheme

    // Background track
    Box(
        modifier = modifier
            .roundedCornerShape(theme.dimens.s1)
            .background(theme.colors.semanticSupportGrayBgLow)
    ) {
        // Progress indicator
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(fraction)
                .roundedCornerShape(theme.dimens.s1)
                .background(theme.colors.semanticSecondaryFgHigh)
        )
    }
}
