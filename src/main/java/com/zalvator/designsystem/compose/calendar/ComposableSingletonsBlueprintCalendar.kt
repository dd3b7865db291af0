package com.zalvator.designsystem.compose.calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowLeft
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvator.designsystem.compose.theme.defaultDimension

/**
 * Card content showing the arrow that moves the calendar to the previous month.
 */
internal val previousMonthIcon: @Composable ColumnScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.KeyboardArrowLeft,
        contentDescription = "Previous Month",
        modifier = Modifier.padding(defaultDimension.s2).size(defaultDimension.s2 + defaultDimension.s5),
    )
}

/**
 * Card content showing the arrow that moves the calendar to the next month.
 */
internal val nextMonthIcon: @Composable ColumnScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.KeyboardArrowRight,
        contentDescription = "Next Month",
        modifier = Modifier.padding(defaultDimension.s2).size(defaultDimension.s2 + defaultDimension.s5),
    )
}
