/*
 * Renders a campaign heading in the theme's heading3 style and high-emphasis neutral gray, kept to
 * one start-aligned line so a long title ends in an ellipsis instead of wrapping.
 */
package com.zalvator.app.ui.product.campaign

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue

@Composable
fun CampaignHeadingText(
    text: String
) {
    Text(
        text = text.toDefaultValue(),
        color = AppTheme.colors.semanticGrayNeutralFgHigh,
        style = AppTheme.typography.heading3,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
