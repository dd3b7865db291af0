/*
 * Places a constrained composable directly beneath the given reference by linking its top edge to
 * the reference's bottom, and sets no horizontal constraint.
 */
package com.zalvator.app.compose.filter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BelowReferenceConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom)
    }
}
