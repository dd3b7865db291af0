/*
 * Places measured children inside a layout according to mode. Mode 1 stacks them all at the
 * origin, mode 2 lines them up in a single row, and other modes fill a two-column grid row by row.
 * Spacing is added after each child's width, and in the grid also after each row.
 */
package compose

import androidx.compose.ui.layout.Placeable

class ChildrenPlacementBlock(
    private val mode: Int,
    private val placeables: List<Placeable>,
    private val spacing: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            when (mode) {
                1 -> {
                    placeables.forEach { it.placeRelative(0, 0) }
                }
                2 -> {
                    var currentX = 0
                    placeables.forEach {
                        it.placeRelative(currentX, 0)
                        // Example: widths 490 and 490 with spacing 20 put the children at x 0 and
                        // x 510.
                        currentX += it.width + spacing
                    }
                }
                else -> {
                    var currentX = 0
                    var currentY = 0
                    placeables.forEachIndexed { index, it ->
                        it.placeRelative(currentX, currentY)
                        // Even indexes start a row and move x right; odd indexes end it and reset
                        // x to 0, giving two columns.
                        if (index % 2 == 0) {
                            currentX += it.width + spacing
                        } else {
                            currentX = 0
                        }
                        if (index % 2 == 1) {
                            // Only the second child's height advances the row, e.g. heights 100
                            // and 150 with spacing 20 start the next row at y 170.
                            currentY += it.height + spacing
                        }
                    }
                }
            }
        }
    }
}
