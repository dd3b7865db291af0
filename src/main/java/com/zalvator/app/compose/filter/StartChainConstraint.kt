/*
 * Constrains a chain item to the parent's top edge, between a preceding and a following reference.
 */
package com.zalvator.app.compose.filter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class StartChainConstraint(
    private val previous: ConstrainedLayoutReference,
    private val next: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(previous.end)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(next.start)
        // The width stretches to the gap between previous.end and next.start rather than wrapping
        // content.
        scope.width = Dimension.fillToConstraints
    }
}
