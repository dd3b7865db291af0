/*
 * Holds the color and height used to draw a divider.
 */
package com.zalvator.designsystem.compose.divider.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class DividerStyle(
    val color: Color,
    val height: Dp
)
