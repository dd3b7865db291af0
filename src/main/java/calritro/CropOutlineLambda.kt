/*
 * A cache-draw step for the crop overlay. It computes the outline from the aspect ratio, corner
 * size, shape and density, then returns a draw result that draws the content with that outline.
 */
package calritro

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import com.zalvator.component.cropper.model.AspectRatio
import com.zalvator.component.cropper.util.buildOutline

public class CropOutlineLambda(
  private val aspectRatio: AspectRatio,
  private val cornerSize: Float,
  private val shape: Shape,
  private val density: Density,
  private val imageBitmap: ImageBitmap,
  private val color: Color,
) : Function1<CacheDrawScope, DrawResult> {
  override operator fun invoke(it: CacheDrawScope): DrawResult {
    // Uses the scope's current size and layout direction, so the offset and outline follow the
    // area being drawn.
    val (contentOffset, imageOutline) =
      buildOutline(aspectRatio, cornerSize, shape, it.size, it.layoutDirection, density)
    return it.onDrawWithContent(ContentDrawLambda(imageBitmap, contentOffset, imageOutline, color))
  }
}
