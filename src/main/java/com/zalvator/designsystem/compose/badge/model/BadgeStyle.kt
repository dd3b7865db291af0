/*
 * Declares, without defaults, the colour, spacing, sizing and text properties that every concrete
 * badge style must supply.
 */
package com.zalvator.designsystem.compose.badge.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

abstract class BadgeStyle {
    abstract val backgroundColor: Color
    abstract val textColor: Color

    abstract val cornerRadius: Dp

    abstract val contentPadding: Dp
    abstract val horizontalPadding: Dp

    abstract val textAppearance: TextStyle
    abstract val isShowDot: Boolean

    abstract val badgeSize: Dp
    abstract val iconSize: Dp

    /**
     * Border and dot colours are nullable, so an implementation may return null for any of these
     * three.
     */
    abstract val borderColor: Color?

    abstract val dotBackgroundColor: Color?
    abstract val dotBorderColor: Color?

}
