/*
 * Constrains a view to sit horizontally between two references while taking its vertical bounds
 * only from the left one; Content uses it for the coupon ticket's middle row.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Linking to adjust the view between two references
class BetweenReferencesConstraint(
    private val leftReference: ConstrainedLayoutReference,
    private val rightReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(leftReference.top)
        constraintScope.start.linkTo(leftReference.end)
        constraintScope.end.linkTo(rightReference.start)
        constraintScope.bottom.linkTo(leftReference.bottom)
        // The height stretches to cover the left reference's span from top to bottom.
        constraintScope.height = Dimension.fillToConstraints
    }
}
