/*
 * Supplies the size and typography defaults for a step guide, adding previous and next button
 * styles and step-indicator sizing to the GuideSize contract.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class StepGuideSize(
    override val dismissIconSize: Dp = 20.dp,
    override val titleStyle: TextStyle = Typography.label1,
    override val descriptionStyle: TextStyle = Typography.caption5,
    val previousButtonStyle: ButtonStyle = Buttons.default.s32,
    val nextButtonStyle: ButtonStyle = Buttons.default.s32,
    val indicatorTextStyle: TextStyle = Typography.caption5,
    val indicatorCornerRadius: Dp = 28.dp,
) : GuideSize()
