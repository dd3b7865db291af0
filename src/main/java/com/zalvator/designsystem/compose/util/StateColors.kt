/*
 * Describes a component colour for each interaction state.
 */
package com.zalvator.designsystem.compose.util

import androidx.compose.ui.graphics.Color

abstract class StateColors {
    abstract val enabled: Color
    /**
     * Pressed, hovered and focused may be null, while enabled and disabled must have a colour.
     */
    abstract val pressed: Color?
    abstract val hovered: Color?
    abstract val focused: Color?
    abstract val disabled: Color
}
