/*
 * Wraps content in a rounded Card whose fill colour and border change with the selected and
 * enabled flags.
 */
package com.zalvator.app.compose.filter.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import textfield.ShapeProvider
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun FilterBorder(
    modifier: Modifier,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // Selection is checked first, so a selected but disabled filter still gets the selected
    // colour; the border below uses the same order.
    val containerColor = when {
        isSelected -> AppTheme.colors.semanticSecondaryBgLowOnWhite
        isEnabled.not() -> AppTheme.colors.semanticDisabledBgLow
        else -> AppTheme.colors.semanticGrayNeutralBgLightgray
    }
    val customCardColors = CardDefaults.cardColors(
        containerColor = containerColor
    )
    // Selected and disabled states draw a 1 dp border, while the default state uses a thinner 0.5
    // dp one.
    val border = when {
        isSelected -> BorderStroke(
            width = 1.dp,
            color = AppTheme.colors.semanticPrimaryBorderHigh
        )

        isEnabled.not() -> BorderStroke(
            width = 1.dp,
            color = AppTheme.colors.semanticDisabledBorderLow
        )

        else -> BorderStroke(
            width = 0.5.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        )
    }

    // Card's content slot has a ColumnScope receiver, so the plain lambda is wrapped and that
    // scope is ignored.
    Card(
        modifier = modifier,
        shape = ShapeProvider.roundedCornerShape(AppTheme),
        colors = customCardColors,
        border = border,
        content = { content() }
    )
}
