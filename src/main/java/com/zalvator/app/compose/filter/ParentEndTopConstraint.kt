/*
 * Pins an element to the parent's top-end corner; it captures no references, so one instance
 * serves all.
 */
package com.zalvator.app.compose.filter

import androidx.constraintlayout.compose.ConstrainScope

object ParentEndTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
    }
}
