/*
 * Draws the crop overlay through drawOverlay with all settings passed through unchanged. The inner
 * shape is given by clipPath, wrapped in a PathDrawBlock.
 */
package crop.overlay

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.zalvator.component.cropper.draw.drawOverlay
import drawing.PathDrawBlock

class OverlayPathLambda(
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
    private val clipPath: Path
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // clipPath goes to the draw block, while path goes straight to drawOverlay; the two are
        // separate inputs.
        val drawBlock = PathDrawBlock(clipPath, 1)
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
