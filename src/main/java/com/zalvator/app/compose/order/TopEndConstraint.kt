/*
 * ConstraintLayout block that pins an element to the parent's top-end corner, leaving its bottom
 * and start unconstrained.
 */
package com.zalvator.app.compose.order

import androidx.constraintlayout.compose.ConstrainScope

object TopEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
