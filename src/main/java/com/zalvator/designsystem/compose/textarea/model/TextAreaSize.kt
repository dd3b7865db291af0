/*
 * Bundles the title, input, error and hint text styles with the box corner radius and inner
 * padding for one text-area size.
 */
package com.zalvator.designsystem.compose.textarea.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class TextAreaSize(
    val titleTextStyle: TextStyle,
    val textStyle: TextStyle,
    val errorTextStyle: TextStyle,
    val hintTextStyle: TextStyle,
    val boxCornerRadius: Dp,
    val boxPadding: PaddingValues,
)
