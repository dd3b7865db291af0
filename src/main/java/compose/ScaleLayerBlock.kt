/*
 * Applies one scale factor to both axes of a graphics layer, which keeps its aspect ratio.
 */
package compose

import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleLayerBlock(
    private val scale: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.scaleX = scale
        layerScope.scaleY = scale
    }
}
