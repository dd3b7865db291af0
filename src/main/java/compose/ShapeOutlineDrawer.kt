/*
 * Creates the outline of the crop aspect ratio's shape for the current size, direction and
 * density. It returns a draw-with-content result that uses OutlineStrokeDrawer to stroke the
 * outline, centred. The outline bounds and container size are read here, so the stroke drawer
 * receives them as fixed values.
 */
package compose

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.zalvator.component.cropper.model.CropAspectRatio

class ShapeOutlineDrawer(
    private val cropAspectRatio: CropAspectRatio,
    private val layoutDirection: LayoutDirection,
    private val density: Density,
    private val size: Long,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        val containerSize = cacheDrawScope.size
        val outlineShape = cropAspectRatio.shape
        val shapeOutline = outlineShape.createOutline(containerSize, layoutDirection, density)
        val outlineWidth = shapeOutline.bounds.width
        val outlineHeight = shapeOutline.bounds.height
        val containerHeight = cacheDrawScope.size.height
        val containerWidth = cacheDrawScope.size.width
        // The size field goes into the slot where OutlineStrokeDrawer expects its color, so it is
        // used as a packed color value.
        val strokeDrawer = OutlineStrokeDrawer(containerWidth, outlineWidth, containerHeight, outlineHeight, shapeOutline, size)
        return cacheDrawScope.onDrawWithContent(strokeDrawer)
    }
}
