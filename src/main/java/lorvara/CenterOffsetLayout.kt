/*
 * Measures the child against widened width bounds and sizes the layout to the resulting placeable.
 */
package lorvara

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import app.lambdas.ActionDispatchLambda

// Compose callback adapter.
class CenterOffsetLayout(
    private val paddingStep: Int
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Twice paddingStep is added to both width bounds, so step 4 turns 0..200 into 8..208. An
        // infinite maximum is left infinite.
        val placeable = measurable.measure(
            constraints.offset(paddingStep * 2, 0)
        )
        return scope.layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = ActionDispatchLambda(placeable, 5)
        )
    }
}
