/*
 * Draws a fixed-label badge: a Card with the theme's mid alpha-black background holding one white
 * body3 text, padded only horizontally.
 */
package com.zalvator.app.compose.product

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun AdsTag(modifier: Modifier = Modifier) {
    // Only the top-end and bottom-start corners are rounded by rounded3, and the other two stay
    // square, which gives the slanted tag shape.
    Card(
        modifier = modifier,
        shape =
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = AppTheme.dimens.rounded3,
            bottomEnd = 0.dp,
            bottomStart = AppTheme.dimens.rounded3,
        ),
        colors =
        CardDefaults.cardColors(
            containerColor = AppTheme.colors.semanticAlphaBlackBgMid,
        ),
    ) {
        // The label is a literal, so every call shows the same text whatever modifier is passed.
        Text(
            modifier =
            Modifier
                .padding(
                    horizontal = AppTheme.dimens.s2,
                ),
            text = "โฆษณา",
            color = AppTheme.colors.semanticGrayNeutralFgWhite,
            style = AppTheme.typography.body3,
        )
    }
}
