package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.checkbox.model.CheckBoxColor
import com.zalvator.designsystem.compose.checkbox.model.CheckBoxSize
import presets.CheckBoxPresets

/**
 * A check box style.
 */
data class CheckBoxStyle(
    val colors: CheckBoxColor,
    val size: CheckBoxSize = CheckBoxPresets.defaultSize,
)
