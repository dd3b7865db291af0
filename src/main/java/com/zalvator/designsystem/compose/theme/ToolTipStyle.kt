/*
 * Describes how a tooltip looks. Text and background colors are required, while placement defaults
 * to Top with a Center arrow, and the size defaults to 8dp paddings and arrow, 6dp corners and
 * caption4 text.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment
import com.zalvator.designsystem.compose.tooltip.model.TooltipAlignment
import com.zalvator.designsystem.compose.tooltip.model.TooltipSize

data class ToolTipStyle(
    val textColor: Color,
    val backgroundColor: Color,
    val tooltipAlignment: TooltipAlignment = TooltipAlignment.Top,
    val arrowAlignment: ArrowAlignment = ArrowAlignment.Center,
    val tooltipSize: TooltipSize = TooltipSize(
        cornerRadius = 6.dp,
        verticalPadding = 8.dp,
        horizontalPadding = 8.dp,
        contentPadding = 8.dp,
        arrowEdgePadding = 8.dp,
        arrowSize = 8.dp,
        textAppearance = Typography.caption4,
    ),
)
