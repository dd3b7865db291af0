/*
 * Draws a 4 dp stroke of a ready-made outline, centred in the draw area, and then the node's own
 * content. The outline is drawn in a shifted coordinate space, and the shift is undone before the
 * content is drawn, so the content keeps its normal position.
 */
package compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class CenteredOutlineDrawer(
    private val outline: Outline,
    private val color: Long,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        val containerWidth = drawScope.size.width
        val containerHeight = drawScope.size.height
        val outlineWidth = outline.bounds.width
        val outlineHeight = outline.bounds.height
        // Half the free space on each axis centres the outline, e.g. a 200-wide area and a
        // 120-wide outline give an x offset of 40.
        val xTranslation = (containerWidth - outlineWidth) / 2
        val yTranslation = (containerHeight - outlineHeight) / 2
        drawScope.drawContext.transform.translate(xTranslation, yTranslation)
        try {
            // The Long color is read as an unsigned packed Compose color value.
            val stroke = Stroke(with(drawScope) { 4.dp.toPx() })
            drawScope.drawOutline(outline, Color(color.toULong()), style = stroke)
        } finally {
            // Reversing the shift in finally keeps the transform balanced even if drawing throws.
            drawScope.drawContext.transform.translate(-xTranslation, -yTranslation)
        }
        // Content is drawn after the outline, so it paints over the stroke where they overlap.
        drawScope.drawContent()
    }
}
