package com.zalvator.designsystem.compose.checkbox.model

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Defines the size and related styling attributes for a CheckBox.
 *
 * This data class holds all the dimensional information required to display a CheckBox
 * with its label.
 *
 * @property boxSize The size of the CheckBox box.
 * @property boxBorderSize The width of the CheckBox's border.
 * @property iconSize The size of the checkmark icon.
 * @property roundedCornerShapeSize The corner radius of the CheckBox's rounded shape.
 * @property textStyle The text style for the associated label.
 * @property textPadding Padding of the associated label.
 */
data class CheckBoxSize(
    val boxSize: Dp,
    val boxBorderSize: Dp,
    val iconSize: Dp,
    val roundedCornerShapeSize: Dp,
    val textStyle: TextStyle,
    val textPadding: Dp,
)
