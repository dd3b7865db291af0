/*
 * Pairs one colour for the enabled state with one for the disabled state.
 */
package com.zalvator.designsystem.compose.radio.model

import androidx.compose.ui.graphics.Color

data class StateRadioColors(
    val enabled: Color,
    val disabled: Color
)
