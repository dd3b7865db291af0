/*
 * Bundles a tab's text colors and styles for normal and selected states, its padding, badge and
 * counter flags, and a width cap defaulting to 320.dp.
 */
package com.zalvator.designsystem.compose.tab.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class TabStyle(
    val textColor: Color,
    val textColorSelected: Color,
    val textStyle: TextStyle,
    val textStyleSelected: TextStyle,
    val paddingHorizontal: Dp,
    val maxWidth: Dp = 320.dp,
    val badgeEnabled: Boolean,
    val counterEnabled: Boolean,
    val counterTextStyle: TextStyle
)
