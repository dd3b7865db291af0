/*
 * Widens the child's width bounds by twice paddingStep before measuring, then reports exactly the
 * measured width and height.
 */
package lorvara

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import app.ui.callbacks2.ScreenEventCallback

// Compose callback adapter.
class StartOffsetLayout(
    private val paddingStep: Int
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // With paddingStep 6, a fixed width of 100 (min and max both 100) becomes 112, and a zero
        // step leaves the constraints unchanged.
        val placeable = measurable.measure(
            constraints.offset(paddingStep * 2, 0)
        )

        return scope.layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = ScreenEventCallback(placeable, 5)
        )
    }
}
