/*
 * Stores a RowScope composable lambda that renders the localized show-without-count label. It is
 * laid out like the reset label but uses the theme's white neutral foreground color.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * Filling the width with center-aligned text keeps the label centered even when the slot is wider
 * than the text.
 */
val ShowWithoutCountLambda: @Composable RowScope.() -> Unit = {
  Text(
      text = stringResource(R.string.filter_btn_show_without_count),
      modifier = Modifier.fillMaxWidth(),
      color = AppTheme.colors.semanticGrayNeutralFgWhite,
      style = AppTheme.typography.label2,
      textAlign = TextAlign.Center,
  )
}
