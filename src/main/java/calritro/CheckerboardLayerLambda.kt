/*
 * Draws the outline in one color, shifted by the offset. The shift holds only inside the translate
 * block, so later drawing in the scope is not moved.
 */
package calritro

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate

public class CheckerboardLayerLambda(
  private val offset: Offset,
  private val outline: Outline,
  private val color: Color,
) : Function1<DrawScope, Unit> {
  override operator fun invoke(drawScope: DrawScope) {
    drawScope.translate(offset.x, offset.y) {
      drawOutline(outline, color)
    }
  }
}
