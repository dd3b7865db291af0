/*
 * Draws the crop overlay through drawOverlay with all settings passed through unchanged. The shape
 * inside the overlay comes from the given Compose Outline, wrapped in an OutlineDrawBlock.
 */
package crop.overlay

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.zalvator.component.cropper.draw.drawOverlay
import drawing.OutlineDrawBlock

class OverlayOutlineLambda(
    private val invert: Boolean,
    private val rect: Rect,
    private val dimmed: Boolean,
    private val overlayColor: Long,
    private val borderColor: Long,
    private val strokeColor: Long,
    private val cornerRadius: Float,
    private val showBorder: Boolean,
    private val borderWidth: Float,
    private val path: Path,
    private val gridDrawer: Function4<DrawScope, Rect, Float, Long, Unit>?,
    private val outline: Outline
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // The outline is passed to OutlineDrawBlock together with 3. A new block is made on every
        // draw call.
        val drawBlock = OutlineDrawBlock(outline, 3)
        drawScope.drawOverlay(
            invert,
            rect,
            dimmed,
            overlayColor,
            borderColor,
            strokeColor,
            cornerRadius,
            showBorder,
            borderWidth,
            path,
            gridDrawer,
            drawBlock
        )
    }
}
