/*
 * Places a layout item beside a reference, starting at its end edge, with its height stretched
 * between the reference's top and bottom.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AlignToReferenceFill(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        // Only the start is linked horizontally, so the item is not stretched in width.
        start.linkTo(reference.end)
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        height = Dimension.fillToConstraints
    }
}
