package com.zalvator.designsystem.compose.textfield.quantity.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Collection of style configurations for QuantityInput component.
 *
 * @property textStyle The text style for the input field
 * @property size Configuration for component dimensions and spacing
 * @property borderColor Border color in idle state
 * @property disabledBorderColor Border color when disabled
 * @property backgroundColor Background color in idle state
 * @property disabledBackgroundColor Background color when disabled
 * @property textColor Text color in idle state
 * @property disabledTextColor Text color when disabled
 * @property iconColor Icon color in idle state
 * @property disabledIconColor Icon color when disabled
 * @property errorBorderColor Border color in error state
 * @property focusedBorderColor Border color when focused
 * @property focusedColor Color for focus indicators
 * @property errorFocusedColor Color for focus indicators in error state
 */
data class QuantityInputStyle(
    val textStyle: TextStyle,
    val size: QuantityInputSize,
    val borderColor: Color,
    val disabledBorderColor: Color,
    val backgroundColor: Color,
    val disabledBackgroundColor: Color,
    val textColor: Color,
    val disabledTextColor: Color,
    val iconColor: Color,
    val disabledIconColor: Color,
    val errorBorderColor: Color,
    val focusedBorderColor: Color,
    val focusedColor: Color,
    val errorFocusedColor: Color,
) {
  /**
   * Gives the same text a data class would generate, fields in declaration order. A property added
   * to the constructor must also be appended here or it will be left out. The size entry is
   * printed through the size class's own toString, and the text style through its own, so the
   * output changes when either of those changes.
   */
  override fun toString(): String =
      "QuantityInputStyle(" +
          "textStyle=$textStyle, " +
          "size=$size, " +
          "borderColor=$borderColor, " +
          "disabledBorderColor=$disabledBorderColor, " +
          "backgroundColor=$backgroundColor, " +
          "disabledBackgroundColor=$disabledBackgroundColor, " +
          "textColor=$textColor, " +
          "disabledTextColor=$disabledTextColor, " +
          "iconColor=$iconColor, " +
          "disabledIconColor=$disabledIconColor, " +
          "errorBorderColor=$errorBorderColor, " +
          "focusedBorderColor=$focusedBorderColor, " +
          "focusedColor=$focusedColor, " +
          "errorFocusedColor=$errorFocusedColor" +
          ")"
}
