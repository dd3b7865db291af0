/*
 * Reusable ConstraintLayout block that centres an element vertically in its parent and pins its
 * start to the parent's start.
 */
package com.zalvator.app.compose.order

import androidx.constraintlayout.compose.ConstrainScope

object FillParentStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
