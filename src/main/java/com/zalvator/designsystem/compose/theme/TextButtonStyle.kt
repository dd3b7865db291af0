/*
 * Pairs a required color set with a size that defaults to the base compact preset, overriding
 * BaseButtonStyle's members.
 */
package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.button.model.ButtonColor
import com.zalvator.designsystem.compose.button.model.ButtonSize
import presets.CompactButtonSizePresets

data class TextButtonStyle(
    override val size: ButtonSize = CompactButtonSizePresets.baseSize,
    override val colors: ButtonColor,
) : BaseButtonStyle()
