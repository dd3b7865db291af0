/*
 * Measures children into slots chosen by mode and hands their placement to ChildrenPlacementBlock,
 * which gets the same mode and size. Mode 1 passes the incoming constraints unchanged. Mode 2
 * gives each child half the width minus half of size, at full height. Other modes give a cell of
 * half the width by half the height, each reduced by half of size. The layout itself always takes
 * the full max width and height.
 */
package compose

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class CenteredMeasurePolicy(
    private val mode: Int,
    private val size: Int,
) : MeasurePolicy {
    /**
     * The four intrinsic measurements only delegate to the MeasurePolicy defaults.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        return super.maxIntrinsicWidth(measurables, height)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        return super.maxIntrinsicHeight(measurables, width)
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        return super.minIntrinsicWidth(measurables, height)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        return super.minIntrinsicHeight(measurables, width)
    }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Integer division truncates, so an odd maxWidth of 1001 halves to 500 just as 1000 does.
        val effectiveConstraints = when (mode) {
            1 -> constraints
            // Example: maxWidth 1000 and size 20 give each child a fixed width of 500 - 10 = 490,
            // so two children plus a 20 gap fill exactly 1000.
            2 -> Constraints.fixed(constraints.maxWidth / 2 - size / 2, constraints.maxHeight)
            else -> Constraints.fixed(constraints.maxWidth / 2 - size / 2, constraints.maxHeight / 2 - size / 2)
        }

        // Exactly three children switch to a split: the first two get the mode's cell and the
        // third gets its own fixed box.
        val placeables = if (measurables.size != 3) {
            measurables.map { it.measure(effectiveConstraints) }
        } else {
            // Example: maxWidth 1000, maxHeight 800 and size 20 fix the third child at 1000 by 400
            // - 20 = 380.
            measurables.take(2).map { it.measure(effectiveConstraints) } +
                measurables.last().measure(
                    Constraints.fixed(constraints.maxWidth, constraints.maxHeight / 2 - size),
                )
        }

        val totalWidth = constraints.maxWidth
        val totalHeight = constraints.maxHeight
        // Size is passed on as the spacing, so the gaps between cells match the space that the
        // halved cell sizes leave free.
        return layout(totalWidth, totalHeight, placementBlock = ChildrenPlacementBlock(mode, placeables, size))
    }
}
