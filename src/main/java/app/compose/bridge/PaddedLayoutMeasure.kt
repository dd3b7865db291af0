/*
 * Measures a layout's single child with constraints widened by twice the horizontal padding, then
 * reports the child's own size and places it at the origin.
 */
package app.compose.bridge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

internal class PaddedLayoutMeasure(private val horizontalPadding: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Offset adds to both the minimum and the maximum width, so a padding of 8 on a maximum
        // width of 300 lets the child measure up to 316.
        val placeable = measurable.measure(constraints.offset(horizontal = horizontalPadding * 2))
        return measureScope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
