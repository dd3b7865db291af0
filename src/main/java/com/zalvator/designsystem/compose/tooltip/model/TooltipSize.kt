/*
 * Bundles tooltip corner radius, paddings, arrow dimensions and text style as defaults; as a data
 * class, copy can override single values and keep the rest.
 */
package com.zalvator.designsystem.compose.tooltip.model

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.Typography

data class TooltipSize(
    val cornerRadius: Dp = 6.dp,
    val verticalPadding: Dp = 8.dp,
    val horizontalPadding: Dp = 8.dp,
    val contentPadding: Dp = 8.dp,
    val arrowEdgePadding: Dp = 8.dp,
    val arrowSize: Dp = 8.dp,
    val textAppearance: TextStyle = Typography.caption4,
)
