package com.zalvator.designsystem.compose.textfield.blueprint.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Defines the color scheme for a text field’s various visual states.
 *
 * This data class groups all color tokens needed for rendering the background,
 * stroke (border), and text colors of a text field across different UI states.
 *
 * @property titleTextStyle An optional [TextStyle] for the floating title/label.
 * @property titleTextColor An optional [Color] for the floating title/label.
 * @property textColor The [Color] applied to the actual input text.
 * @property boxStrokeColor A [StateInputColors] object defining stroke (border) colors for specific states.
 * @property boxBackgroundColor A [StateInputColors] object defining background colors for specific states.
 * @property errorTextColor A [Color] used when rendering error messages or icons.
 * @property hintTextColor A [Color] used for placeholder (hint) text when the field is empty.
 * @property disableTextColor A [Color] applied when the field is disabled or non-interactive.
 *
 */
data class TextFieldColor(
    val titleTextStyle: TextStyle? = null,
    val titleTextColor: Color? = null,
    val textColor: Color,
    val boxStrokeColor: StateInputColors,
    val boxBackgroundColor: StateInputColors,
    val errorTextColor: Color,
    val hintTextColor: Color,
    val disableTextColor: Color,
)
