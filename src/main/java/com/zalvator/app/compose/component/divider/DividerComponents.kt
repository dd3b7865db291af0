/*
 * Draws a horizontal Material 3 divider with a fixed 1.dp thickness. Callers can change only its
 * color, which defaults to the theme's light gray border color.
 */
package com.zalvator.app.compose.component.divider

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun SimpleDivider(color: Color = AppTheme.colors.semanticGrayNeutralBorderLightgray) {
  Divider(
      thickness = 1.dp,
      color = color,
  )
}
