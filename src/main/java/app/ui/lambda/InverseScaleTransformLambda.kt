/*
 * Applies to a graphics layer the inverse of the scale held in offset, anchored at the top-left
 * corner and shifted by the rectangle's corner scaled the same way.
 */
package app.ui.lambda

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import com.zalvator.component.cropper.gesture.RectF

class InverseScaleTransformLambda(
    private val offset: Offset,
    private val rect: RectF,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        val layer = arg as GraphicsLayerScope
        // A zero factor falls back to 1 to avoid dividing by zero; e.g. offset.x of 2 gives scaleX
        // 0.5.
        val scaleX = if (offset.x == 0f) 1f else 1 / offset.x
        val scaleY = if (offset.y == 0f) 1f else 1 / offset.y
        layer.scaleX = scaleX
        layer.scaleY = scaleY
        // Translation is the corner times the inverse scale, e.g. left 40 with scaleX 0.5 shifts
        // by 20.
        layer.translationX = rect.left * scaleX
        layer.translationY = rect.top * scaleY
        layer.transformOrigin = TransformOrigin(0f, 0f)
    }
}
