/*
 * Supplies the label text for a second bottom action. The class can be passed directly as a
 * composable RowScope lambda, and it draws plain text in the theme's label style and neutral
 * high-emphasis colour.
 */
package com.zalvator.app.ui.review.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalvator.designsystem.compose.theme.AppTheme

class BottomActionSecondaryLabel(
    val text: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Vertical centring applies only when the row is taller than the text.
        Text(
            text = text,
            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.label1,
        )
    }
}
