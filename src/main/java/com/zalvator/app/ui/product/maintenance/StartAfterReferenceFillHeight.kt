/*
 * Places a view right after a reference and aligns it to the reference's top and bottom; Content
 * uses it for the ticket's right cap so the cap matches the middle row.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Linking to adjust the view after a reference with fill height
class StartAfterReferenceFillHeight(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(reference.end)
        constraintScope.top.linkTo(reference.top)
        constraintScope.bottom.linkTo(reference.bottom)
        // Stretches the height to cover the reference's full span.
        constraintScope.height = Dimension.fillToConstraints
    }
}
