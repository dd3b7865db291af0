/*
 * Wraps content in a MaterialTheme after providing the design system's dimensions, colors and
 * typography through composition locals.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        localDimens provides defaultDimension,
        localColors provides Colors,
        localTypography provides Typography,
    ) {
        MaterialTheme(content = content)
    }
}
