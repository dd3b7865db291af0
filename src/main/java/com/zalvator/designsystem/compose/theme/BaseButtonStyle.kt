/*
 * Sealed base for button styles: subclasses in this package and module each supply colors and a
 * size.
 */
package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.button.model.ButtonColor
import com.zalvator.designsystem.compose.button.model.ButtonSize

sealed class BaseButtonStyle {
    abstract val colors: ButtonColor
    abstract val size: ButtonSize

}
