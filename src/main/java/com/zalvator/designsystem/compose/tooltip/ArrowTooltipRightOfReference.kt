/*
 * Used as a constrain block, it fits the tooltip between the reference's end and the parent's end,
 * then lines it up vertically with the reference according to the arrow alignment.
 */
package com.zalvator.designsystem.compose.tooltip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment

class ArrowTooltipRightOfReference(
    private val reference: ConstrainedLayoutReference,
    private val alignment: ArrowAlignment
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(reference.end)

        // Start pins the tops together and End pins the bottoms, while Center links both edges so
        // the tooltip sits vertically centred against the reference.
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
