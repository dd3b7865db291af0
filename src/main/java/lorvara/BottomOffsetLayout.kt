/*
 * Measures its child against wider width bounds and reports the child's own measured size.
 */
package lorvara

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import app.support.lazy.UiUpdateAction

// Compose callback adapter.
class BottomOffsetLayout(
    private val paddingStep: Int
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Both width bounds grow by twice paddingStep, so step 8 lifts a maximum of 300 to 316. An
        // infinite maximum stays infinite, and a negative step never pushes a bound below zero.
        val placeable = measurable.measure(
            constraints.offset(paddingStep * 2, 0)
        )
        return scope.layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = UiUpdateAction(placeable, 3)
        )
    }
}
