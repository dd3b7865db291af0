package com.zalvator.app.ui.home.foryou.viewholder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains a component from the parent's start to the end of another component and fills the space in between.
 *
 * This class implements a custom constraint where:
 * - The start, top and bottom edges of the child are linked to the parent.
 * - The end edge of the child is linked to the end edge of the specified reference component.
 * - The height and width dimensions of the child are set to fill constraints.
 *
 * @property reference The reference component to which the end of this component will be linked.
 */
class ParentStartToRefEndConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Both sizes fill to constraints. With the reference pinned at the parent start, the width
     * equals the reference's width.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(reference.end)
            bottom.linkTo(parent.bottom)
            // Height spans the full parent between the top and bottom links.
            height = Dimension.fillToConstraints
            width  = Dimension.fillToConstraints
        }
    }
}
