/*
 * Renders a full-width block whose height is a third of its width, painted in
 * Colors.semanticPrimaryFgHigh.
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
 * This is declared on ColumnScope, so callers must place it within a Column.
 */
@Composable
internal fun ColumnScope.AccordionPlaceholderBoxOne() {
    // The width comes from the parent and the height follows from the ratio: 360dp wide becomes
    // 120dp tall.
    Box(
        modifier = Modifier
            .background(color = Colors.semanticPrimaryFgHigh)
            .fillMaxWidth()
            .aspectRatio(ratio = 3f),
    )
}
