/*
 * Measures a single child for a Compose layout, optionally widening the width limits by twice
 * paddingUnit, and reports the child's measured size as the layout size. Placement is passed on to
 * ScreenActionCallback with kind 0.
 */
package app.blueprint.callbacks

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

internal class OffsetLayoutMeasure(private val addPadding: Boolean, private val paddingUnit: Int) :
Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(receiver: MeasureScope, measurable: Measurable, constraints: Constraints) =
            if (this.addPadding) {
                // For example, paddingUnit 8 adds 16 to the minimum width and to a bounded maximum
                // width, so a maximum of 300 becomes 316.
                measurable.measure(
                        constraints.offset(this.paddingUnit * 2, 0),
                ).let { receiver.layout(it.width, it.height, placementBlock = ScreenActionCallback(it, 0)::invoke) }
            } else {
                // With no arguments, offset keeps the incoming width and height limits as they
                // are.
                measurable.measure(constraints.offset()).let {
                                receiver.layout(it.width, it.height, placementBlock = ScreenActionCallback(it, 0)::invoke) }
            }
}
