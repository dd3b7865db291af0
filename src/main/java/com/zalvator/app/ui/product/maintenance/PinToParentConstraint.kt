package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope

/** Constraint that pins the start/top/bottom to the parent. */
object PinToParentConstraint : (ConstrainScope) -> Unit {
    /**
     * Pins start, top and bottom to the parent; no end link is made and the width is not set here.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
