package com.zalvator.designsystem.compose.textarea.model

import androidx.compose.ui.graphics.Color
import com.zalvator.designsystem.compose.util.StateColors

/**
 * Overrides the StateColors slots and adds error and filled colours; hovered, pressed and focused
 * default to null when a state has no colour of its own, and filled defaults to enabled.
 */
data class StateInputTextArea(
    override val enabled: Color,
    override val disabled: Color,
    val error: Color,
    val filled: Color = enabled,
    override val hovered: Color? = null,
    override val pressed: Color? = null,
    override val focused: Color? = null,
) : StateColors()
