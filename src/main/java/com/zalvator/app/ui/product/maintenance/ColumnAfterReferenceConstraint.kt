/*
 * Places a view just after one reference horizontally while taking its vertical span from a second
 * reference.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ColumnAfterReferenceConstraint(
    private val afterReference: ConstrainedLayoutReference,
    private val spanReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(afterReference.end)
        // Height keeps its default, so the view is centered in that span rather than stretched.
        constraintScope.top.linkTo(spanReference.top)
        constraintScope.bottom.linkTo(spanReference.bottom)
    }
}
