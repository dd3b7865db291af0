/*
 * Fills, in the given colour, an upward-pointing triangle whose apex is the top centre of the draw
 * area and whose base runs along the bottom edge.
 */
package app.compose.lambda

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import kotlin.Unit

class UpTriangleDrawer(private val color: Color) : (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
    val path = Path().apply {
      // For a 40 by 20 area the points are (20,0), (0,20) and (40,20).
      moveTo(scope.size.width / 2f, 0f)
      lineTo(0f, scope.size.height)
      lineTo(scope.size.width, scope.size.height)
      close()
    }
    scope.drawPath(path, color, style = Fill)
  }
}
