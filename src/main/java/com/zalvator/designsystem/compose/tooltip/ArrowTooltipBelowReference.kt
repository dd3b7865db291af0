/*
 * Used as a constrain block, it fits the tooltip between the reference's bottom and the parent's
 * bottom, then lines it up horizontally with the reference according to the arrow alignment.
 */
package com.zalvator.designsystem.compose.tooltip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment

class ArrowTooltipBelowReference(
    private val reference: ConstrainedLayoutReference,
    private val alignment: ArrowAlignment
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom)
        scope.bottom.linkTo(scope.parent.bottom)

        // With both sides linked, Center centres the tooltip under the reference, while Start or
        // End aligns just one edge and leaves the other side free.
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
