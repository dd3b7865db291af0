/*
 * Draws one solid block as wide as its parent column, one third as tall, filled with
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
 * The ColumnScope receiver means this can only be called inside a Column's content.
 */
@Composable
internal fun ColumnScope.AccordionPlaceholderBoxFour() {
    // fillMaxWidth fixes the width and aspectRatio(3f) derives the height, so 300dp wide gives
    // 100dp tall.
    Box(
        modifier = Modifier
            .background(color = Colors.semanticPrimaryFgHigh)
            .fillMaxWidth()
            .aspectRatio(ratio = 3f),
    )
}
