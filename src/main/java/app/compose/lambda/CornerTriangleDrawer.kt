/*
 * Fills, in one solid colour, the triangle that covers the bottom-right half of the draw area:
 * top-right corner, bottom-right corner, bottom-left corner.
 */
package app.compose.lambda

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.Unit

class CornerTriangleDrawer(private val color: Color) : (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
    val path = Path().apply {
      moveTo(scope.size.width, 0f)
      lineTo(scope.size.width, scope.size.height)
      // The path is left open, but filling closes it back to the top-right corner.
      lineTo(0f, scope.size.height)
    }
    scope.drawPath(path, brush = SolidColor(color))
  }
}
