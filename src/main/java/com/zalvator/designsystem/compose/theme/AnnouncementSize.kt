/*
 * Holds the text styles, colours, description padding and icon size used to lay out an
 * announcement. Each field defaults to a theme value, so a copy only needs to override what
 * differs.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class AnnouncementSize(
    val titleTextStyle: TextStyle = Typography.label3,
    val titleTextColor: Color = Colors.semanticGrayNeutralFgMidOnGray,
    val descriptionTextStyle: TextStyle = Typography.caption5,
    val descriptionTextColor: Color = Colors.semanticGrayNeutralFgLowOnGray,
    val descriptionPaddingVertical: Dp = 0.dp,
    val iconSize: Dp = defaultDimension.s5,
    val ctaTextStyle: TextStyle = Typography.label3,
    val ctaTextColor: Color = Colors.semanticSecondaryFgHigh
)
