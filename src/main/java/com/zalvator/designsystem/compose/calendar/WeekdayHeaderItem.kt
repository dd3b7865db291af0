/*
 * Draws one label of the grid's header row, picked by index from the weekday list it is built
 * with.
 */
package com.zalvator.designsystem.compose.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.zalvator.designsystem.compose.theme.Colors
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension

class WeekdayHeaderItem(private val weekdays: List<String>) {
  @Composable
  operator fun invoke(scope: LazyGridItemScope, index: Int) {
    val dayLabel = weekdays[index]
    Text(
      text = dayLabel,
      modifier = Modifier.padding(defaultDimension.s3),
      color = when(index) {
        // Indices 0 and 6 are the first and last labels. With the Sunday-to-Saturday list from
        // CalendarGrid, these are Sunday and Saturday, and both are drawn in red.
        0 -> Colors.semanticSupportRedFgOnLow
        6 -> Colors.semanticSupportRedFgOnLow
        else -> Colors.semanticGrayNeutralFgMidOnWhite
      },
      textAlign = TextAlign.Center,
      style = Typography.caption5
    )
  }
}
