/*
 * Draws a circular progress indicator into a DrawScope. It paints a full track circle, then an arc
 * starting at the top (270 degrees) whose sweep follows the animated progress. When the current
 * and target indices are equal, it also paints a highlight ring over both.
 */
package app.compose.lambda

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.Unit

class CircularProgressDrawer(
  private val progress: Animatable<Float, *>,
  private val stroke: Stroke,
  private val trackColor: Color,
  private val progressColor: Color,
  private val currentIndex: Int,
  private val targetIndex: Int,
  private val highlightColor: Color,
) : (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
    with(scope) {
      // A progress value of 0.25 gives a 90 degree sweep, and 1 gives a full circle.
      val sweepAngle = progress.value * 360f
      // The stroke is centred on the circle's edge, so subtracting its width keeps it inside the
      // canvas; a 100px canvas with a 10px stroke gives a radius of 45.
      val radius = (size.minDimension - stroke.width) / 2f

      drawCircle(color = trackColor, radius = radius, style = stroke)
      // The arc is drawn in a square sized by the width of the canvas.
      drawArc(
        color = progressColor,
        startAngle = 270f,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(stroke.width / 2f, stroke.width / 2f),
        size = Size(size.width - stroke.width, size.width - stroke.width),
        style = stroke
      )
      if (currentIndex == targetIndex) {
        drawCircle(color = highlightColor, radius = radius, style = stroke)
      }
    }
  }
}
