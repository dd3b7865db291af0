/*
 * Draws a 3 dp stroke of an outline, centred in the area, and then the content on top. Unlike
 * CenteredOutlineDrawer, the container and outline sizes come in as constructor values and are not
 * read from the draw scope, so the offset is fixed when the drawer is built.
 */
package compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class OutlineStrokeDrawer(
    private val containerWidth: Float,
    private val outlineWidth: Float,
    private val containerHeight: Float,
    private val outlineHeight: Float,
    private val outline: Outline,
    private val color: Long,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        val widthDiff = containerWidth - outlineWidth
        // Example: a 300-wide container and a 200-wide outline shift the stroke 50 to the right.
        val horizontalOffset = widthDiff / 2f
        val heightDiff = containerHeight - outlineHeight
        val verticalOffset = heightDiff / 2f
        drawScope.drawContext.transform.translate(horizontalOffset, verticalOffset)
        try {
            val stroke = Stroke(with(drawScope) { 3.dp.toPx() })
            drawScope.drawOutline(outline, Color(color.toULong()), style = stroke)
        } finally {
            // Undoing the translation in finally restores the transform before drawContent runs.
            drawScope.drawContext.transform.translate(-horizontalOffset, -verticalOffset)
        }
        drawScope.drawContent()
    }
}
