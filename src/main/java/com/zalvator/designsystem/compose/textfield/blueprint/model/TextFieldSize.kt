package com.zalvator.designsystem.compose.textfield.blueprint.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Defines dimensions and text styles for all key visual components of a text field.
 *
 * This includes paddings, heights, and text styles used for regular, error and hint text,
 * as well as container-specific styling like box height and corner radius.
 *
 * @property textStyle The [TextStyle] applied to the actual input text.
 * @property errorTextStyle The [TextStyle] applied to error messages.
 * @property hintTextStyle The [TextStyle] applied to hint texts (placeholder or supporting text).
 * @property boxCornerRadius The corner radius (in [Dp]) for the text field's bounding box.
 * @property height The height (in [Dp]) of the text field container.
 * @property boxPadding The inner [PaddingValues] between the box edges and the input content.
 */
data class TextFieldSize(
    val textStyle: TextStyle,
    val errorTextStyle: TextStyle,
    val hintTextStyle: TextStyle,
    val boxCornerRadius: Dp,
    val height: Dp,
    val boxPadding: PaddingValues
)
