/*
 * Builds the shape's outline for the current cache size, layout direction and density. It then
 * returns a draw-with-content result that strokes the outline, centred, through
 * CenteredOutlineDrawer. The outline is rebuilt each time this cache block runs again.
 */
package compose

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ShapeCacheDrawer(
    private val shape: Shape,
    private val layoutDirection: LayoutDirection,
    private val density: Density,
    private val color: Long,
) : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(drawScope: CacheDrawScope): DrawResult {
        val containerSize = drawScope.size
        val outlineData = shape.createOutline(containerSize, layoutDirection, density)
        val outlineDrawer = CenteredOutlineDrawer(outlineData, color)
        return drawScope.onDrawWithContent(outlineDrawer)
    }
}
