/*
 * Fills the parent column's width with a block colored Colors.semanticPrimaryFgHigh, sized at a
 * 3:1 width-to-height ratio.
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
 * Only a Column's content lambda can call this, because ColumnScope is its receiver.
 */
@Composable
internal fun ColumnScope.AccordionPlaceholderBoxThree() {
    // The background covers the final measured bounds, so a 240dp width shows an 80dp-tall colored
    // area.
    Box(
        modifier = Modifier
            .background(color = Colors.semanticPrimaryFgHigh)
            .fillMaxWidth()
            .aspectRatio(ratio = 3f),
    )
}
