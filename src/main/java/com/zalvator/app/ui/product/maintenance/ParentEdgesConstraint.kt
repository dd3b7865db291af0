/*
 * Pins a view to the parent's start, top and bottom; with no end link, the view's width extends
 * from the start edge.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope

// Linking the views to the edge of the layout scope
class ParentEdgesConstraint private constructor() : (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.top.linkTo(constraintScope.parent.top)
        constraintScope.bottom.linkTo(constraintScope.parent.bottom)
    }

    companion object {
        /**
         * A shared single instance, since the constructor is private.
         */
        val instance: ParentEdgesConstraint = ParentEdgesConstraint()
    }
}
