/*
 * Singleton constraint that pins a composable to the parent's top-end corner by linking its end
 * and top edges.
 */
package com.zalvator.app.compose.filter

import androidx.constraintlayout.compose.ConstrainScope

object EndTopConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            this.end.linkTo(parent.end)
            this.top.linkTo(parent.top)
        }
    }
}
