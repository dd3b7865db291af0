/*
 * Shows the given text inside a Column, padded horizontally by the theme's s3 dimension with no
 * vertical padding, in the support1 text style.
 */
package com.zalvator.app.ui.checkout.payment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme

private class CardLabelContent(val text: String) {

    @Composable
    fun ColumnScope.Content() {
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = AppTheme.dimens.s3,
                vertical = 0.dp,
            ),
            style = AppTheme.typography.support1,
        )
    }
}
