/*
 * Defines a ticket-like Shape: a rounded rectangle with a half-circle notch cut into the middle of
 * each side edge. createOutline builds the rounded rectangle and a second path that follows the
 * bounds but detours inward around both notches. Intersecting the two keeps the rounded corners
 * and the notches.
 */
package com.zalvator.app.compose.component

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal class TicketShape(
  private val circleRadius: Dp,
  private val cornerSize: CornerSize,
) : Shape {

  override fun createOutline(
    size: Size,
    layoutDirection: LayoutDirection,
    density: Density,
  ): Outline {
    // cornerSize is resolved against the full size, so a percentage-based CornerSize scales with
    // the shape.
    val roundRect = RoundRect(
      rect = size.toRect(),
      cornerRadius = CornerRadius(cornerSize.toPx(size, density)),
    )

    val roundRectPath = Path().apply {
      addRoundRect(
        roundRect = roundRect,
      )
    }
    val circleCenterY = size.height / 2
    val circleRadiusPx = with(density) { circleRadius.toPx() }
    // Half circles cut into the left and right edges at mid height
    val circleCutOutPath = Path().apply {
      reset()
      lineTo(0f, 0f)
      lineTo(size.width, 0f)
      // Going from 270° to 90° with a negative sweep bends inward through 180°, so the notch
      // reaches circleRadius into the shape; with forceMoveTo false, a straight edge joins (width,
      // 0) to the arc.
      arcTo(
        rect = Rect(
          left = size.width - circleRadiusPx,
          top = circleCenterY - circleRadiusPx,
          right = size.width + circleRadiusPx,
          bottom = circleCenterY + circleRadiusPx,
        ),
        startAngleDegrees = 270f,
        sweepAngleDegrees = -180f,
        forceMoveTo = false,
      )
      lineTo(size.width, size.height)
      lineTo(0f, size.height)
      // Mirrors the right notch, from the circle's bottom back through 0° to its top. For a height
      // of 100 px and a 20 px radius, each notch spans y 30 to 70.
      arcTo(Rect(
        left = 0f - circleRadiusPx,
        top = circleCenterY - circleRadiusPx,
        right = circleRadiusPx,
        bottom = circleCenterY + circleRadiusPx,
      ),
        startAngleDegrees = 90f,
        sweepAngleDegrees = -180f,
        forceMoveTo = false,
      )
      lineTo(0f, 0f)
    }

    return Outline.Generic(
      Path.combine(
        operation = PathOperation.Intersect,
        path1 = roundRectPath,
        path2 = circleCutOutPath,
      ),
    )
  }
}
