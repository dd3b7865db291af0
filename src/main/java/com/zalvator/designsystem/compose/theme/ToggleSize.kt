/*
 * Holds the per-size measurements a toggle needs: two corner radii, bold and medium text styles,
 * horizontal and item padding, overall toggle size and icon size.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class ToggleSize(
    val cornerRadius: ToggleCornerRadius,
    val textAppearance: ToggleTextAppearance,
    val paddingHorizontal: Dp,
    val paddingItem: Dp,
    val toggleSize: Dp,
    val iconSize: Dp,
) {

    data class ToggleCornerRadius(
        val round: Dp,
        val rectangle: Dp,
    )

    data class ToggleTextAppearance(
        val bold: TextStyle,
        val medium: TextStyle,
    )
}
