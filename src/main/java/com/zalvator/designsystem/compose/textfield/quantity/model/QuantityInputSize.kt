package com.zalvator.designsystem.compose.textfield.quantity.model

import androidx.compose.ui.unit.Dp

/**
 * Configuration class for QuantityInput dimensions and spacing.
 *
 * @property iconSize Size of the icons (plus/minus buttons)
 * @property iconPaddingSize Padding around icons to increase touch target
 * @property width Total width of the QuantityInput component
 * @property height Total height of the QuantityInput component
 */
data class QuantityInputSize(
    val iconSize: Dp,
    val iconPaddingSize: Dp,
    val width: Dp,
    val height: Dp,
) {
  /**
   * Lists the same four properties in declaration order, giving the same text a data class would
   * generate. A property added later must be appended here or it will not show up.
   */
  override fun toString(): String =
      "QuantityInputSize(" +
          "iconSize=$iconSize, " +
          "iconPaddingSize=$iconPaddingSize, " +
          "width=$width, " +
          "height=$height)"
}
