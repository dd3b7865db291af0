/*
 * Describes one badge size preset, whose dimensions and text styles applySize copies onto an
 * InformativeBadgeStyle.
 */
package com.zalvator.designsystem.compose.badge.model

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class InformativeBadgeSize(
    val textStyle: BadgeTextStyle,
    val cornerRadius: Dp,
    val badgeSize: Dp,
    val horizontalPadding: Dp,
    val iconSize: Dp,
    val contentPadding: Dp,
) {
    /**
     * Holds both weights for the preset, so bold or medium can be chosen independently of the
     * size.
     */
    data class BadgeTextStyle(
        val bold: TextStyle,
        val medium: TextStyle
    )
}
