/*
 * Groups the text colours with two StateInputTextArea sets, one for the box stroke and one for its
 * background; only titleTextColor may be null.
 */
package com.zalvator.designsystem.compose.textarea.model

import androidx.compose.ui.graphics.Color

data class TextAreaColor (
    val titleTextColor : Color? = null,
    val textColor : Color,
    val boxStrokeColor : StateInputTextArea,
    val boxBackgroundColor : StateInputTextArea,
    val errorTextColor : Color,
    val hintTextColor: Color,
    val disableTextColor : Color
)
