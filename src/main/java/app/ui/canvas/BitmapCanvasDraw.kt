/*
 * Draws an image bitmap centered on a DrawScope canvas: invoke works out an offset from the canvas
 * size, shifts the canvas transform by it, draws the image, then shifts the transform back.
 */
package app.ui.canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize

/**
 * A custom draw block lambda that draws a bitmap centered in the canvas.
 */
class BitmapCanvasDraw(
    private val srcHeight: Int,
    private val srcWidth: Int,
    private val image: ImageBitmap,
    private val dstWidth: Int,
    private val dstHeight: Int,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val blendMode: FilterQuality
): (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val canvasWidth: Int = scope.size.width.toInt()
        val canvasHeight: Int = scope.size.height.toInt()
        // The offset centers a box of srcWidth by srcHeight, which is the size passed as dstSize
        // below. For a 400-wide canvas and srcWidth 100, x = (400 - 100) / 2 = 150; a source wider
        // than the canvas gives a negative offset.
        val dstOffset : Offset = Offset(
            ((canvasWidth - srcWidth) / 2f),
            ((canvasHeight - srcHeight) / 2f)
        )

        with(scope) {
            drawContext.transform.translate(
                left = dstOffset.x,
                top = dstOffset.y
            )
            try {
                drawImage(
                    image = image,
                    srcSize = IntSize(dstWidth, dstHeight),
                    dstSize = IntSize(srcWidth, srcHeight),
                    alpha = alpha,
                    colorFilter = colorFilter,
                    filterQuality = blendMode
                )
            } finally {
                // Undoing the translation in finally keeps later draws in the same scope from
                // being shifted, even if drawImage throws.
                drawContext.transform.translate(
                    left = -dstOffset.x,
                    top = -dstOffset.y
                )
            }
        }
    }
}
