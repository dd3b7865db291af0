/*
 * Stores a composable lambda that draws the left-chevron drawable as an icon whose accessibility
 * description is back icon.
 */
package com.zalvator.app.compose.filter

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.zalvator.app.R

val BackIconLambda = @Composable {
  Icon(
      painter = painterResource(id = R.drawable.ic_chevron_left_line),
      contentDescription = "back icon",
  )
}
