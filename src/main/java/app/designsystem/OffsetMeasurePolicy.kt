/*
 * A layout lambda that measures its single child and reports the child's own size, placing it at
 * the origin. When padded, the horizontal constraints are first widened by twice the pixel
 * padding.
 */
package app.designsystem

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

class OffsetMeasurePolicy(
    private val padded: Boolean,
    private val paddingFactor: Int,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        if (padded) {
            // Widen the horizontal constraints by the padding on both sides
            val offset = paddingFactor * 2
            val placeable = measurable.measure(constraints.offset(horizontal = offset))
            return measureScope.layout(
                placeable.width,
                placeable.height
            ) { placeable.placeRelative(0, 0) }
        }

        // An offset of zero leaves the incoming constraints unchanged.
        val placeable = measurable.measure(constraints.offset(horizontal = 0))
        return measureScope.layout(
            placeable.width,
            placeable.height
        ) { placeable.placeRelative(0, 0) }
    }
}
