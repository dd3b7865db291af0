/*
 * Renders text in the theme's support1 style, inset horizontally by the theme's s3 spacing, for
 * use inside a Column.
 */
package com.zalvator.app.compose.order

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun ColumnScope.PaymentMethodSupportText(
    text: String,
) {
    // The ColumnScope receiver is not used in the body; it only limits calls to column content.
    Text(
        text = text,
        modifier = Modifier
            .padding(
                horizontal = AppTheme.dimens.s3,
            ),
        style = AppTheme.typography.support1,
    )
}
