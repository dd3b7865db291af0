/*
 * Describes an icon prefix for a text field with its painter, size and tint, plus an optional
 * click handler that defaults to null.
 */
package com.zalvator.designsystem.compose.textfield.blueprint.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

public data class PrefixIcon(
    val modifier: Modifier = Modifier,
    val icon: Painter,
    val size: Dp,
    val colorTint: Color,
    val onClick: (() -> Unit)? = null,
) : PrefixTextFieldType
