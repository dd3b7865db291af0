/*
 * Draws the crop overlay through drawOverlay, passing every setting through unchanged. The content
 * block is MultiActionLambda kind 0, which draws the image at the rect's size with DstOut so the
 * image's opaque area clears the overlay.
 */
package crop.overlay

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.zalvator.component.cropper.draw.drawOverlay

class OverlayImageLambda(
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
    private val image: ImageBitmap
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // A new draw block is made on every draw call from the captured rect and image.
        val drawBlock = MultiActionLambda(0, rect, image)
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
