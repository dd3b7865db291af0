package com.zalvator.app.ui.home.foryou.viewholder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint to align a component to the parent, starting at the end of a reference rectangle
 * and filling to the end of the parent.
 *
 * @property reference The reference component from which this component's start will be constrained.
 */
class RefEndToParentEndConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * The width is whatever lies between the reference's end and the parent's end.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(reference.end)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Height wraps the content. When shorter than the parent, the top and bottom links
            // centre it vertically.
            height = Dimension.wrapContent
            width = Dimension.fillToConstraints
        }
    }
}
