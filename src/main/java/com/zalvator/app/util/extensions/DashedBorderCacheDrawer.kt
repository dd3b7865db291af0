package com.zalvator.app.util.extensions

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent

/**
 * Draws a dashed rounded border of strokeWidthPx around the content, dashes as long as the stroke
 * is wide times four with gaps of half that.
 */
class DashedBorderCacheDrawer(
    private val strokeWidthPx: Float,
    private val radius: Float,
    private val color: Color,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = with(scope) {
        val dash = strokeWidthPx * 4
        val stroke = Stroke(
            width = strokeWidthPx,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash, dash / 2), 0f)
        )
        onDrawWithContent {
            drawContent()
            drawRoundRect(color = color, cornerRadius = CornerRadius(radius), style = stroke)
        }
    }
}

/** Lays the content out but draws nothing of it. */
val InvisibleModifier: Modifier = Modifier.drawWithContent { }
