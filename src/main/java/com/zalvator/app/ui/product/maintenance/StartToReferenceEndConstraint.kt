/*
 * Places an element directly after the end edge of reference, with its top and bottom tied to
 * reference's edges.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Constraint that starts after [reference] and fills its height. */
class StartToReferenceEndConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(reference.end)
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            // fillToConstraints stretches the height between the top and bottom links, so the
            // element matches reference's height.
            height = Dimension.fillToConstraints
        }
    }
}
