/*
 * Measures the child with width bounds shifted by twice paddingStep, leaves height untouched, and
 * reports the child's size.
 */
package lorvara

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import app.callbacks4.ProductEventHandler

// Compose callback adapter.
class TopOffsetLayout(
    private val paddingStep: Int
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Height bounds stay as given because the vertical offset is 0, while a paddingStep of 10
        // adds 20 to each finite width bound.
        val placeable = measurable.measure(
            constraints.offset(paddingStep * 2, 0)
        )
        return scope.layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = ProductEventHandler(placeable, 1)::invoke
        )
    }
}
