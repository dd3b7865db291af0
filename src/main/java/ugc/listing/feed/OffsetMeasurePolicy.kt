/*
 * Lets content extend past its parent's horizontal padding. It measures the child with widened
 * constraints, reports the child's size as its own and places the child at the origin.
 */
package ugc.listing.feed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

class OffsetMeasurePolicy(
    private val paddingPx: Int
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Measures the content with the horizontal constraints widened by paddingPx on each side.
        val placeable = measurable.measure(
            constraints.offset(horizontal = paddingPx * 2, vertical = 0)
        )
        // The reported size is the widened child size, for example a 300px maximum width with
        // paddingPx 36 lets the child measure up to 372px.
        return measureScope.layout(
            placeable.width,
            placeable.height,
            placementBlock = { placeable.placeRelative(0, 0) }
        )
    }

}
