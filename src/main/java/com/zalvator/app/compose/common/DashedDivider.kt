/*
 * Draws a horizontal dashed line across the full available width, on a Canvas exactly as tall as
 * the stroke, using a dash path effect on a single line.
 */
package com.zalvator.app.compose.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    dashLength: Dp = 4.dp,
    thickness: Dp = 2.dp,
    gap: Dp = 2.dp,
    color: Color = Color.Gray
) {
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness)
    ) {
        // Horizontal line through the vertical center, broken into dashes
        val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength.toPx(), gap.toPx()), 0f)
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = thickness.toPx(),
            pathEffect = dashPathEffect
        )
    }
}
