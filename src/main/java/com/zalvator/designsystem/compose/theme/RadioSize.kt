/*
 * Groups what one radio size needs: a bold text style, a medium text style, and the padding
 * between items.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class RadioSize(
    val textAppearance: RadioTextAppearance,
    val paddingItem: Dp,
) {
    data class RadioTextAppearance(
        val bold: TextStyle,
        val medium: TextStyle,
    )
}
