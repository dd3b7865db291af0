/*
 * Scales a graphics layer by the factors in offset and shifts it so the rectangle's top-left
 * corner moves to the layer origin.
 */
package app.ui.lambda

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import com.zalvator.component.cropper.gesture.RectF

class RectCropTransformLambda(
    private val offset: Offset,
    private val rect: RectF,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        val layer = arg as GraphicsLayerScope
        layer.scaleX = offset.x
        layer.scaleY = offset.y
        // Negating the corner moves it to the origin, e.g. left 30 shifts content 30 px left.
        layer.translationX = -rect.left
        layer.translationY = -rect.top
        // Scaling pivots on the top-left corner.
        layer.transformOrigin = TransformOrigin(0f, 0f)
    }
}
