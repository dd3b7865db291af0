/*
 * Sets up a graphics layer for a badge. It scales the layer uniformly by a value derived from the
 * fraction, shifts it 12 dp right and 12 dp up, and clips it to a circle.
 */
package compose

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import com.zalvator.component.cropper.util.scale

class BadgeGraphicsLayerBlock(
    private val fraction: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layerScope: GraphicsLayerScope) {
        // Fractions below 0.9 are raised to 0.9, e.g. 0.4 becomes 0.9, so the input to scale never
        // drops below that floor.
        val animValue = fraction.coerceAtLeast(0.9f)
        val scaleValue = scale(0.9f, 1.0f, animValue, 0.0f, 1.0f)
        layerScope.scaleX = scaleValue
        layerScope.scaleY = scaleValue
        // Converting 12 dp with the layer's density keeps the offset the same physical size on
        // every screen.
        val pixelValue = with(layerScope) { 12.dp.toPx() }
        val translationX = pixelValue
        layerScope.translationX = translationX
        val negTranslation = -pixelValue
        layerScope.translationY = negTranslation
        layerScope.clip = true
        val circle = CircleShape
        layerScope.shape = circle
    }
}
