/*
 * Stores a composable lambda that draws the cross drawable as an icon, tinted with the theme's
 * high primary foreground color.
 */
package com.zalvator.app.compose.filter

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

val CrossIconLambda = @Composable {
  // The tint replaces the drawable's own colors when it is drawn.
  Icon(
      painter = painterResource(id = R.drawable.ic_cross),
      contentDescription = "",
      modifier = Modifier,
      tint = AppTheme.colors.semanticPrimaryFgHigh,
  )
}
