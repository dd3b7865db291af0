/*
 * Constraint lambda that links a composable's top edge to the bottom of the given reference, so it
 * sits directly below that element.
 */
package com.zalvator.app.compose.filter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowReferenceConstraint(val reference: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            this.top.linkTo(reference.bottom)
        }
    }
}
