/*
 * Anchors an element to its parent's bottom edge and links its start and end to the parent's
 * sides, centring it horizontally.
 */
package com.zalvator.app.ui.address.shipping.component

import androidx.constraintlayout.compose.ConstrainScope

object BottomFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
