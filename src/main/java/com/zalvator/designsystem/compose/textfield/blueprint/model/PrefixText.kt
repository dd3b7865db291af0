/*
 * Describes a text prefix for a text field with its own style and color, and onClick defaults to
 * null.
 */
package com.zalvator.designsystem.compose.textfield.blueprint.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

public data class PrefixText(
    val modifier: Modifier = Modifier,
    val text: String,
    val style: TextStyle,
    val textColor: Color,
    val onClick: (() -> Unit)? = null,
) : PrefixTextFieldType
