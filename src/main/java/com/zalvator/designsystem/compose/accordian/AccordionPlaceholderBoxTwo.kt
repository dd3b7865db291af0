/*
 * Shows a Colors.semanticPrimaryFgHigh block that spans the column's width and stands a third as
 * high as it is wide.
 */
package com.zalvator.designsystem.compose.accordian

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalvator.designsystem.compose.theme.Colors

/**
 * The ColumnScope receiver limits calls to inside a Column.
 */
@Composable
internal fun ColumnScope.AccordionPlaceholderBoxTwo() {
    // aspectRatio takes the width set by fillMaxWidth, so 180dp across yields 60dp high.
    Box(
        modifier = Modifier
            .background(color = Colors.semanticPrimaryFgHigh)
            .fillMaxWidth()
            .aspectRatio(ratio = 3f),
    )
}
