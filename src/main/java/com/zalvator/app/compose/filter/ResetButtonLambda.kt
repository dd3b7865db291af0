/*
 * Stores a RowScope composable lambda that renders the localized reset label, so it can only be
 * invoked in Row-scoped content such as a button's content slot.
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
 * fillMaxWidth combined with centered alignment keeps the label centered across the slot.
 */
val ResetButtonLambda: @Composable RowScope.() -> Unit = {
  Text(
      text = stringResource(R.string.filter_btn_reset),
      modifier = Modifier.fillMaxWidth(),
      color = AppTheme.colors.semanticGrayNeutralFgHigh,
      style = AppTheme.typography.label2,
      textAlign = TextAlign.Center,
  )
}
