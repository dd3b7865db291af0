/*
 * Constrains a middle chain item between two horizontal neighbours and below a third reference.
 */
package com.zalvator.app.compose.filter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class MiddleChainConstraint(
    private val previous: ConstrainedLayoutReference,
    private val above: ConstrainedLayoutReference,
    private val next: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(previous.end)
        scope.top.linkTo(above.bottom)
        scope.end.linkTo(next.start)
        // The width stretches to the gap between previous.end and next.start rather than wrapping
        // content.
        scope.width = Dimension.fillToConstraints
    }
}
