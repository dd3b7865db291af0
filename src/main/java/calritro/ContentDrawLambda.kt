/*
 * A content-drawing step that hands the image bitmap, plus a drawer for the checkerboard layer, to
 * drawBlockWithCheckerAndLayer.
 */
package calritro

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.zalvator.component.cropper.util.drawBlockWithCheckerAndLayer

public class ContentDrawLambda(
  private val imageBitmap: ImageBitmap,
  private val offset: Offset,
  private val outline: Outline,
  private val color: Color,
) : Function1<ContentDrawScope, Unit> {
  override operator fun invoke(drawScope: ContentDrawScope) {
    // A new CheckerboardLayerLambda is built on each call, carrying the offset, outline and color
    // to where the outline is drawn.
    drawScope.drawBlockWithCheckerAndLayer(imageBitmap, CheckerboardLayerLambda(offset, outline, color))
  }
}
