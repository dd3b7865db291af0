/*
 * Copies the stored values in layerState onto a GraphicsLayerScope on each call, covering scale,
 * alpha, translation, rotation, shadow, shape, clipping and compositing.
 */
package app.graphics.path

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.a_2

class GraphicsLayerApplier(
    private val layerState: a_2,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Each of the seventeen properties is assigned straight from one layerState field, so the
        // layer shows exactly the stored values.
        with(scope) {
            scaleX = layerState.n
            scaleY = layerState.o
            alpha = layerState.p
            translationX = layerState.q
            translationY = layerState.r
            shadowElevation = layerState.s
            rotationX = layerState.t
            rotationY = layerState.u
            rotationZ = layerState.v
            cameraDistance = layerState.w
            transformOrigin = layerState.x
            shape = layerState.y
            clip = layerState.z
            renderEffect = layerState.A
            ambientShadowColor = layerState.B
            spotShadowColor = layerState.C
            compositingStrategy = layerState.D
        }
    }
}
