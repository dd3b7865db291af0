/*
 * Shows a product's overall review summary on a white column, with the overall block first and the
 * additional block below it. Both blocks get the same model. They are spaced with theme gaps of
 * s5, s4 and s5, measured from the top down.
 */
package com.zalvator.app.ui.review.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.review.GetProductReviewOverallModel

@Composable
internal fun ProductReviewsOverall(productReviewOverallModel: GetProductReviewOverallModel) {
    Column(
        modifier = Modifier
            .background(
                color = AppTheme.colors.semanticGrayNeutralBgWhite
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The outer gaps are both s5 and the inner gap is s4, so the two blocks sit closer to each
        // other than to the column's edges.
        Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
        ProductReviewOverall(reviewOverallModel = productReviewOverallModel)
        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
        ProductReviewsAdditional(productReviewOverallModel = productReviewOverallModel)
        Spacer(modifier = Modifier.height(AppTheme.dimens.s5))

    }
}
