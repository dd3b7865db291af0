package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.button.model.ButtonColor
import com.zalvator.designsystem.compose.button.model.ButtonSize
import presets.ButtonSizePresets

/**
 * A button style.
 */
data class ButtonStyle(
    override val colors: ButtonColor,
    override val size: ButtonSize = ButtonSizePresets.largeSize,
) : BaseButtonStyle()
