package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default guide size.
 */
data class DefaultGuideSize(
    override val dismissIconSize: Dp = 20.dp,
    val leftButtonStyle: ButtonStyle = Buttons.ghostNeutralWhite.s32,
    val rightButtonStyle: ButtonStyle = Buttons.default.s32,
    override val titleStyle: TextStyle = Typography.label1,
    override val descriptionStyle: TextStyle = Typography.caption5,
) : GuideSize()
