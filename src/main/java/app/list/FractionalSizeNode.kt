/*
 * Sizes a wrapped child to a fraction of externally held width and height values, falling back to
 * the incoming constraints on any axis whose state is null or holds Constraints.Infinity.
 */
package app.list

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

// Fixes the child's size to a fraction of the given width/height states, where they are set.
internal class FractionalSizeNode : Modifier.Node(), LayoutModifierNode {
    var fraction: Float = 0f

    var widthState: State<Int>? = null

    var heightState: State<Int>? = null

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // A null state and an Infinity value both map to Constraints.Infinity, which below means
        // keeping the parent's bounds; e.g. width 300 with fraction 0.5 rounds to 150.
        val wrappedWidth = widthState?.value.let { width ->
            if (width == null || width == Constraints.Infinity) return@let Constraints.Infinity
            Math.round(width.toFloat() * fraction)
        }
        val wrappedHeight = heightState?.value.let { height ->
            if (height == null || height == Constraints.Infinity) return@let Constraints.Infinity
            Math.round(height.toFloat() * fraction)
        }
        // On a resolved axis min and max are both set to the computed size, replacing the parent's
        // range rather than clamping to it.
        val placeable = measurable.measure(
            Constraints(
                minWidth = if (wrappedWidth != Constraints.Infinity) wrappedWidth else constraints.minWidth,
                maxWidth = if (wrappedWidth != Constraints.Infinity) wrappedWidth else constraints.maxWidth,
                minHeight = if (wrappedHeight != Constraints.Infinity) wrappedHeight else constraints.minHeight,
                maxHeight = if (wrappedHeight != Constraints.Infinity) wrappedHeight else constraints.maxHeight
            )
        )
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
