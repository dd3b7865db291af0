/*
 * Fills the whole draw area with one color, then draws the content with its origin moved to the
 * top-left of rect. After that it draws a grid over rect if requested.
 */
package crop.overlay

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.zalvator.component.cropper.util.drawGrid

class DrawWithLayerLambda(
    private val color: Long,
    private val rect: Rect,
    private val drawGrid: Boolean,
    private val gridDrawer: Function4<DrawScope, Rect, Float, Color, Unit>?,
    private val gridStrokeWidth: Float,
    private val gridColor: Long,
    private val content: Function1<DrawScope, Unit>
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Color(ULong) reads the Long as Compose's packed color value, not as an ARGB int.
        drawScope.drawRect(Color(color.toULong()))
        val left = rect.left
        val top = rect.top
        val drawTransform = drawScope.drawContext.transform
        // Shifts the canvas so that content coordinates are relative to rect.
        drawTransform.translate(left, top)
        try {
            content.invoke(drawScope)
        } finally {
            // Undoing the shift in finally restores the transform even if content throws. The grid
            // below is then drawn in unshifted coordinates.
            drawTransform.translate(-left, -top)
        }
        if (drawGrid) {
            // A supplied gridDrawer replaces the default grid. The default runs only when
            // gridDrawer is null, because then ?.invoke yields null.
            gridDrawer?.invoke(drawScope, rect, gridStrokeWidth, Color(gridColor.toULong()))
                ?: drawScope.drawGrid(rect, gridStrokeWidth, Color(gridColor.toULong()))
        }
    }
}
