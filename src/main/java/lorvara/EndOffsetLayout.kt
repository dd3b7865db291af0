/*
 * Lays out one child with width bounds enlarged by twice paddingStep and takes the child's
 * measured size as its own.
 */
package lorvara

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import app.callbacks3.ScreenCallback

// Compose callback adapter.
class EndOffsetLayout(
    private val paddingStep: Int
) : (MeasureScope, Measurable, Constraints) -> MeasureResult
{
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints.offset(paddingStep * 2, 0))
        // The reported size is the placeable's even when it exceeds the incoming maximum, because
        // nothing here clamps it back.
        return scope.layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = ScreenCallback(placeable, 5)::invoke
        )
    }
}
