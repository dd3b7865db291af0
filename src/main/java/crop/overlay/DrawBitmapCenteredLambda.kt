/*
 * Draws the whole bitmap scaled to the requested width and height, centered in the draw area.
 */
package crop.overlay

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

class DrawBitmapCenteredLambda(
    private val bitmap: ImageBitmap,
    private val bitmapWidth: Int,
    private val bitmapHeight: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Sizes are rounded to whole pixels because the offsets are integer IntOffset values.
        val width =
            drawScope.size.width.roundToInt()
        var height =
            drawScope.size.height.roundToInt()
        // The source size is the full bitmap, so the whole image is drawn, stretched to
        // requestedSize.
        var imageSize = IntSize(bitmap.width, bitmap.height)
        var requestedSize = IntSize(bitmapWidth, bitmapHeight)
        // Example: a 1000x800 area with a requested 600x400 gives offset (200, 200). If the
        // request is larger than the area, the offset goes negative and the image overflows
        // equally on both sides.
        drawScope.drawImage(
            image = bitmap,
            srcSize = imageSize,
            dstOffset = IntOffset((width - bitmapWidth) / 2, (height - bitmapHeight) / 2),
            dstSize = requestedSize
        )
    }
}
