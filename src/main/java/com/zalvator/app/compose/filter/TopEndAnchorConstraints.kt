/*
 * A stateless singleton that pins an element to its parent's top-end corner with no margins.
 */
package com.zalvator.app.compose.filter

import androidx.constraintlayout.compose.ConstrainScope

private object TopEndAnchorConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
    }
}
