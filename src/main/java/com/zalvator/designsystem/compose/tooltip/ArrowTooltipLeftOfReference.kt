/*
 * Used as a constrain block, it fits the tooltip between the parent's start and the reference's
 * start, then lines it up vertically with the reference according to the arrow alignment.
 */
package com.zalvator.designsystem.compose.tooltip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment

class ArrowTooltipLeftOfReference(
    private val reference: ConstrainedLayoutReference,
    private val alignment: ArrowAlignment
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(reference.start)
        scope.start.linkTo(scope.parent.start)

        // In this horizontal placement Start maps to the top edge and End to the bottom edge,
        // while Center links both and centres the tooltip vertically on the reference.
        when(alignment) {
            ArrowAlignment.Center -> {
                scope.top.linkTo(reference.top)
                scope.bottom.linkTo(reference.bottom)
            }
            ArrowAlignment.Start -> scope.top.linkTo(reference.top)
            ArrowAlignment.End -> scope.bottom.linkTo(reference.bottom)
        }
    }
}
