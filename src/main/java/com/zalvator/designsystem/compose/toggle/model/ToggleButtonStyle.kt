package com.zalvator.designsystem.compose.toggle.model

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.zalvator.designsystem.compose.theme.ToggleSize

/**
 * Bundles size, spacing, text and per-state colors for a toggle button. Corner radius and text
 * style stay unresolved until read, so isRoundCorner and isTextBold pick between the paired
 * values; the defaults give bold text and rectangle corners.
 */
data class ToggleButtonStyle(
    val toggleSize: Dp,
    val cornerRadius: ToggleSize.ToggleCornerRadius,
    val paddingHorizontal: Dp,
    val paddingItem: Dp,
    val iconSize: Dp,
    val textAppearance: ToggleSize.ToggleTextAppearance,
    val contentColorState: StateToggleColors,
    val backgroundColorState: StateToggleColors,
    val strokeColorState: StateToggleColors,
    val isTextBold: Boolean = true,
    val isRoundCorner: Boolean = false
) {
    // Picks the round or rectangle radius depending on isRoundCorner.
    fun getCornerRadius(): Dp =
        if (isRoundCorner) cornerRadius.round else cornerRadius.rectangle

    // Picks the bold or medium text style depending on isTextBold.
    fun getTextAppearance(): TextStyle =
        if (isTextBold) textAppearance.bold else textAppearance.medium
}
