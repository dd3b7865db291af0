/*
 * Singleton constraint that pins a composable to the parent's top-start corner by linking its
 * start and top edges.
 */
package com.zalvator.app.compose.filter

import androidx.constraintlayout.compose.ConstrainScope

object StartTopConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            this.start.linkTo(parent.start)
            this.top.linkTo(parent.top)
        }
    }
}
