/*
 * Provides the filter header as a ColumnScope composable lambda, so it can only be invoked inside
 * a Column or other ColumnScope content. It places a filter icon and the localized filter title
 * side by side in a Row with theme-based padding. The private adjustedDp extension enlarges the
 * vertical padding.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * wrapContentWidth keeps the Row only as wide as its icon and title. The vertical padding is s2
 * plus s1, so if s2 were 8.dp and s1 were 4.dp, the header would get 12.dp above and below.
 */
val FilterHeaderLambda: @Composable ColumnScope.() -> Unit = {
  Row(
      modifier =
          Modifier.wrapContentWidth()
              .wrapContentHeight()
              .padding(
                  horizontal = AppTheme.dimens.s4,
                  vertical = AppTheme.dimens.s2.adjustedDp(),
              ),
      horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // The icon is sized to theme dimension s5 and sits s2 away from the title because of the Row's
    // spacing.
    Image(
        painter = painterResource(id = R.drawable.ic_sliding_knob_line),
        contentDescription = "filter icon",
        modifier =
            Modifier.size(
                AppTheme.dimens.s5,
            ),
    )
    // The title uses the label3 style and the high neutral gray foreground color.
    Text(
        text = stringResource(R.string.filter_title),
        color = AppTheme.colors.semanticGrayNeutralFgHigh,
        style = AppTheme.typography.label3,
    )
  }
}

// Derives the header's vertical padding from the given spacing and the theme's dimensions.
@Composable
private fun Dp.adjustedDp(): Dp = this + AppTheme.dimens.s1
