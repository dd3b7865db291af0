/*
 * Groups a guide button's label, click handler and style into one value.
 */
package com.zalvator.designsystem.compose.guide

import com.zalvator.designsystem.compose.theme.ButtonStyle

/**
 * As a data class, its equality also compares the onClick lambda by reference.
 */
data class GuideButtonProperties(
    val text: String,
    val onClick: () -> Unit,
    val style: ButtonStyle,
)
