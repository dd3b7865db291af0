/*
 * Couples a text field color set with a size, which falls back to the default size preset when
 * none is given.
 */
package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.textfield.blueprint.model.TextFieldColor
import com.zalvator.designsystem.compose.textfield.blueprint.model.TextFieldSize
import presets.TextFieldSizePresets

data class TextFieldStyle(
    val color: TextFieldColor,
    val size: TextFieldSize = TextFieldSizePresets.defaultSize
)
