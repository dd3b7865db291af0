package com.zalvator.designsystem.compose.textfield.blueprint.model

import androidx.compose.ui.graphics.Color
import com.zalvator.designsystem.compose.util.StateColors

/**
 * A set of [Color]s for the input in different states
 */
public data class StateInputColors(
    override val enabled: Color,
    override val disabled: Color,
    val error: Color,
    override val hovered: Color? = null,
    override val pressed: Color? = null,
    override val focused: Color? = null
) : StateColors()
