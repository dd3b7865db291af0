/*
 * Holds one color per toggle state: idle, active and disabled.
 */
package com.zalvator.designsystem.compose.toggle.model

import androidx.compose.ui.graphics.Color

/**
 * ToggleButtonStyle uses one each for content, background and stroke.
 */
data class StateToggleColors(
    val idle: Color,
    val active: Color,
    val disable: Color
)
