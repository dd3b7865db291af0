/*
 * Places a view right after a reference and aligns it to the reference's top; with no bottom link,
 * the view keeps its own height, unlike StartAfterReferenceFillHeight.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Linking to adjust the view after a reference
class StartAfterReferenceConstraint(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(reference.end)
        constraintScope.top.linkTo(reference.top)
    }
}
