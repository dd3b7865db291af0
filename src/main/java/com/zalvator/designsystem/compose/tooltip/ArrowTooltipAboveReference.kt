/*
 * Used as a constrain block, it fits the tooltip between the parent's top and the reference's top,
 * then lines it up horizontally with the reference according to the arrow alignment.
 */
package com.zalvator.designsystem.compose.tooltip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment

class ArrowTooltipAboveReference(
    private val reference: ConstrainedLayoutReference,
    private val alignment: ArrowAlignment
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(reference.top)

        // Center links both sides, which centres the tooltip on the reference, while Start or End
        // pins only that one edge to the matching edge of the reference.
        when (alignment) {
            ArrowAlignment.Center -> {
                scope.end.linkTo(reference.end)
                scope.start.linkTo(reference.start)
            }
            ArrowAlignment.Start -> scope.start.linkTo(reference.start)
            ArrowAlignment.End -> scope.end.linkTo(reference.end)
        }
    }
}
